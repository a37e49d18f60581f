// Stand-in for Play in-app update's update manager: there is no Play Store here, so no update is offered.
package w7;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import r6.i_2;
import r6.l_2;

/**
 * Play's AppUpdateManager asks the Play Store for update info and runs its own in-app update flow,
 * but here b opens the store page and ignores type, and c only relaunches the app.
 */
public final class b_2 {
    private final Context context;
    public final c_2 receiver;

    public b_2(Context context) {
        this.context = context.getApplicationContext();
        this.receiver = new c_2(context);
    }

    /** The update info; without a Play Store there is never an update (availability 1). */
    public i_2<a_2> a() {
        return l_2.e(new a_2(1));
    }

    /** Starts the update flow (the Play Store page) when an update is available or in progress. */
    public boolean b(a_2 info, int type, Activity activity, int requestCode) {
        if (info.a != 2 && info.a != 3) {
            return false;
        }
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
        return true;
    }

    /** Completes a downloaded update: the app restarts. */
    public void c() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Registers an install-state listener. */
    public void d(app.receiver.a_2 listener) {
        synchronized (receiver) {
            receiver.receivers.add(listener);
            receiver.updateRegistration();
        }
    }

    /** Unregisters an install-state listener. */
    public void e(app.receiver.a_2 listener) {
        synchronized (receiver) {
            receiver.receivers.remove(listener);
            receiver.updateRegistration();
        }
    }
}
