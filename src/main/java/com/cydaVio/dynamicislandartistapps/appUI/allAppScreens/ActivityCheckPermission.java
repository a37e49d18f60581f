/*
 * Shows each permission as a switch and keeps the switches in step with the system. onCreate
 * builds the binding and the listeners, and every onResume reads the grants again, since the user
 * changes them on settings pages and then returns here. The overlay and notification switches get
 * their change listeners only after their state is set, while the accessibility switch and the
 * continue button act on clicks through PermissionCheckClickListener. The PrefStore is exposed
 * through preferences() to code holding this activity.
 */
package com.cydaVio.dynamicislandartistapps.appUI.allAppScreens;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.nativead.AdViewUtils;
import app.nativead.PrefStore;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

import ui.bindings.AlignPermissionBinding;
import ui.listeners.PermissionCheckClickListener;
import ui.listeners.PermissionSwitchListener;

/**
 * Asks for the overlay, notification-listener and accessibility permissions. Its binding fills the
 * accessibility, overlay and notification switches and the continue button.
 */
public class ActivityCheckPermission extends AppCompatActivity {
    public AlignPermissionBinding mBinding;
    private PrefStore prefStore;
    private PermissionSwitchListener overlayListener;
    private PermissionSwitchListener notificationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_permission);
        prefStore = new PrefStore(this);
        // The binding class is shared with the align screen; here only the accessibility, overlay,
        // notification and continue slots are filled, and the other slots are null.
        mBinding = new AlignPermissionBinding(null, findViewById(R.id.switchAccessibility), findViewById(R.id.switchOverlay),
                findViewById(R.id.switchNotification), findViewById(R.id.btnContinue), null, null);
        // Kept in fields so that every onResume reattaches the same instances after show has
        // detached them.
        overlayListener = new PermissionSwitchListener(this, 0);
        notificationListener = new PermissionSwitchListener(this, 1);
        mBinding.heightValueOrAccessibilitySwitch.setOnClickListener(new PermissionCheckClickListener(this, 0));
        mBinding.widthSeekOrContinueButton.setOnClickListener(new PermissionCheckClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The switches show what is granted now; their listeners are detached meanwhile so that
        // showing a state opens no settings page.
        show((SwitchCompat) mBinding.overlaySwitch, Settings.canDrawOverlays(this), overlayListener);
        show((SwitchCompat) mBinding.widthValueOrNotificationSwitch, AdViewUtils.isNotificationServiceRunning(this), notificationListener);
        ((SwitchCompat) mBinding.heightValueOrAccessibilitySwitch).setChecked(AdViewUtils.isAccessibilityServiceEnabled(this));
    }

    private static void show(SwitchCompat view, boolean on, CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(null);
        view.setChecked(on);
        view.setOnCheckedChangeListener(listener);
    }

    public PrefStore preferences() {
        return prefStore;
    }
}
