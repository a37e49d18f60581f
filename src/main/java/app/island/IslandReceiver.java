package app.island;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.nativead.AdViewUtils;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.cydaVio.dynamicislandartistapps.services.ServiceForgroundIsland;

/**
 * Acts only on "ACTION_RECEIVE"; every other action is ignored.
 */
public final class IslandReceiver extends BroadcastReceiver {

    public IslandReceiver(ServiceForgroundIsland island) {
        this.island = island;
    }

    public final ServiceForgroundIsland island;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals("ACTION_RECEIVE")) {
            VisibilityHelper.setVisibilityAndFind(this.island.getIslandView().findViewById(R.id.tvSmallTitle), View.VISIBLE, island, R.id.cvSmallIcon).setVisibility(View.VISIBLE);
            // The title and icon are shown first. The island appears if "allChecked" is set or the
            // flag stored under AdViewUtils.pendingPackage is; both default to false. Otherwise
            // the title and icon are hidden again.
            if (island.getCustomPrefManager().preferences.getBoolean("allChecked", false) || island.getCustomPrefManager().preferences.getBoolean(AdViewUtils.pendingPackage, false)) {
                ServiceForgroundIsland.showNotificationIsland(this.island);
            } else {
                VisibilityHelper.setVisibilityAndFind(this.island.getIslandView().findViewById(R.id.tvSmallTitle), View.GONE, island, R.id.cvSmallIcon).setVisibility(View.GONE);
            }
        }
    }
}
