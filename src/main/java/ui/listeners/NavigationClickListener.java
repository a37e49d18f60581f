/*
 * Groups five navigation and selection actions behind one listener. The constructor used sets a
 * type code and stores the screen, and onClick casts the screen back and runs that code's action.
 * The drawer case flips every listed app between checked and unchecked, saves each state and the
 * overall flag in preferences, and rebuilds the list and the adapter. The other cases go from the
 * purchase screen to the main screen, pick the start destination from the first screen, call
 * u_3.b() on the device info screen, or open the app drawer from notification management.
 */
package ui.listeners;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdLauncher;
import ads.client.AppsDrawerBinding;
import ads.client.Checks;

import app.drawer.AppDrawerAdapter;
import app.nativead.AdViewUtils;
import app.nativead.PrefStore;
import apps.AppInfo;
import billing.BillingManager;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.ActivityCheckPermission;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.AppsDrawerActivity;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.BuyAdsFreeScreen;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.FirstScreen;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.InfoDeviceScreen;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.MainActivity;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.ManageNotificationActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                final AppsDrawerActivity appsDrawerActivity = (AppsDrawerActivity) target;
                Checks.checkNotNullParameter(appsDrawerActivity, "this$0");
                // Started fresh before the appList check, so it is empty after a click even when
                // appList is null and nothing else happens.
                appsDrawerActivity.newAppList = new ArrayList<>();
                if (appsDrawerActivity.appList != null) {
                    ArrayList<AppInfo> arrayList = appsDrawerActivity.appList;
                    Checks.checkNotNull(arrayList);
                    Iterator<AppInfo> it = arrayList.iterator();
                    // Toggle every app between checked and unchecked
                    if (appsDrawerActivity.getPrefManager().preferences.getBoolean("allChecked", false)) {
                        // allChecked is true here, so each app's package-name preference is
                        // written as false and a copy of the app with the uncheck icon is added to
                        // newAppList.
                        while (it.hasNext()) {
                            AppInfo app = it.next();
                            appsDrawerActivity.getPrefManager().editor.putBoolean(app.packageName, false).apply();
                            ArrayList<AppInfo> newList = appsDrawerActivity.newAppList;
                            if (newList != null) {
                                Drawable uncheckIcon = appsDrawerActivity.getDrawable(R.drawable.ic_uncheck);
                                Checks.checkNotNull(uncheckIcon);
                                newList.add(new AppInfo(app.appName, app.packageName, app.icon, uncheckIcon));
                            }
                        }
                        // The flag is written only after the loop, so the next click goes the
                        // other way; the header icon is switched to match.
                        appsDrawerActivity.getPrefManager().editor.putBoolean("allChecked", false).apply();
                        AppsDrawerBinding binding = appsDrawerActivity.mBinding;
                        if (binding != null) {
                            ((ImageView) binding.checkAllIcon).setImageDrawable(appsDrawerActivity.getDrawable(R.drawable.ic_uncheck));
                        } else {
                            // An unset mBinding ends onClick here with an exception, after the
                            // preferences were written but before the list is swapped.
                            Checks.throwUninitializedProperty("mBinding");
                            throw null;
                        }
                    } else {
                        // allChecked is false or unset here, so each app is marked true and copied
                        // with the check icon.
                        while (it.hasNext()) {
                            AppInfo app = it.next();
                            appsDrawerActivity.getPrefManager().editor.putBoolean(app.packageName, true).apply();
                            ArrayList<AppInfo> newList = appsDrawerActivity.newAppList;
                            if (newList != null) {
                                Drawable checkIcon = appsDrawerActivity.getDrawable(R.drawable.ic_check);
                                Checks.checkNotNull(checkIcon);
                                newList.add(new AppInfo(app.appName, app.packageName, app.icon, checkIcon));
                            }
                        }
                        appsDrawerActivity.getPrefManager().editor.putBoolean("allChecked", true).apply();
                        AppsDrawerBinding binding = appsDrawerActivity.mBinding;
                        if (binding != null) {
                            ((ImageView) binding.checkAllIcon).setImageDrawable(appsDrawerActivity.getDrawable(R.drawable.ic_check));
                        } else {
                            Checks.throwUninitializedProperty("mBinding");
                            throw null;
                        }
                    }
                    // Clearing waits until the loop has finished reading appList. For example,
                    // with three apps and allChecked false, newAppList ends with three checked
                    // entries and then takes the cleared list's place.
                    if (appsDrawerActivity.appList != null) {
                        appsDrawerActivity.appList.clear();
                    }
                    ArrayList<AppInfo> rebuiltList = appsDrawerActivity.newAppList;
                    appsDrawerActivity.appList = rebuiltList;
                    Checks.checkNotNull(rebuiltList);
                    // A new adapter is built each time over the rebuilt list and set on the
                    // recycler, replacing the previous one.
                    AppDrawerAdapter appDrawerAdapter = new AppDrawerAdapter(appsDrawerActivity, rebuiltList, appsDrawerActivity);
                    appsDrawerActivity.adapter = appDrawerAdapter;
                    AppsDrawerBinding binding = appsDrawerActivity.mBinding;
                    if (binding != null) {
                        ((RecyclerView) binding.appsRecycler).setAdapter(appDrawerAdapter);
                        RecyclerView.Adapter adapter = appsDrawerActivity.adapter;
                        if (adapter != null) {
                            adapter.a_5.b();
                            return;
                        }
                        return;
                    }
                    Checks.throwUninitializedProperty("mBinding");
                    throw null;
                }
                return;

            case 1:
                final BuyAdsFreeScreen buyAdsFreeScreen = (BuyAdsFreeScreen) target;
                Checks.checkNotNullParameter(buyAdsFreeScreen, "this$0");
                // Opens the main screen and finishes the purchase screen so it does not stay
                // behind it.
                buyAdsFreeScreen.startActivity(new Intent(buyAdsFreeScreen, MainActivity.class));
                buyAdsFreeScreen.finish();
                return;


            case 2:
                final FirstScreen firstScreen = (FirstScreen) target;
                Checks.checkNotNullParameter(firstScreen, "this$0");
                // customPrefManager must be set before this click; otherwise the method ends with
                // an exception below.
                PrefStore prefStore = firstScreen.customPrefManager;
                if (prefStore != null) {
                    // An unset or false firstCome sends the user to the permission screen.
                    // Otherwise the route depends on premium status and on the granted
                    // permissions.
                    if (!prefStore.preferences.getBoolean("firstCome", false)) {
                        firstScreen.startActivity(new Intent(firstScreen, ActivityCheckPermission.class));
                    } else {
                        if (!BillingManager.premium) {
                            // The interstitial path returns early, so this screen is not finished
                            // here and the transition is not turned off.
                            AdLauncher.showInterstitial(firstScreen, firstScreen, firstScreen.getString(R.string.interstitialsplash), MainActivity.class, firstScreen);
                            return;
                        } else if (!Settings.canDrawOverlays(firstScreen) || !firstScreen.isPermissionGranted() || !AdViewUtils.isAccessibilityServiceEnabled(firstScreen)) {
                            firstScreen.startActivity(new Intent(firstScreen, ActivityCheckPermission.class));
                        } else {
                            firstScreen.startActivity(new Intent(firstScreen, MainActivity.class));
                        }
                    }
                    // Each path that reaches this point finishes the first screen after starting
                    // the next one.
                    firstScreen.overridePendingTransition(0, 0);
                    firstScreen.finish();
                    return;
                }
                Checks.throwUninitializedProperty("customPrefManager");
                throw null;












            case 3:
                final InfoDeviceScreen infoDeviceScreen = (InfoDeviceScreen) target;
                Checks.checkNotNullParameter(infoDeviceScreen, "this$0");
                infoDeviceScreen.u_3.b();
                infoDeviceScreen.overridePendingTransition(0, 0);
                return;
            default:
                // Reached by type 4, which the last constructor sets.
                final ManageNotificationActivity manageNotificationActivity = (ManageNotificationActivity) target;
                Checks.checkNotNullParameter(manageNotificationActivity, "this$0");
                manageNotificationActivity.startActivity(new Intent(manageNotificationActivity, AppsDrawerActivity.class));
                manageNotificationActivity.overridePendingTransition(0, 0);
                return;
        }
    }

    public NavigationClickListener(AppsDrawerActivity appsDrawerActivity) {
        this.type = 0;
        this.target = appsDrawerActivity;
    }

    public NavigationClickListener(BuyAdsFreeScreen buyAdsFreeScreen) {
        this.type = 1;
        this.target = buyAdsFreeScreen;
    }

    public NavigationClickListener(FirstScreen firstScreen) {
        this.type = 2;
        this.target = firstScreen;
    }

    public NavigationClickListener(InfoDeviceScreen infoDeviceScreen) {
        this.type = 3;
        this.target = infoDeviceScreen;
    }

    public NavigationClickListener(ManageNotificationActivity manageNotificationActivity) {
        this.type = 4;
        this.target = manageNotificationActivity;
    }
}
