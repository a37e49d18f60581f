/*
 * Handles three main-menu buttons, chosen by the type passed in. Type 0 closes this activity and
 * the ones below it in its task, 1 opens the settings screen, and any other value opens the device
 * info screen with no transition animation.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import ads.AdLauncher;
import ads.client.Checks;

import billing.BillingManager;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.InfoDeviceScreen;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.MainActivity;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.SettingAppActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Checks.checkNotNullParameter(activity, "this$0");
                activity.finishAffinity();
                return;
            case 1:
                Checks.checkNotNullParameter(activity, "this$0");
                // Users without premium go through showInterstitial, which is handed
                // SettingAppActivity as its destination, and this method returns without starting
                // the screen itself. Premium users go straight to settings with the animation
                // turned off.
                if (!BillingManager.premium) {
                    AdLauncher.showInterstitial(activity, activity, activity.getString(R.string.interstitialsplash), SettingAppActivity.class, activity);
                    return;
                }
                activity.startActivity(new Intent(activity, SettingAppActivity.class));
                activity.overridePendingTransition(0, 0);
                return;
            default:
                Checks.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, InfoDeviceScreen.class));
                activity.overridePendingTransition(0, 0);
                return;
        }
    }

    public MainMenuClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
