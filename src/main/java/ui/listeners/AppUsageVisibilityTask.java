package ui.listeners;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.AppUsageActivity;

public class AppUsageVisibilityTask extends u4.b_2 {

    public final AppUsageActivity activity;

    @Override
    public void e() {
        // 0 is View.VISIBLE, so both views become visible together whenever e() runs.
        this.activity.contentView.setVisibility(0);
        this.activity.secondaryView.setVisibility(0);
    }

    public AppUsageVisibilityTask(AppUsageActivity activity) {
        this.activity = activity;
    }
}
