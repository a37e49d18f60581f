/*
 * Handles two buttons of the island action screen with one class. Type 0 opens the swipe-right
 * action dialog, and any other type calls u_3.b() on the activity and turns off the transition
 * animation.
 */
package ui.listeners;

import android.view.View;

import ads.client.Checks;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.IslandActionActivity;

public final class IslandActionClickListener implements View.OnClickListener {
    /**
     * Chosen by the caller; only 0 is treated specially.
     */
    public final int type;
    public final IslandActionActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Checks.checkNotNullParameter(activity, "this$0");
                activity.showSwipeActionDialog("swipeRight");
                return;
            default:
                Checks.checkNotNullParameter(activity, "this$0");
                activity.u_3.b();
                activity.overridePendingTransition(0, 0);
                return;
        }
    }

    public IslandActionClickListener(IslandActionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
