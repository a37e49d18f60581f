/*
 * Drives the floating island overlay end to end under Robolectric. The main screen's switch starts
 * the foreground service, and a notification listener is fed posted notifications. Battery
 * broadcasts and clicks on the overlay's child views change which island is visible, and touches
 * on the pill are read as swipes or drags. Posting a notification fills static pending fields on
 * AdViewUtils, and setting those fields by hand is enough to drive the island's click handling.
 * Behaviour toggles are keys in the shared preferences, written before the action they affect.
 * Clicks and broadcasts are followed by idling the main looper so posted work runs before the
 * asserts.
 */
package island;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.MainActivity;
import com.cydaVio.dynamicislandartistapps.services.ServiceAccessibilityPower;
import com.cydaVio.dynamicislandartistapps.services.ServiceForgroundIsland;
import com.cydaVio.dynamicislandartistapps.services.ServiceNotificationController;
import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Arrays;

import app.nativead.AdViewUtils;
import app.nativead.PrefStore;

/**
 * The island overlay through its service, receivers, notification listener and click listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class IslandServiceTest {

    /**
     * Robolectric's application is shared by the activity, the services and the shadows, so
     * started services, activities and broadcasts can all be inspected on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the preferences the activity and service consult, so keys written here change
     * their behaviour, and keys they write, such as isServiceOn, can be asserted here.
     */
    private final SharedPreferences prefs = new PrefStore(app).preferences;

    /**
     * Building, creating and sending one start command brings the service to the point where its
     * overlay is attached. Preferences that affect setup must be written before calling this.
     */
    private ServiceForgroundIsland island() {
        return Robolectric.buildService(ServiceForgroundIsland.class).create().startCommand(0, 0).get();
    }

    /**
     * Returns a View visibility constant for a child of the overlay root, so callers compare it
     * against VISIBLE or GONE.
     */
    private static int shown(ServiceForgroundIsland s, int id) {
        return s.getIslandView().findViewById(id).getVisibility();
    }

    private static String text(ServiceForgroundIsland s, int id) {
        return ((TextView) s.getIslandView().findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper after the click runs anything the handler posted, so callers can
     * assert on the result straight away.
     */
    private static void click(ServiceForgroundIsland s, int id) {
        s.getIslandView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A fresh listener is built for each post and given one notification with id 7, title Lunch
     * and text At noon?. The tests rely on those exact values.
     */
    private static void post(String pkg) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").setSmallIcon(R.drawable.app_icon)
                .setContentTitle("Lunch").setContentText("At noon?").build();
        Robolectric.buildService(ServiceNotificationController.class).create().get().onNotificationPosted(
                new StatusBarNotification(pkg, pkg, 7, null, 0, 0, n, Process.myUserHandle(), null, 0L));
        // Without idling, work the listener posts to the main thread would not have reached the
        // island when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Down time and meta state are 0; only the action and the coordinates vary between calls.
     */
    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /**
     * Enables accessibility and lists this app's service as package slash canonical class name,
     * which is what the island's lock and screenshot buttons need to skip the toast.
     */
    private void allowAccessibility() {
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + ServiceAccessibilityPower.class.getCanonicalName());
    }

    @Test
    public void mainSwitchStartsAndStopsIslandOverlay() {
        // The switch is exercised with the overlay permission already granted.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SwitchCompat serviceSwitch = main.findViewById(R.id.switchService);
        serviceSwitch.setChecked(true);
        // Robolectric records the start request but does not run the service, so the test builds
        // the service from that very intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ServiceForgroundIsland.class.getName(), started.getComponent().getClassName());
        ServiceController<ServiceForgroundIsland> controller =
                Robolectric.buildService(ServiceForgroundIsland.class, started).create().startCommand(0, 0);
        ServiceForgroundIsland s = controller.get();
        // The shadow window manager lists every view added as a window, which is how attaching and
        // removing the overlay are checked.
        ShadowWindowManagerImpl windows = Shadow.extract(s.getSystemService(Context.WINDOW_SERVICE));
        assertTrue(windows.getViews().contains(s.getIslandView()));
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                ((WindowManager.LayoutParams) s.getIslandView().getLayoutParams()).type);
        assertNotNull(shadowOf(s).getLastForegroundNotification());
        // A fresh start shows only the default pill; every other island begins hidden.
        assertEquals(View.VISIBLE, s.getDefaultView().getVisibility());
        for (View hidden : new View[] {s.getMusicIsland(), s.getNotificationIsland(), s.getSmallNotificationIsland(),
                s.getPowerIsland(), s.getChargingIsland()}) {
            assertEquals(View.GONE, hidden.getVisibility());
        }
        // The service marks itself running in prefs and clears the flag on destroy, as checked
        // below.
        assertTrue(prefs.getBoolean("isServiceOn", false));

        // Unchecking only records a stop request; the destroy call is what runs the service's
        // teardown here.
        serviceSwitch.setChecked(false);
        assertEquals(ServiceForgroundIsland.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        assertFalse(windows.getViews().contains(s.getIslandView()));
        assertFalse(prefs.getBoolean("isServiceOn", true));
    }

    @Test
    public void notificationFromChosenAppShowsNotificationIsland() {
        // A preference keyed by the package name and set to true marks that app as chosen.
        prefs.edit().putBoolean("com.example.chat", true).apply();
        ServiceForgroundIsland s = island();
        post("com.example.chat");
        // The listener leaves the posting package and the notification id in static fields, where
        // the island's taps later find them.
        assertEquals("com.example.chat", AdViewUtils.pendingPackage);
        assertEquals(Integer.valueOf(7), AdViewUtils.pendingNotificationId);
        assertTrue(AdViewUtils.notificationPending);
        assertEquals(View.VISIBLE, s.getNotificationIsland().getVisibility());
        assertEquals(View.GONE, s.getDefaultView().getVisibility());
        assertEquals("Lunch", text(s, R.id.tvNotificationTitle));
        assertEquals("At noon?", text(s, R.id.tvNotificationDetail));
        assertEquals(View.VISIBLE, shown(s, R.id.cvSmallIcon));
    }

    @Test
    public void notificationFromUnchosenAppHidesSmallTitleUnlessAllChecked() {
        ServiceForgroundIsland s = island();
        // There is no key for this package and allChecked is unset, so the island stays down and
        // the small icon and title are hidden.
        post("com.example.other");
        assertEquals(View.GONE, s.getNotificationIsland().getVisibility());
        assertEquals(View.GONE, shown(s, R.id.cvSmallIcon));
        assertEquals(View.GONE, shown(s, R.id.tvSmallTitle));

        // allChecked lets any package through, even one without its own key.
        prefs.edit().putBoolean("allChecked", true).apply();
        post("com.example.other");
        assertEquals(View.VISIBLE, s.getNotificationIsland().getVisibility());
    }

    @Test
    public void powerBroadcastsSwitchChargingIsland() {
        ServiceForgroundIsland s = island();
        // Capacity is set on the battery shadow before the broadcast, and the charging label shows
        // that value.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 64);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, s.getChargingIsland().getVisibility());
        assertEquals(View.GONE, s.getDefaultView().getVisibility());
        // The label is the fixed prefix with two spaces, then the capacity and a percent sign.
        assertEquals("Charging...  64%", text(s, R.id.tvPercentage));

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, s.getChargingIsland().getVisibility());
        assertEquals(View.VISIBLE, s.getDefaultView().getVisibility());
    }

    @Test
    public void tapsExpandDismissAndOpenTheApp() {
        ServiceForgroundIsland s = island();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // A real channel and a posted notification with id 7 let the dismiss step prove that it
        // cancels that id.
        nm.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_LOW));
        nm.notify(7, new Notification.Builder(app, "c").setSmallIcon(R.drawable.app_icon).build());
        // Set directly, as the listener would, so the tap has a pending notification to expand.
        AdViewUtils.pendingNotificationId = 7;
        AdViewUtils.pendingPackage = "com.example.chat";
        // For this package the tap opens the notification island; with the soundplayer package
        // below it opens the music island instead.
        click(s, R.id.defaultIsland);
        assertEquals(View.VISIBLE, s.getNotificationIsland().getVisibility());
        assertEquals(View.GONE, s.getMusicIsland().getVisibility());
        // Advancing one second lets the size change finish; the island then spans the screen width
        // minus 30 pixels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(s.screenWidth - 30, s.getNotificationIsland().getWidth());
        click(s, R.id.ivDismiss);
        assertEquals(View.VISIBLE, s.getDefaultView().getVisibility());
        assertNull(shadowOf(nm).getNotification(7));

        AdViewUtils.pendingPackage = "com.example.soundplayer";
        click(s, R.id.defaultIsland);
        assertEquals(View.VISIBLE, s.getMusicIsland().getVisibility());
        assertEquals(View.GONE, s.getNotificationIsland().getVisibility());

        // This package is not installed, so the small-icon tap below must start nothing.
        AdViewUtils.pendingPackage = "com.abc";
        click(s, R.id.musicIsland);
        assertEquals(View.GONE, s.getMusicIsland().getVisibility());
        assertEquals(View.VISIBLE, s.getDefaultView().getVisibility());
        click(s, R.id.cvSmallIcon);
        assertNull(shadowOf(app).getNextStartedActivity());
        // With the app's own package, the tap launches an activity from that package.
        AdViewUtils.pendingPackage = app.getPackageName();
        click(s, R.id.cvSmallIcon);
        assertEquals(app.getPackageName(), shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void lockWithoutAccessibilityServiceShowsToast() {
        ServiceForgroundIsland s = island();
        click(s, R.id.ivLock);
        assertEquals("Please Turn On Accessibility Service to use this feature", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockAndScreenshotReachAccessibilityService() {
        allowAccessibility();
        // The accessibility service is created before the clicks so there is an instance to
        // perform the global actions.
        ServiceAccessibilityPower power = Robolectric.buildService(ServiceAccessibilityPower.class).create().get();
        ServiceForgroundIsland s = island();
        click(s, R.id.ivLock);
        click(s, R.id.ivScreenshot);
        ShadowAccessibilityService shadow = Shadow.extract(power);
        // Both actions arrive in click order, and no toast is shown because accessibility is
        // enabled.
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN,
                AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT), shadow.getGlobalActionsPerformed());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressShowsPowerIslandOnlyWhenAllowed() {
        allowAccessibility();
        ServiceForgroundIsland s = island();
        // While allowLongPress is unset, the long press is not consumed and the power island stays
        // hidden.
        assertFalse(s.getDefaultView().performLongClick());
        assertEquals(View.GONE, s.getPowerIsland().getVisibility());

        prefs.edit().putBoolean("allowLongPress", true).apply();
        s.getDefaultView().performLongClick();
        assertEquals(View.VISIBLE, s.getPowerIsland().getVisibility());
        assertEquals(View.GONE, s.getDefaultView().getVisibility());
        // From the power island, lock goes out as an ACTION_LOCK broadcast, and the power island
        // closes.
        click(s, R.id.ivLock);
        assertEquals("ACTION_LOCK", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertEquals(View.GONE, s.getPowerIsland().getVisibility());
    }

    @Test
    public void islandTakesSavedSizeDragAndSwipeActions() {
        // The saved size is read when the service starts, so these keys are written before
        // island().
        prefs.edit().putInt("defaultIslandWidth", 300).putInt("defaultIslandHeight", 90)
                .putString("rgSwipeLeftValue", "Open Settings").apply();
        ServiceForgroundIsland s = island();
        View pill = s.getDefaultView();
        assertEquals(300, pill.getLayoutParams().width);
        assertEquals(90, pill.getLayoutParams().height);

        // Moving 200 pixels to the left with allowMove unset counts as a left swipe, which runs
        // the saved Open Settings action.
        touch(pill, MotionEvent.ACTION_DOWN, 300, 40);
        touch(pill, MotionEvent.ACTION_MOVE, 100, 50);
        touch(pill, MotionEvent.ACTION_UP, 100, 50);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(View.GONE, s.getNotificationIsland().getVisibility());
        // The window offset stays at 0 because dragging is off.
        assertEquals(0, ((WindowManager.LayoutParams) s.getIslandView().getLayoutParams()).x);

        prefs.edit().putBoolean("allowMove", true).apply();
        // With allowMove set the window follows the finger: 260 minus 100 gives x 160, and 70
        // minus 40 gives y 30. No swipe action starts.
        touch(pill, MotionEvent.ACTION_DOWN, 100, 40);
        touch(pill, MotionEvent.ACTION_MOVE, 260, 70);
        touch(pill, MotionEvent.ACTION_UP, 260, 70);
        WindowManager.LayoutParams moved = (WindowManager.LayoutParams) s.getIslandView().getLayoutParams();
        assertEquals(160, moved.x);
        assertEquals(30, moved.y);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
