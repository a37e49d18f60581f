/*
 * Builds the launch screen and wires its start, policy and restart buttons to listener objects
 * holding this activity. appUpdateManager receives updateListener in onCreate and the same
 * instance through e in onDestroy. The task from a() passes its j() result to DispatchAdapter only
 * when n() is true. The two public methods give code holding this activity the notification-access
 * check and a way to show the update bar.
 */
package com.cydaVio.dynamicislandartistapps.appUI.allAppScreens;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.DispatchAdapter;
import app.nativead.PrefStore;
import billing.BillingManager;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

import ui.listeners.AppUpdateStateListener;
import ui.listeners.NavigationClickListener;
import ui.listeners.PolicyUpdateClickListener;

/**
 * The launcher: the start button routes on, the policy link opens the policy page, and a
 * downloaded in-app update is offered for restart.
 */
public class FirstScreen extends AppCompatActivity {
    public PrefStore customPrefManager;
    public w7.b_2 appUpdateManager;
    /**
     * Kept in a field so that onDestroy passes appUpdateManager the very instance registered in
     * onCreate.
     */
    private AppUpdateStateListener updateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        customPrefManager = new PrefStore(this);
        // Reads "premium" back for the routing.
        new BillingManager(this);
        findViewById(R.id.btnStart).setOnClickListener(new NavigationClickListener(this));
        // One listener class serves both buttons; the second argument tells each listener which
        // button it is on.
        findViewById(R.id.txtPolicy).setOnClickListener(new PolicyUpdateClickListener(this, 0));
        findViewById(R.id.btnRestart).setOnClickListener(new PolicyUpdateClickListener(this, 1));

        appUpdateManager = new w7.b_2(this);
        updateListener = new AppUpdateStateListener(this);
        appUpdateManager.d(updateListener);
        DispatchAdapter updateInfoListener = new DispatchAdapter(this);
        appUpdateManager.a().h(task -> {
            if (task.n()) {
                updateInfoListener.b(task.j());
            }
            return task;
        });
    }

    @Override
    protected void onDestroy() {
        appUpdateManager.e(updateListener);
        super.onDestroy();
    }

    /** True when this app has notification-listener access. */
    public boolean isPermissionGranted() {
        String listeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        // The setting lists the enabled listener components as one string. When it is unset it is
        // null, which counts as not granted; otherwise the check is a substring match on this
        // package name.
        return listeners != null && listeners.contains(getPackageName());
    }

    /** Offers the restart that installs the downloaded update. */
    public void onUpdateDownloaded() {
        findViewById(R.id.updateBar).setVisibility(View.VISIBLE);
    }
}
