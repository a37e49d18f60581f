package app.island;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.nativead.AdViewUtils;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.cydaVio.dynamicislandartistapps.services.ServiceForgroundIsland;

/**
 * Shared click handler; actionIndex picks the behaviour. Cases 0 to 4 return the island to its
 * default view. Case 5 and above try to launch the package named in AdViewUtils.pendingPackage.
 */
public final class IslandClickListener implements View.OnClickListener {

    public IslandClickListener(ServiceForgroundIsland island, int actionIndex) {
        this.actionIndex = actionIndex;
        this.island = island;
    }

    // Selects which island action this listener performs.
    public final int actionIndex;
    public final ServiceForgroundIsland island;

    @Override
    public final void onClick(View view) {
        // Values above 5 and negative values fall to default, which behaves like case 5.
        switch (actionIndex) {
            case 0:
                // Shows the default island and hides the others. This case leaves the small
                // notification island as it is; the title is then cleared and hidden together with
                // the small icon card.
                island.getDefaultView().setVisibility(View.VISIBLE);
                island.getMusicIsland().setVisibility(View.GONE);
                island.getMusicIsland().setVisibility(View.GONE);
                island.getNotificationIsland().setVisibility(View.GONE);
                island.getPowerIsland().setVisibility(View.GONE);
                island.getChargingIsland().setVisibility(View.GONE);

                ((TextView) island.getIslandView().findViewById(R.id.tvSmallTitle)).setText("");
                VisibilityHelper.setVisibilityAndFind(island.getIslandView().findViewById(R.id.tvSmallTitle), View.GONE, island, R.id.cvSmallIcon).setVisibility(View.GONE);
                // Clears the title again; the returned view is not used.
                TextHelper.setTextAndFind(island.getIslandView().findViewById(R.id.tvSmallTitle), "", island, R.id.tvSmallTitle);
                // A new Animation is loaded on every click and played on the default view once it
                // is visible.
                island.getDefaultView().startAnimation(AnimationUtils.loadAnimation(island.getApplicationContext(), R.anim.anim_island_view));
                return;
            case 1:
                // Unlike cases 0, 2, 3 and 4, this case does not hide the small icon card.
                TextHelper.setTextAndFind(island.getIslandView().findViewById(R.id.tvSmallTitle), "", island, R.id.tvSmallTitle);
                island.getDefaultView().setVisibility(View.VISIBLE);
                island.getMusicIsland().setVisibility(View.GONE);
                island.getMusicIsland().setVisibility(View.GONE);
                island.getPowerIsland().setVisibility(View.GONE);
                island.getChargingIsland().setVisibility(View.GONE);

                island.getNotificationIsland().setVisibility(View.GONE);
                island.getSmallNotificationIsland().setVisibility(View.GONE);

                // Cleared only in cases 1, 2 and 3.
                AdViewUtils.notificationPending = false;
                island.getDefaultView().startAnimation(AnimationUtils.loadAnimation(island.getApplicationContext(), R.anim.anim_island_view));
                return;
            case 2:
                TextHelper.setTextAndFind(island.getIslandView().findViewById(R.id.tvSmallTitle), "", island, R.id.tvSmallTitle);
                island.getDefaultView().setVisibility(View.VISIBLE);
                island.getMusicIsland().setVisibility(View.GONE);
                island.getMusicIsland().setVisibility(View.GONE);
                island.getPowerIsland().setVisibility(View.GONE);
                island.getChargingIsland().setVisibility(View.GONE);
                island.getNotificationIsland().setVisibility(View.GONE);
                AdViewUtils.notificationPending = false;
                VisibilityHelper.setVisibilityAndFind(island.getIslandView().findViewById(R.id.tvSmallTitle), View.GONE, island, R.id.cvSmallIcon).setVisibility(View.GONE);
                island.getDefaultView().startAnimation(AnimationUtils.loadAnimation(island.getApplicationContext(), R.anim.anim_island_view));
                // Hidden after the animation has started, not before.
                island.getSmallNotificationIsland().setVisibility(View.GONE);
                return;
            case 3:
                TextHelper.setTextAndFind(island.getIslandView().findViewById(R.id.tvSmallTitle), "", island, R.id.tvSmallTitle);
                island.getDefaultView().setVisibility(View.VISIBLE);
                island.getMusicIsland().setVisibility(View.GONE);
                island.getMusicIsland().setVisibility(View.GONE);
                island.getPowerIsland().setVisibility(View.GONE);
                island.getChargingIsland().setVisibility(View.GONE);
                island.getNotificationIsland().setVisibility(View.GONE);
                island.getSmallNotificationIsland().setVisibility(View.GONE);
                AdViewUtils.notificationPending = false;
                VisibilityHelper.setVisibilityAndFind(island.getIslandView().findViewById(R.id.tvSmallTitle), View.GONE, island, R.id.cvSmallIcon).setVisibility(View.GONE);
                island.getDefaultView().startAnimation(AnimationUtils.loadAnimation(island.getApplicationContext(), R.anim.anim_island_view));
                // Logs the title, which the lines above set to empty.
                Log.d(
                        "here5",
                        ((TextView) island.getIslandView().findViewById(R.id.tvSmallTitle)).getText().toString());
                return;
            case 4:
                // Opens system settings before the island is reset.
                Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                // startActivity needs a new task when called from a context that is not an
                // activity.
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                island.startActivity(settingsIntent);
                island.getDefaultView().setVisibility(View.VISIBLE);
                island.getMusicIsland().setVisibility(View.GONE);
                island.getMusicIsland().setVisibility(View.GONE);
                island.getPowerIsland().setVisibility(View.GONE);
                island.getNotificationIsland().setVisibility(View.GONE);
                island.getChargingIsland().setVisibility(View.GONE);
                TextHelper.setTextAndFind(island.getIslandView().findViewById(R.id.tvSmallTitle), "", island, R.id.tvSmallTitle);
                VisibilityHelper.setVisibilityAndFind(island.getIslandView().findViewById(R.id.tvSmallTitle), View.GONE, island, R.id.cvSmallIcon).setVisibility(View.GONE);
                island.getDefaultView().startAnimation(AnimationUtils.loadAnimation(island.getApplicationContext(), R.anim.anim_island_view));
                return;
            case 5:
                PackageManager pm = island.getPackageManager();
                // Names of 8 characters or fewer are ignored without logging.
                if (AdViewUtils.pendingPackage.length() > 8) {
                    // Null when the package has no launchable activity or is not installed.
                    Intent launchIntent = pm.getLaunchIntentForPackage(AdViewUtils.pendingPackage);
                    if (launchIntent != null) {
                        island.startActivity(launchIntent);
                    } else {
                        Log.e("package", "package not found");
                    }
                }
                return;
            default:
                // Same behaviour as case 5.
                PackageManager packageManager = island.getPackageManager();
                if (AdViewUtils.pendingPackage.length() > 8) {
                    Intent launchIntent = packageManager.getLaunchIntentForPackage(AdViewUtils.pendingPackage);
                    if (launchIntent != null) {
                        island.startActivity(launchIntent);
                    } else {
                        Log.e("package", "package not found");
                    }
                    return;
                }
                return;
        }
    }
}
