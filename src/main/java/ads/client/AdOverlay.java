/*
 * Lists the calls an overlay receives: the activity lifecycle steps plus back presses, window
 * attachment, focus, activity results and state saving. Each implementation is also an IInterface,
 * so it can hand out a binder.
 */
package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import wrapper.ObjectWrapper;

/** The lifecycle calls an ad overlay screen passes on to the overlay. */
public interface AdOverlay extends IInterface {
	void onCreate(Bundle bundle);

	void onDestroy();

	void onResume();

	void onStop();

	void onPause();

	boolean isInteractive();

	void attachWindow(ObjectWrapper objectWrapper);

	void onBackPressed();

	void onRestart();

	void onStart();

	void onUserLeave();

	void onWindowFocus();

	void onActivityResult(int requestId, int result, Intent data);

	void onSaveState(Bundle bundle);
}
