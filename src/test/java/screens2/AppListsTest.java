/*
 * Tests of the notification app picker and the app usage list. Fake apps are installed into
 * Robolectric's package manager with a launcher intent filter so that queries for launchable apps
 * find them, and usage data is fed in through the shadow UsageStatsManager. Usage access is denied
 * at first, to check that the screen sends the user to the usage-access settings. Access is then
 * allowed and the activity is paused and resumed so that it reloads. Rows are read back as
 * children of the RecyclerView, one child per item in order.
 */
package screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.*;
import android.content.pm.*;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.nativead.PrefStore;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.*;
import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
public class AppListsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the same preferences the screens write to, so the tests read back exactly what a
     * click saved.
     */
    private final SharedPreferences prefs = new PrefStore(app).preferences;

    /**
     * Installs pkg with publicSourceDir set to the given file, or to null when there is none. It
     * also adds an activity pkg.Main with a MAIN/LAUNCHER filter so the package counts as
     * launchable.
     */
    private void install(String pkg, File apk) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.publicSourceDir = apk == null ? null : apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    private int resId(ImageView view) {
        // Robolectric records which resource a drawable was created from, so this tells which
        // check or app icon an ImageView shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void manageOpensAppPicker() {
        ManageNotificationActivity manage = Robolectric.buildActivity(ManageNotificationActivity.class).setup().get();
        manage.findViewById(R.id.btnSelectApps).performClick();
        // Select apps opens the app picker, and Back finishes the manage screen.
        assertEquals(AppsDrawerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        manage.findViewById(R.id.manageBack).performClick();
        assertTrue(manage.isFinishing());
    }

    @Test
    public void drawerListsLaunchableAppsAndTogglesChecks() throws Exception {
        install("com.example.alpha", null);
        install("com.example.beta", null);
        AppsDrawerActivity drawer = Robolectric.buildActivity(AppsDrawerActivity.class).setup().get();
        ViewGroup rows = (ViewGroup) drawer.mBinding.appsRecycler;
        List<String> pkgs = drawer.appList.stream().map(a -> a.packageName).collect(Collectors.toList());
        // Other launchable packages may appear besides the two installed here, so row count and
        // position are compared against the drawer's own appList and not against fixed numbers.
        assertEquals(pkgs.size(), rows.getChildCount());
        assertTrue(pkgs.contains("com.example.beta"));
        int alpha = pkgs.indexOf("com.example.alpha");
        ImageView check = rows.getChildAt(alpha).findViewById(R.id.ivCheck);
        // A tap saves true under the package name and shows ic_check. A second tap shows
        // ic_uncheck again.
        check.performClick();
        assertTrue(prefs.getBoolean("com.example.alpha", false));
        assertEquals(R.drawable.ic_check, resId(check));
        check.performClick();
        assertEquals(R.drawable.ic_uncheck, resId(check));

        // Check-all sets allChecked and every package flag and redraws rows that already exist as
        // checked. A second tap clears both, and the check-all icon itself shows ic_uncheck.
        // Reading with the opposite default makes a missing key fail.
        drawer.mBinding.checkAllIcon.performClick();
        assertTrue(prefs.getBoolean("allChecked", false) && prefs.getBoolean("com.example.beta", false));
        assertEquals(R.drawable.ic_check, resId((ImageView) rows.getChildAt(alpha).findViewById(R.id.ivCheck)));
        drawer.mBinding.checkAllIcon.performClick();
        assertTrue(!prefs.getBoolean("allChecked", true) && !prefs.getBoolean("com.example.alpha", true));
        assertEquals(R.drawable.ic_uncheck, resId((ImageView) drawer.mBinding.checkAllIcon));
    }

    @Test
    public void usageRowsShowTimeLaunchesSizeAndOpenDetails() throws Exception {
        File apk = File.createTempFile("app", ".apk");
        apk.deleteOnExit();
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            // 3 × 1073741824 bytes is 3 GiB, which the row should show as 3.00 Gb. setLength only
            // extends the file and writes no data.
            file.setLength(3L * 1073741824);
        }
        install("com.example.long", apk);
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // With access denied, setup must start ACTION_USAGE_ACCESS_SETTINGS and the list stays
        // empty.
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ActivityController<AppUsageActivity> controller = Robolectric.buildActivity(AppUsageActivity.class).setup();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        AppUsageActivity usage = controller.get();
        ViewGroup rows = usage.findViewById(R.id.usageRecycler);
        assertEquals(0, rows.getChildCount());
        long now = System.currentTimeMillis();
        UsageStatsManager manager = app.getSystemService(UsageStatsManager.class);
        String[] pkgs = {"com.example.short", "com.example.mid", "com.example.long"};
        // These are 5, 125 and 3725 seconds in the foreground within the last two hours (7200000
        // ms). Only com.example.long was installed with an apk.
        long[] seconds = {5, 125, 3725};
        for (int i = 0; i < 3; i++) {
            shadowOf(manager).addUsageStats(UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder()
                    .setPackageName(pkgs[i]).setFirstTimeStamp(now - 7200000).setLastTimeStamp(now - 1000)
                    .setTotalTimeInForeground(seconds[i] * 1000).build());
        }
        // Two resume events give com.example.long a launch count of 2. The other packages have no
        // events.
        shadowOf(manager).addEvent("com.example.long", now - 5000, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(manager).addEvent("com.example.long", now - 4000, UsageEvents.Event.ACTIVITY_RESUMED);
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Pausing and resuming after access is granted makes the screen reload. Idling lets posted
        // work finish before the rows are counted.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, rows.getChildCount());
        // Once access is granted, the settings page is not started again.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Rows are sorted by foreground time, longest first. 3725 s is 1 h 2 m 5 s and 125 s is 2
        // m 5 s, and units that are zero are left out.
        String[] times = {"1h 2m 5s", "2m 5s", "5s"};
        for (int i = 0; i < 3; i++) {
            assertEquals(times[i], ((TextView) rows.getChildAt(i).findViewById(R.id.txt_usage_time)).getText().toString());
        }
        // The top row has two launches and the 3 GiB apk. The uninstalled short app has 0 launches
        // and a size of 0.00 Kb.
        assertEquals(" Launch : 2 Times\n size :3.00 Gb", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_lunch)).getText().toString());
        assertEquals(" Launch : 0 Times\n size :0.00 Kb", ((TextView) rows.getChildAt(2).findViewById(R.id.txt_lunch)).getText().toString());
        // A package that is not installed falls back to this app's launcher icon.
        assertEquals(R.mipmap.ic_launcher, resId((ImageView) rows.getChildAt(2).findViewById(R.id.img_app_icon)));

        // Clicking a row opens the system app-details page for that row's package.
        rows.getChildAt(0).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:com.example.long", details.getDataString());

        ((AdView) usage.secondaryView).getAdListener().e();
        assertTrue(usage.contentView.isShown() && usage.secondaryView.isShown());
    }
}
