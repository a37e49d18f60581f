/*
 * Wires the buy and back buttons to listener classes built with this activity; the purchase and
 * the navigation run in those listeners, not here.
 */
package com.cydaVio.dynamicislandartistapps.appUI.allAppScreens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

import ui.listeners.ActivityClickListener;
import ui.listeners.NavigationClickListener;

/**
 * Offers the "remove_ads" purchase.
 */
public class BuyAdsFreeScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_ads_free);
        findViewById(R.id.btnBuy).setOnClickListener(new ActivityClickListener(this));
        findViewById(R.id.btnBuyBack).setOnClickListener(new NavigationClickListener(this));
    }
}
