/*
 * Holds no state: its two buttons are handed to listener classes built with this activity, and
 * those listeners carry out the navigation.
 */
package com.cydaVio.dynamicislandartistapps.appUI.allAppScreens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

import ui.listeners.ActivityClickListener;
import ui.listeners.NavigationClickListener;

/**
 * Notification settings: leads to the picker of the apps whose notifications the island shows.
 */
public class ManageNotificationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_notification);
        findViewById(R.id.btnSelectApps).setOnClickListener(new NavigationClickListener(this));
        findViewById(R.id.manageBack).setOnClickListener(new ActivityClickListener(this));
    }
}
