package com.cydaVio.dynamicislandartistapps.appUI.allAppScreens;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.nativead.AdViewUtils;
import app.nativead.PrefStore;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.google.android.gms.internal.ads.m0_2;

import ui.listeners.PermissionCheckClickListener;
import ui.listeners.PermissionSwitchListener;

/**
 * Asks for the overlay, notification-listener and accessibility permissions. Binding: j =
 * accessibility switch, k = overlay switch, m = notification switch, n = continue button.
 */
public class ActivityCheckPermission extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    public m0_2 mBinding;
    private PrefStore prefStore;
    private PermissionSwitchListener overlayListener;
    private PermissionSwitchListener notificationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_permission);
        prefStore = new PrefStore(this);
        mBinding = new m0_2(null, findViewById(R.id.switchAccessibility), findViewById(R.id.switchOverlay),
                findViewById(R.id.switchNotification), findViewById(R.id.btnContinue), null, null);
        overlayListener = new PermissionSwitchListener(this, 0);
        notificationListener = new PermissionSwitchListener(this, 1);
        mBinding.j.setOnClickListener(new PermissionCheckClickListener(this, 0));
        mBinding.n.setOnClickListener(new PermissionCheckClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The switches show what is granted now; their listeners are detached meanwhile so that
        // showing a state opens no settings page.
        show((SwitchCompat) mBinding.k, Settings.canDrawOverlays(this), overlayListener);
        show((SwitchCompat) mBinding.m, AdViewUtils.isNotificationServiceRunning(this), notificationListener);
        ((SwitchCompat) mBinding.j).setChecked(AdViewUtils.isAccessibilityServiceEnabled(this));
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
