/*
 * Maps each settings button to its screen through open. For non-premium users it loads a native ad
 * whose callbacks go to DispatchAdapter; for premium users the ad frame is hidden and no request
 * is made.
 */
package com.cydaVio.dynamicislandartistapps.appUI.allAppScreens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.DispatchAdapter;
import billing.BillingManager;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.google.android.gms.ads.AdLoader;

import ui.bindings.SettingAppBinding;

/**
 * The settings hub: opens each settings screen and, for non-premium users, shows a native ad.
 */
public class SettingAppActivity extends AppCompatActivity {
    public SettingAppBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_app);
        binding = new SettingAppBinding(findViewById(R.id.adLoadingAnimation));
        open(R.id.btnAlignIsland, AlignIslandSettings.class);
        open(R.id.btnIslandActions, IslandActionActivity.class);
        open(R.id.btnManageNotifications, ManageNotificationActivity.class);
        open(R.id.btnAppUsage, AppUsageActivity.class);
        open(R.id.btnAdsFree, BuyAdsFreeScreen.class);
        if (BillingManager.premium) {
            findViewById(R.id.settingsAdFrame).setVisibility(View.GONE);
        } else {
            new AdLoader(this, getString(R.string.settings_native_unit), new DispatchAdapter(this)).loadAd();
        }
    }

    private void open(int buttonId, Class<?> screen) {
        // The lambda captures the target class, so each button starts its own screen; passing 0
        // and 0 to overridePendingTransition turns the opening animation off.
        findViewById(buttonId).setOnClickListener(v -> {
            startActivity(new Intent(this, screen));
            overridePendingTransition(0, 0);
        });
    }
}
