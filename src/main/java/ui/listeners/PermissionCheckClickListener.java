/*
 * Handles two buttons on ActivityCheckPermission, chosen by type. Type 0 turns the accessibility
 * switch back off. It then shows an explanation dialog, or sends a broadcast through
 * BroadcastDispatcher when the service is already enabled. Any other type moves on to MainActivity
 * only when the overlay, notification and accessibility checks all pass.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import ads.client.Checks;

import app.nativead.AccessibilityAcceptListener;
import app.nativead.AdViewUtils;
import app.util.BroadcastDispatcher;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.ActivityCheckPermission;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.MainActivity;

import ui.bindings.AlignPermissionBinding;

public final class PermissionCheckClickListener implements View.OnClickListener {

    public final int type;

    public final ActivityCheckPermission activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Checks.checkNotNullParameter(activity, "this$0");
                AlignPermissionBinding binding = activity.mBinding;
                if (binding != null) {
                    ((SwitchCompat) binding.heightValueOrAccessibilitySwitch).setChecked(false);
                    // A false result shows the dialog. A true result sends an empty-string
                    // broadcast with this activity as the context.
                    if (!AdViewUtils.isAccessibilityServiceEnabled(activity)) {
                        Dialog dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.accessibility_dialog);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A transparent window background lets only the layout's own
                            // background show.
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        // Both button listeners receive the dialog, and only the accept listener
                        // also receives the activity.
                        dialog.findViewById(R.id.txtAcceptGreen).setOnClickListener(new AccessibilityAcceptListener(activity, dialog));
                        dialog.findViewById(R.id.txtDecline).setOnClickListener(new ActivityClickListener(dialog));
                        dialog.show();
                    } else
                        BroadcastDispatcher.sendBroadcast("", activity);
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            default:
                // The && operators short-circuit left to right, so a missing overlay permission
                // skips the notification and accessibility queries.
                Checks.checkNotNullParameter(activity, "this$0");
                // All three permissions are required. MainActivity opens without animation, and
                // finishing this screen keeps back from returning to it. Otherwise a short toast
                // appears.
                if (Settings.canDrawOverlays(activity) && AdViewUtils.isNotificationServiceRunning(activity) && AdViewUtils.isAccessibilityServiceEnabled(activity)) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.overridePendingTransition(0, 0);
                    activity.finish();
                } else Toast.makeText(activity, "Please provide the permission and try again.", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Type 0 selects the switch branch and any other value selects the continue branch. For a type
     * 0 click, mBinding must already be assigned on the activity.
     */
    public PermissionCheckClickListener(ActivityCheckPermission activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
