// Stand-in for Play in-app update's listener registry: receives the install-status broadcast.
package w7;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.receiver.DynamicReceiver;

import com.google.android.play.core.install.InstallState;

import s9.d_2;

/**
 * Play's registry reads the whole InstallState from the broadcast, including bytes, error code and
 * package name, but only install.status is read here.
 */
public final class c_2 extends DynamicReceiver {
    public static final String ACTION = "com.google.android.play.core.install.ACTION_INSTALL_STATUS";

    public c_2(Context context) {
        super(new d_2("AppUpdateListenerRegistry"), new IntentFilter(ACTION), context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        containingObject.a("onReceive " + intent.getAction());
        dispatch(new InstallState(intent.getIntExtra("install.status", 0)));
    }
}
