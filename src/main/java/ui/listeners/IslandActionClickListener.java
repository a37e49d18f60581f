package ui.listeners;

import android.view.View;

import ads.client.Checks;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.IslandActionActivity;

/**
 * Type 0 opens the swipe-right action dialog. Any other value calls u_3.b() and turns off the
 * transition animation.
 */
public final class IslandActionClickListener implements View.OnClickListener {
    public final int type;
    public final IslandActionActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        IslandActionActivity islandActionActivity = this.activity;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(islandActionActivity, "this$0");
                // The key "swipeRight" pairs with the "swipeLeft" key used by
                // ActivityClickListener type 2.
                islandActionActivity.showSwipeActionDialog("swipeRight");
                return;
            default:
                Checks.checkNotNullParameter(islandActionActivity, "this$0");
                islandActionActivity.u_3.b();
                islandActionActivity.overridePendingTransition(0, 0);
                return;
        }
    }

    public IslandActionClickListener(IslandActionActivity islandActionActivity, int i) {
        this.type = i;
        this.activity = islandActionActivity;
    }
}
