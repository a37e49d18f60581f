/*
 * Sets the first-visit flag, restores the service switch from "isServiceOn", and wires the exit,
 * settings and device-info buttons to MainMenuClickListener by code. For premium users it hides
 * the ad frame; for others it initializes the ads SDK and loads a native ad whose result goes to
 * NativeAdBinder.
 */
package com.cydaVio.dynamicislandartistapps.appUI.allAppScreens;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.nativead.PrefStore;
import billing.BillingManager;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;

import ui.bindings.MainBinding;
import ui.bindings.NativeAdLayoutBinding;
import ui.listeners.MainMenuClickListener;
import ui.listeners.NativeAdBinder;
import ui.listeners.NoOpListener;
import ui.listeners.SettingsSwitchListener;

/**
 * The main screen: the island service switch, the menu and, for non-premium users, a native ad.
 */
public class MainActivity extends AppCompatActivity {
    public MainBinding mBinding;
    public PrefStore customPrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        customPrefManager = new PrefStore(this);
        // Reaching the main screen ends the first visit: the launcher stops routing to the
        // permission screen first.
        customPrefManager.editor.putBoolean("firstCome", true).apply();
        mBinding = new MainBinding(new NativeAdLayoutBinding(findViewById(R.id.nativePlaceholder)),
                (SwitchCompat) findViewById(R.id.switchService));
        // "isServiceOn" is written by the island service itself on start and stop, so the switch
        // shows the last known state; it is set before the listener is attached, so restoring it
        // does not run the listener.
        mBinding.serviceSwitch.setChecked(customPrefManager.preferences.getBoolean("isServiceOn", false));
        mBinding.serviceSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this));
        findViewById(R.id.btnExit).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.btnSettings).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.btnDeviceInfo).setOnClickListener(new MainMenuClickListener(this, 2));
        if (BillingManager.premium) {
            findViewById(R.id.nativeAdFrame).setVisibility(View.GONE);
        } else {
            // The SDK is initialized before this screen's ad request.
            MobileAds.initialize(this, NoOpListener.instance);
            new AdLoader(this, getString(R.string.main_native_unit), new NativeAdBinder(this, 0)).loadAd();
        }
    }
}
