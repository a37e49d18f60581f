/*
 * Handles switch toggles on three screens, picking the screen by the constructor used:
 * AlignIslandSettings gives type 0, IslandActionActivity gives 1 and MainActivity gives 2. object
 * holds the screen and is cast back in onCheckedChanged. Type 0 stores allowMove and allows true
 * only while isServiceOn is saved as true. Type 1 stores allowLongPress. Type 2 starts or stops
 * ServiceForgroundIsland and logs the outcome.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import ads.client.Checks;

import app.nativead.AccessibilityAcceptListener;
import app.nativead.AdViewUtils;
import app.nativead.PrefStore;
import app.util.BroadcastDispatcher;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.AlignIslandSettings;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.IslandActionActivity;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.MainActivity;
import com.cydaVio.dynamicislandartistapps.services.ServiceForgroundIsland;

import ui.bindings.AlignPermissionBinding;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only the three constructors set type, so it is always 0, 1 or 2 and always matches the class
     * of object.
     */
    public final int type;
    public final Object object;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean allowLongPress;
        SharedPreferences.Editor edit;
        switch (type) {
            case 0: {
                AlignIslandSettings settings = (AlignIslandSettings) object;
                Checks.checkNotNullParameter(settings, "this$0");
                if (isChecked) {
                    // isServiceOn is read with a default of false, so with nothing saved the
                    // switch cannot enable moving.
                    if (settings.getPrefStore().preferences.getBoolean("isServiceOn", false)) {
                        settings.getPrefStore().editor.putBoolean("allowMove", true).apply();
                        return;
                    }
                    Toast.makeText(settings, "Please Turn On the Service first", Toast.LENGTH_SHORT).show();
                    AlignPermissionBinding binding = settings.mBinding;
                    if (binding != null) {
                        ((SwitchCompat) binding.allowMoveSwitch).setChecked(false);
                        settings.getPrefStore().editor.putBoolean("allowMove", false).apply();
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    settings.getPrefStore().editor.putBoolean("allowMove", false).apply();
                    return;
                }
            }
            case 1: {
                IslandActionActivity actionActivity = (IslandActionActivity) object;
                Checks.checkNotNullParameter(actionActivity, "this$0");
                if (isChecked) {
                    // The two branches differ only in the boolean. customPrefManager must be
                    // assigned before the first toggle, otherwise the helper is called with its
                    // name.
                    PrefStore prefStore = actionActivity.customPrefManager;
                    if (prefStore != null) {
                        edit = prefStore.editor;
                        allowLongPress = true;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("customPrefManager");
                        throw null;
                    }
                } else {
                    PrefStore prefStore = actionActivity.customPrefManager;
                    if (prefStore != null) {
                        edit = prefStore.editor;
                        allowLongPress = false;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("customPrefManager");
                        throw null;
                    }
                }
                edit.putBoolean("allowLongPress", allowLongPress).apply();
                return;
            }
            default:
                final MainActivity mainActivity = (MainActivity) object;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                String str;
                if (isChecked) {
                    // Turning on runs three steps in order: the accessibility check, then the
                    // overlay check, then the service start. Dialog.show does not block, so the
                    // overlay step runs while the dialog is still showing.
                    if (!AdViewUtils.isAccessibilityServiceEnabled(mainActivity)) {
                        final Dialog dialog = new Dialog(mainActivity);
                        dialog.setContentView(R.layout.accessibility_dialog);
                        final Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        dialog.findViewById(R.id.txtAcceptGreen).setOnClickListener(new AccessibilityAcceptListener(mainActivity, dialog));
                        dialog.findViewById(R.id.txtDecline).setOnClickListener(new ActivityClickListener(dialog));
                        dialog.show();
                    } else
                        BroadcastDispatcher.sendBroadcast("", mainActivity);
                    // Without overlay permission, it opens the system overlay settings screen and
                    // returns early. The service is then not started and nothing is logged for
                    // this toggle.
                    if (!Settings.canDrawOverlays(mainActivity)) {
                        mainActivity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                        return;
                    } else if (Settings.canDrawOverlays(mainActivity)) {
                        // From Android 8.0 on, startForegroundService is used, and the platform
                        // requires the started service to call startForeground shortly afterwards.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mainActivity.startForegroundService(new Intent(mainActivity, ServiceForgroundIsland.class));
                        } else
                            mainActivity.startService(new Intent(mainActivity, ServiceForgroundIsland.class));
                    }
                    // This branch writes no isServiceOn value; only the off branch below saves it.
                    str = "ONN";
                } else {
                    // Turning off stops the service first, then saves isServiceOn false.
                    mainActivity.stopService(new Intent(mainActivity, ServiceForgroundIsland.class));
                    // customPrefManager is checked after stopService, so the service is already
                    // stopped if the helper then throws.
                    PrefStore prefStore = mainActivity.customPrefManager;
                    if (prefStore == null) {
                        Checks.throwUninitializedPropertyAccessException("customPrefManager");
                        throw null;
                    }
                    prefStore.editor.putBoolean("isServiceOn", false).apply();
                    str = "OFF";
                }
                // Logged at error level with the tag switch, e.g. OFF after turning off. The early
                // return above skips this log.
                Log.e("switch", str);
                return;
        }
    }

    /**
     * Overload resolution on the argument's declared type picks the constructor and so the branch.
     * A null argument still selects by declared type and then reaches checkNotNullParameter with
     * null in onCheckedChanged.
     */
    public SettingsSwitchListener(AlignIslandSettings object) {
        this.type = 0;
        this.object = object;
    }

    public SettingsSwitchListener(IslandActionActivity object) {
        this.type = 1;
        this.object = object;
    }

    public SettingsSwitchListener(MainActivity object) {
        this.type = 2;
        this.object = object;
    }

}
