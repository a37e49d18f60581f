/*
 * Fills one formatted string with the maker, model, Android release and screen size in pixels, and
 * for non-premium users loads a banner whose events go to DeviceInfoShowCallback.
 */
package com.cydaVio.dynamicislandartistapps.appUI.allAppScreens;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import billing.BillingManager;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.google.android.gms.ads.AdView;

import ui.listeners.DeviceInfoShowCallback;
import ui.listeners.NavigationClickListener;

/**
 * The device's maker, model, Android version and screen size, with a banner ad for non-premium
 * users.
 */
public class InfoDeviceScreen extends AppCompatActivity {
    public ViewGroup adContainer;
    public FrameLayout adFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_device);
        adContainer = findViewById(R.id.deviceAdContainer);
        adFrameLayout = findViewById(R.id.deviceAdFrame);
        // widthPixels and heightPixels give the current display size, so the two values swap when
        // the device is rotated.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ((TextView) findViewById(R.id.txtDeviceInfo)).setText(getString(R.string.info_device, Build.MANUFACTURER,
                Build.MODEL, Build.VERSION.RELEASE, metrics.widthPixels, metrics.heightPixels));
        findViewById(R.id.infoBack).setOnClickListener(new NavigationClickListener(this));
        // Premium users get no banner and no ad request.
        if (!BillingManager.premium) {
            AdView banner = findViewById(R.id.deviceBanner);
            banner.setAdListener(new DeviceInfoShowCallback(this));
            banner.loadAd();
        }
    }
}
