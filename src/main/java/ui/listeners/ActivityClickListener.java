/*
 * Routes one click handler to one of five targets. Each constructor stores the target together
 * with a matching type code, and onClick switches on that code to cast the target back and act on
 * it. Three cases act on activities by calling u_3.b() or by opening a purchase flow or a swipe
 * dialog, and the last case cancels a dialog. Type and target are set only together in the
 * constructors, so each cast matches the object that was stored.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import ads.client.Checks;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.AppsDrawerActivity;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.BuyAdsFreeScreen;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.IslandActionActivity;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.ManageNotificationActivity;
import billing.BillingManager;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Held as Object so one field can serve all five target classes; type decides which cast
     * onClick applies.
     */
    public final Object target;
    public final int type;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The codes come from the constructors: 0 is the drawer, 1 the purchase screen, 2 island
        // actions, 3 notification management and 4 a dialog.
        switch (type) {
            case 0:
                final AppsDrawerActivity appsDrawerActivity = (AppsDrawerActivity) target;
                Checks.checkNotNullParameter(appsDrawerActivity, "this$0");
                appsDrawerActivity.u_3.b();
                // Passing 0 and 0 turns off the window transition animation.
                appsDrawerActivity.overridePendingTransition(0, 0);
                return;

            case 1:
                final BuyAdsFreeScreen buyAdsFreeScreen = (BuyAdsFreeScreen) target;
                Checks.checkNotNullParameter(buyAdsFreeScreen, "this$0");
                // A new BillingManager is built on every click and starts the remove_ads purchase
                // from the purchase screen.
                new BillingManager(buyAdsFreeScreen).launchPurchaseFlow(buyAdsFreeScreen, "remove_ads");
                return;


            case 2:
                final IslandActionActivity islandActionActivity = (IslandActionActivity) target;
                Checks.checkNotNullParameter(islandActionActivity, "this$0");
                islandActionActivity.showSwipeActionDialog("swipeLeft");
                return;




            case 3:
                final ManageNotificationActivity manageNotificationActivity = (ManageNotificationActivity) target;
                Checks.checkNotNullParameter(manageNotificationActivity, "this$0");
                manageNotificationActivity.u_3.b();
                manageNotificationActivity.overridePendingTransition(0, 0);
                return;
            // Reached only by type 4, which only the Dialog constructor sets, so the cast to
            // Dialog holds.
            default:
                final Dialog dialog = (Dialog) target;
                Checks.checkNotNullParameter(dialog, "$dialog");
                dialog.cancel();
                return;
        }
    }

    public ActivityClickListener(Dialog dialog) {
        this.type = 4;
        this.target = dialog;
    }

    public ActivityClickListener(AppsDrawerActivity appsDrawerActivity) {
        this.type = 0;
        this.target = appsDrawerActivity;
    }

    public ActivityClickListener(BuyAdsFreeScreen buyAdsFreeScreen) {
        this.type = 1;
        this.target = buyAdsFreeScreen;
    }

    public ActivityClickListener(IslandActionActivity islandActionActivity) {
        this.type = 2;
        this.target = islandActionActivity;
    }

    public ActivityClickListener(ManageNotificationActivity manageNotificationActivity) {
        this.type = 3;
        this.target = manageNotificationActivity;
    }
}
