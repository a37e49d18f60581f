/*
 * Handles clicks on the island overlay owned by a ServiceForgroundIsland, with each listener bound
 * to one action index. The reset actions make the default view visible, hide the other island
 * layouts, empty the small title through TextHelper, and replay the anim_island_view animation on
 * the default view. Some resets also clear the shared static AdViewUtils.notificationPending flag
 * or hide the small notification island, and one first opens the system Settings screen. The
 * launch actions read the shared static AdViewUtils.pendingPackage and start that app through the
 * service's PackageManager.
 */
package app.island;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.nativead.AdViewUtils;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.cydaVio.dynamicislandartistapps.services.ServiceForgroundIsland;

/**
 * Shared click handler; actionIndex picks the behaviour. Cases 0 to 4 return the island to its
 * default view. Case 5 and above try to launch the package named in AdViewUtils.pendingPackage.
 */
public final class IslandClickListener implements View.OnClickListener {

    /**
     * actionIndex is fixed here, so a given listener runs the same branch of onClick on every
     * click.
     */
    public IslandClickListener(ServiceForgroundIsland island, int actionIndex) {
        this.actionIndex = actionIndex;
        this.island = island;
    }

    // Selects which island action this listener performs.
    public final int actionIndex;
    /**
     * Service that owns the island views, the package manager and the context used to start
     * activities.
     */
    public final ServiceForgroundIsland island;

    @Override
    public final void onClick(View view) {
        // Every case ends in its own return, so no branch falls through into the next.
        switch (actionIndex) {
            // Resets the views without touching the small notification island or the
            // notificationPending flag; the title text view and the small icon card are both
            // hidden.
            case 0:
                ServiceForgroundIsland serviceForgroundIsland = island;
                serviceForgroundIsland.getDefaultView().setVisibility(View.VISIBLE);
                serviceForgroundIsland.getMusicIsland().setVisibility(View.GONE);
                serviceForgroundIsland.getMusicIsland().setVisibility(View.GONE);
                serviceForgroundIsland.getNotificationIsland().setVisibility(View.GONE);
                serviceForgroundIsland.getPowerIsland().setVisibility(View.GONE);
                serviceForgroundIsland.getChargingIsland().setVisibility(View.GONE);

                ((TextView) serviceForgroundIsland.getIslandView().findViewById(R.id.tvSmallTitle)).setText("");
                ((CardView) VisibilityHelper.setVisibilityAndFind((TextView) serviceForgroundIsland.getIslandView().findViewById(R.id.tvSmallTitle), View.GONE, serviceForgroundIsland, R.id.cvSmallIcon)).setVisibility(View.GONE);
                TextHelper.setTextAndFind((TextView) serviceForgroundIsland.getIslandView().findViewById(R.id.tvSmallTitle), "", serviceForgroundIsland, R.id.tvSmallTitle);
                // The animation is loaded from the application context on each click and started
                // on the default view after the other layouts are hidden.
                View islandView = serviceForgroundIsland.getDefaultView();
                Context applicationContext = serviceForgroundIsland.getApplicationContext();
                Animation loadAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.anim_island_view);
                islandView.startAnimation(loadAnimation);
                return;
            // Also hides the small notification island and clears notificationPending, but leaves
            // the title text view and the small icon card at their current visibility.
            case 1:
                ServiceForgroundIsland service_forground2 = island;
                TextHelper.setTextAndFind((TextView) service_forground2.getIslandView().findViewById(R.id.tvSmallTitle), "", service_forground2, R.id.tvSmallTitle);
                service_forground2.getDefaultView().setVisibility(View.VISIBLE);
                service_forground2.getMusicIsland().setVisibility(View.GONE);
                service_forground2.getMusicIsland().setVisibility(View.GONE);
                service_forground2.getPowerIsland().setVisibility(View.GONE);
                service_forground2.getChargingIsland().setVisibility(View.GONE);

                service_forground2.getNotificationIsland().setVisibility(View.GONE);
                service_forground2.getSmallNotificationIsland().setVisibility(View.GONE);

                // notificationPending is static, so clearing it here is seen by every other reader
                // of that flag in the process.
                AdViewUtils.notificationPending = false;
                View islandView7 = service_forground2.getDefaultView();
                Context applicationContext7 = service_forground2.getApplicationContext();
                Animation loadAnimation7 = AnimationUtils.loadAnimation(applicationContext7, R.anim.anim_island_view);
                islandView7.startAnimation(loadAnimation7);
                return;
            // Does what case 1 does and also hides the title text view and the small icon card, as
            // case 0 does.
            case 2:
                ServiceForgroundIsland service_forground3 = island;
                TextHelper.setTextAndFind((TextView) service_forground3.getIslandView().findViewById(R.id.tvSmallTitle), "", service_forground3, R.id.tvSmallTitle);
                service_forground3.getDefaultView().setVisibility(View.VISIBLE);
                service_forground3.getMusicIsland().setVisibility(View.GONE);
                service_forground3.getMusicIsland().setVisibility(View.GONE);
                service_forground3.getPowerIsland().setVisibility(View.GONE);
                service_forground3.getChargingIsland().setVisibility(View.GONE);
                service_forground3.getNotificationIsland().setVisibility(View.GONE);
                AdViewUtils.notificationPending = false;
                ((CardView) VisibilityHelper.setVisibilityAndFind((TextView) service_forground3.getIslandView().findViewById(R.id.tvSmallTitle), View.GONE, service_forground3, R.id.cvSmallIcon)).setVisibility(View.GONE);
                View islandView3 = service_forground3.getDefaultView();
                Context applicationContext3 = service_forground3.getApplicationContext();
                Animation loadAnimation3 = AnimationUtils.loadAnimation(applicationContext3, R.anim.anim_island_view);
                islandView3.startAnimation(loadAnimation3);
                // Here the small notification island is hidden after the animation has started,
                // while case 1 hides it first.
                service_forground3.getSmallNotificationIsland().setVisibility(View.GONE);
                return;
            // Ends in the same view state as case 2, with the small notification island hidden
            // before the animation, then writes a debug log.
            case 3:
                ServiceForgroundIsland service_forground5 = island;
                TextHelper.setTextAndFind((TextView) service_forground5.getIslandView().findViewById(R.id.tvSmallTitle), "", service_forground5, R.id.tvSmallTitle);
                service_forground5.getDefaultView().setVisibility(View.VISIBLE);
                service_forground5.getMusicIsland().setVisibility(View.GONE);
                service_forground5.getMusicIsland().setVisibility(View.GONE);
                service_forground5.getPowerIsland().setVisibility(View.GONE);
                service_forground5.getChargingIsland().setVisibility(View.GONE);
                service_forground5.getNotificationIsland().setVisibility(View.GONE);
                service_forground5.getSmallNotificationIsland().setVisibility(View.GONE);
                AdViewUtils.notificationPending = false;
                ((CardView) VisibilityHelper.setVisibilityAndFind((TextView) service_forground5.getIslandView().findViewById(R.id.tvSmallTitle), View.GONE, service_forground5, R.id.cvSmallIcon)).setVisibility(View.GONE);
                View islandView5 = service_forground5.getDefaultView();
                Context applicationContext5 = service_forground5.getApplicationContext();
                Animation loadAnimation5 = AnimationUtils.loadAnimation(applicationContext5, R.anim.anim_island_view);
                islandView5.startAnimation(loadAnimation5);
                // The title was set to an empty string above, so the logged message is empty.
                Log.d(
                        "here5",
                        ((TextView) service_forground5.getIslandView().findViewById(R.id.tvSmallTitle)).getText().toString());
                return;
            // Opens the system Settings screen, then resets the views like case 0, leaving
            // notificationPending and the small notification island as they were.
            case 4:
                ServiceForgroundIsland service_forground6 = island;
                // ACTION_SETTINGS opens the top-level system settings screen rather than a
                // specific page.
                Intent intent4 = new Intent(Settings.ACTION_SETTINGS);
                // startActivity needs a new task when called from a context that is not an
                // activity.
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                service_forground6.startActivity(intent4);
                service_forground6.getDefaultView().setVisibility(View.VISIBLE);
                service_forground6.getMusicIsland().setVisibility(View.GONE);
                service_forground6.getMusicIsland().setVisibility(View.GONE);
                service_forground6.getPowerIsland().setVisibility(View.GONE);
                service_forground6.getNotificationIsland().setVisibility(View.GONE);
                service_forground6.getChargingIsland().setVisibility(View.GONE);
                TextHelper.setTextAndFind((TextView) service_forground6.getIslandView().findViewById(R.id.tvSmallTitle), "", service_forground6, R.id.tvSmallTitle);
                ((CardView) VisibilityHelper.setVisibilityAndFind((TextView) service_forground6.getIslandView().findViewById(R.id.tvSmallTitle), View.GONE, service_forground6, R.id.cvSmallIcon)).setVisibility(View.GONE);
                View islandView6 = service_forground6.getDefaultView();
                Context applicationContext6 = service_forground6.getApplicationContext();
                Animation loadAnimation6 = AnimationUtils.loadAnimation(applicationContext6, R.anim.anim_island_view);
                islandView6.startAnimation(loadAnimation6);
                return;
            // Starts the app named by AdViewUtils.pendingPackage, using the service both for the
            // package lookup and as the context that starts it.
            case 5:
                ServiceForgroundIsland service_forground = island;
                PackageManager pm = service_forground.getPackageManager();
                // Names of 8 characters or fewer are skipped without any log; pendingPackage must
                // be non-null, since length() is called on it directly.
                if (AdViewUtils.pendingPackage.length() > 8) {
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher entry, which is the case logged below.
                    Intent launchIntent = pm.getLaunchIntentForPackage(AdViewUtils.pendingPackage);
                    if (launchIntent != null) {
                        service_forground.startActivity(launchIntent);
                    } else {
                        Log.e("package", "package not found");
                    }
                }
                return;
            // Any other index, above 5 or negative, runs the same launch steps as case 5.
            default:
                ServiceForgroundIsland service_forground4 = island;
                PackageManager pm4 = service_forground4.getPackageManager();
                if (AdViewUtils.pendingPackage.length() > 8) {
                    Intent launchIntent = pm4.getLaunchIntentForPackage(AdViewUtils.pendingPackage);
                    if (launchIntent != null) {
                        service_forground4.startActivity(launchIntent);
                    } else {
                        Log.e("package", "package not found");
                    }
                    return;
                }
                return;
        }
    }
}
