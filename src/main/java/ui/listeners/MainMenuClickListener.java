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

/**
 * Type 0 calls finishAffinity(). Type 1 opens settings, with an interstitial first for non-premium
 * users. Any other value opens the device info screen.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.finishAffinity();
                return;
            case 1:
                Checks.checkNotNullParameter(mainActivity, "this$0");
                if (!BillingManager.premium) {
                    // Non-premium users get the interstitial with SettingAppActivity as the
                    // destination. This method then returns without starting the settings screen
                    // itself.
                    AdLauncher.showInterstitial(mainActivity, mainActivity, mainActivity.getString(R.string.interstitialsplash), SettingAppActivity.class, mainActivity);
                    return;
                }
                mainActivity.startActivity(new Intent(mainActivity, SettingAppActivity.class));
                mainActivity.overridePendingTransition(0, 0);
                return;
            default:
                Checks.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, InfoDeviceScreen.class));
                mainActivity.overridePendingTransition(0, 0);
                return;
        }
    }

    public MainMenuClickListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }
}
