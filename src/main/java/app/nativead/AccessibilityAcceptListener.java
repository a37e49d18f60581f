/*
 * Holds the activity and dialog given at construction. On each click it starts the system settings
 * screen before dismissing the dialog.
 */
package app.nativead;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Accept button of the accessibility dialog: opens the accessibility settings and closes the
 * dialog.
 */
public final class AccessibilityAcceptListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public AccessibilityAcceptListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Starting from the activity needs no new-task flag, and the dialog closes as the settings
        // screen opens.
        activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        dialog.dismiss();
    }
}
