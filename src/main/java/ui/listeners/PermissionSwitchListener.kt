/*
 * Handles two kinds of permission switch, chosen by mode. Mode 0 sends the user to this app's
 * overlay permission page. Any other mode opens notification listener settings depending on
 * whether ServiceNotificationController is running, and records the choice under
 * "allowNotification".
 */
package ui.listeners

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.ActivityCheckPermission
import com.cydaVio.dynamicislandartistapps.services.ServiceNotificationController

class PermissionSwitchListener(
    val activity: ActivityCheckPermission,
    val mode: Int
) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        when (mode) {
            0 -> {
                if (isChecked) {
                    // When the switch is turned on and overlay permission is already granted,
                    // nothing is left to do.
                    if (Settings.canDrawOverlays(
                            activity
                        )
                    ) {
                        return
                    } else {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.fromParts("package", activity.packageName, null)
                        )
                        // Settings opens on this app's own page. The switch is set to the value it
                        // already has, which does not fire this listener again because
                        // CompoundButton only notifies on a real state change.
                        activity.startActivity(intent)
                        (activity.mBinding.overlaySwitch as SwitchCompat).isChecked = isChecked
                    }
                } else {
                    // Turning the switch off also opens the overlay page, since the user can only
                    // withdraw that permission there.
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                    activity.startActivity(intent)
                    (activity.mBinding.overlaySwitch as SwitchCompat).isChecked = isChecked
                }
            }
            else -> {
                var isMyServiceRunning = false
                if (isChecked) {
                    val manager =
                        activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // Int.MAX_VALUE asks for every running service the manager will report, so the
                    // class-name match below is not cut short by a limit.
                    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                        // Remember whether the notification service is running
                        if (ServiceNotificationController::class.java.name == service.service.className) {
                            isMyServiceRunning = true
                            break
                        }
                    }
                    // Open the notification listener settings if the service is not running
                    if (!isMyServiceRunning) {
                        // The preference is written before Settings opens, so it reads true even
                        // if the user backs out without granting access.
                        activity.preferences().editor.putBoolean("allowNotification", true).apply()
                        val intent =
                            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                        // The activity is started from the application context, which is not an
                        // activity, so it needs a new task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.applicationContext.startActivity(intent)
                    }
                }
                else {
                    var isMyServiceRunning = false
                    val manager =
                        activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                        if (ServiceNotificationController::class.java.name == service.service.className) {
                            isMyServiceRunning = true
                            break
                        }
                    }
                    // Open the notification listener settings if the service is running
                    if (isMyServiceRunning) {
                        val intent =
                            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.applicationContext.startActivity(intent)
                        activity.preferences().editor.putBoolean("allowNotification", false).apply()
                    }
                }
            }
        }

    }

}
