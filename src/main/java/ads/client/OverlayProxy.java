/*
 * Client-side stub that forwards each AdOverlay call across a binder as a numbered transaction,
 * mirroring activity lifecycle callbacks on a remote overlay. Each method obtains a data Parcel,
 * writes its arguments in the order the remote side reads them, and sends it. Calls that need an
 * answer read it from the reply Parcel and recycle that Parcel afterwards.
 */
package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import wrapper.ObjectWrapper;

public final class OverlayProxy extends BinderProxy implements AdOverlay {

	public OverlayProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 0);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		Parcel data = obtainData();
		ParcelUtils.writeParcelable(data, bundle);
		transactVoid(1, data);
	}

	@Override
	public final void onDestroy() {
		transactVoid(10, obtainData());
	}

	@Override
	public final void onResume() {
		transactVoid(5, obtainData());
	}

	@Override
	public final void onStop() {
		transactVoid(4, obtainData());
	}

	@Override
	public final void onPause() {
		transactVoid(8, obtainData());
	}

	@Override
	public final boolean isInteractive() {
		Parcel reply = transactForReply(11, obtainData());
		// The remote boolean arrives as an int, and any nonzero value means true.
		boolean interactive = reply.readInt() != 0;
		reply.recycle();
		return interactive;
	}

	@Override
	public final void attachWindow(ObjectWrapper objectWrapper) {
		Parcel data = obtainData();
		ParcelUtils.writeStrongInterface(data, objectWrapper);
		transactVoid(13, data);
	}

	@Override
	public final void onBackPressed() {
		transactVoid(2, obtainData());
	}

	@Override
	public final void onRestart() {
		transactVoid(7, obtainData());
	}

	@Override
	public final void onStart() {
		transactVoid(9, obtainData());
	}

	@Override
	public final void onUserLeave() {
		transactVoid(3, obtainData());
	}

	@Override
	public final void onWindowFocus() {
		transactVoid(14, obtainData());
	}

	@Override
	public final void onActivityResult(int requestId, int result, Intent data) {
		Parcel parcel = obtainData();
		parcel.writeInt(requestId);
		parcel.writeInt(result);
		// Both ints are written before the Intent, so the receiver must read request id, result
		// and Intent in that order.
		ParcelUtils.writeParcelable(parcel, data);
		transactVoid(12, parcel);
	}

	@Override
	public final void onSaveState(Bundle bundle) {
		Parcel data = obtainData();
		ParcelUtils.writeParcelable(data, bundle);
		Parcel reply = transactForReply(6, data);
		// A nonzero int flags that a saved bundle follows, and its contents are read into the
		// caller's bundle; a zero flag leaves that bundle untouched.
		if (reply.readInt() != 0) {
			bundle.readFromParcel(reply);
		}
		reply.recycle();
	}
}
