/*
 * Extends u4.b_2 with an e() that reveals two views of the AppUsageActivity it holds. When e()
 * runs is decided by the u4.b_2 base class.
 */
package ui.listeners;

import android.view.View;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.AppUsageActivity;

public class AppUsageVisibilityTask extends u4.b_2 {

    public final AppUsageActivity activity;

    @Override
    public void e() {
        // Both views become visible together whenever e() runs.
        this.activity.contentView.setVisibility(View.VISIBLE);
        this.activity.secondaryView.setVisibility(View.VISIBLE);
    }

    public AppUsageVisibilityTask(AppUsageActivity activity) {
        this.activity = activity;
    }
}
