/*
 * Runs as a foreground service that adds one overlay window holding all the islands, then wires
 * each island's views to click listeners and to onTouch for drags and swipes. The receivers for
 * "ACTION_RECEIVE" and for power and screen events are built with this service, whose public
 * getters expose each island. showNotificationIsland fills the notification island from the
 * pending values in AdViewUtils. onCreate records "isServiceOn" as true, and onDestroy undoes each
 * of its steps, so the two must stay paired.
 */
package com.cydaVio.dynamicislandartistapps.services;

import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import app.island.IslandClickListener;
import app.island.IslandControlClickListener;
import app.island.IslandPowerReceiver;
import app.island.IslandReceiver;
import app.island.TextLayoutHelper;
import app.island.TextTranslateListener;
import app.nativead.AdViewUtils;
import app.nativead.PrefStore;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

/**
 * The island: a foreground service that keeps the island view on top of other apps. One of its
 * islands shows at a time; the receivers and the click listeners switch between them.
 */
public class ServiceForgroundIsland extends Service implements View.OnTouchListener {

    /**
     * Id of the channel created in onCreate and used by the foreground notification.
     */
    private static final String CHANNEL = "island";
    // A horizontal move of at least this many pixels is a swipe, not a tap.
    private static final int SWIPE_DISTANCE = 100;

    /**
     * Display size in pixels, read once in onCreate; nothing here updates it after a rotation.
     */
    public int screenWidth;
    public int screenHeight;
    private PrefStore customPrefManager;

    private WindowManager windowManager;
    /**
     * Layout of the overlay; onTouch moves the window by changing x and y, which are offsets from
     * the top-centre anchor set by gravity.
     */
    private WindowManager.LayoutParams params;
    private LinearLayout islandView;
    private IslandReceiver islandReceiver;
    private IslandPowerReceiver powerReceiver;
    // Moves the music island's title along, from its right to its left, while the service runs.
    private ValueAnimator titleAnimator;
    // Index = position in R.array.swipe_actions: None, Dismiss, Expand, Open App, Open Settings,
    // Lock Screen, Screenshot.
    private View.OnClickListener[] swipeActions;
    /**
     * Pointer position and window offset at ACTION_DOWN; each move is measured from these rather
     * than from the previous move, so rounding does not build up.
     */
    private float downX;
    private float downY;
    private int startX;
    private int startY;

    @Override
    public void onCreate() {
        super.onCreate();
        customPrefManager = new PrefStore(this);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Below Android O there is no channel and no startForeground call, so on those versions
        // the service runs as a plain started service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL, getString(R.string.island_channel), NotificationManager.IMPORTANCE_LOW));
            // Notification id 1; the low-importance channel keeps this ongoing notification
            // silent.
            startForeground(1, new Notification.Builder(this, CHANNEL).setSmallIcon(R.drawable.app_icon)
                    .setContentTitle(getString(R.string.island_running)).build());
        }

        // The expand action gives the music and notification islands plain ViewGroup.LayoutParams;
        // the root turns them into its own before measuring.
        islandView = new LinearLayout(this) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Swapping in the root's own parameter type means super.onMeasure, which reads
                // LinearLayout parameters, never gets plain ones.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (!checkLayoutParams(child.getLayoutParams())) {
                        child.setLayoutParams(generateLayoutParams(child.getLayoutParams()));
                    }
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        islandView.setOrientation(LinearLayout.VERTICAL);
        islandView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Inflating into the root makes the islands its children; every lookup below needs this
        // done first.
        View.inflate(this, R.layout.island_view, islandView);
        // Width and height are in pixels and come from the same preferences and defaults, 80 and
        // 200, that the align screen edits.
        getDefaultView().setLayoutParams(new LinearLayout.LayoutParams(
                customPrefManager.preferences.getInt("defaultIslandWidth", 80),
                customPrefManager.preferences.getInt("defaultIslandHeight", 200)));

        // Each action goes on the island whose views it shows or hides. The default island expands
        // the pending item; its icon opens the app, its title clears the reminder.
        setAction(getDefaultView(), new IslandControlClickListener(this, 3));
        setAction(islandView.findViewById(R.id.cvSmallIcon), new IslandClickListener(this, 5));
        setAction(islandView.findViewById(R.id.tvSmallTitle), new IslandClickListener(this, 3));
        setAction(getSmallNotificationIsland(), new IslandClickListener(this, 2));
        // The notification island opens the app, collapses keeping the reminder, or is dismissed
        // with the notification; the music island collapses keeping the reminder.
        setAction(getNotificationIsland(), new IslandControlClickListener(this, 6));
        setAction(islandView.findViewById(R.id.ivCollapse), new IslandControlClickListener(this, 1));
        setAction(islandView.findViewById(R.id.ivDismiss), new IslandControlClickListener(this, 0));
        setAction(getMusicIsland(), new IslandControlClickListener(this, 2));
        // The power island: settings, lock and screenshot; tapping around them closes it.
        setAction(getPowerIsland(), new IslandClickListener(this, 1));
        setAction(islandView.findViewById(R.id.ivSettings), new IslandClickListener(this, 4));
        setAction(islandView.findViewById(R.id.ivLock), new IslandControlClickListener(this, 4));
        setAction(islandView.findViewById(R.id.ivScreenshot), new IslandControlClickListener(this, 5));
        setAction(getChargingIsland(), new IslandClickListener(this, 0));
        // With "allowLongPress" on, a long press on the default island shows the power island.
        getDefaultView().setOnLongClickListener(v -> {
            if (!customPrefManager.preferences.getBoolean("allowLongPress", false)) {
                return false;
            }
            getDefaultView().setVisibility(View.GONE);
            getMusicIsland().setVisibility(View.GONE);
            getNotificationIsland().setVisibility(View.GONE);
            getSmallNotificationIsland().setVisibility(View.GONE);
            getChargingIsland().setVisibility(View.GONE);
            getPowerIsland().setVisibility(View.VISIBLE);
            getPowerIsland().startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_island_view));
            return true;
        });
        // Built once. Slot 0 is null because "None" runs nothing. Each other slot reuses the
        // listener of the matching button: Lock Screen at index 5 gets code 4 like ivLock, Dismiss
        // at index 1 gets code 0 like ivDismiss, and Expand at index 2 gets code 3 like the
        // default island.
        swipeActions = new View.OnClickListener[] {null, new IslandControlClickListener(this, 0),
                new IslandControlClickListener(this, 3), new IslandControlClickListener(this, 6),
                new IslandClickListener(this, 4), new IslandControlClickListener(this, 4),
                new IslandControlClickListener(this, 5)};

        // A wrap-content window of the overlay type suited to the platform level, which needs the
        // overlay permission; FLAG_NOT_FOCUSABLE leaves key input and focus to the app below.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The window shows as soon as it is added, before any receiver is registered.
        windowManager.addView(islandView, params);
        // Runs from 1 to -1 over 8000 ms at a steady rate and restarts without end, even while the
        // music island is hidden.
        titleAnimator = ValueAnimator.ofFloat(1f, -1f);
        titleAnimator.setDuration(8000);
        titleAnimator.setInterpolator(new LinearInterpolator());
        titleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        titleAnimator.addUpdateListener(new TextTranslateListener(islandView.findViewById(R.id.tvMusicTitle)));
        titleAnimator.start();

        islandReceiver = new IslandReceiver(this);
        registerReceiver(islandReceiver, new IntentFilter("ACTION_RECEIVE"));
        powerReceiver = new IslandPowerReceiver(this);
        IntentFilter powerFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state to
        // powerReceiver at once.
        powerFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        powerFilter.addAction(Intent.ACTION_SCREEN_OFF);
        powerFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(powerReceiver, powerFilter);
        // The align screen lets the island move only while this is true.
        customPrefManager.editor.putBoolean("isServiceOn", true).apply();
    }

    @Override
    public void onDestroy() {
        // The animator stops before its view leaves the window, and the receivers are unregistered
        // first so that none touches a removed view.
        titleAnimator.cancel();
        unregisterReceiver(islandReceiver);
        unregisterReceiver(powerReceiver);
        windowManager.removeView(islandView);
        customPrefManager.editor.putBoolean("isServiceOn", false).apply();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A start-only service; no binding is offered.
        return null;
    }

    /**
     * Every interactive view gets both listeners, so onTouch sees each gesture first and decides
     * whether the click still fires.
     */
    private void setAction(View view, View.OnClickListener action) {
        view.setOnClickListener(action);
        view.setOnTouchListener(this);
    }

    /**
     * Drags the island while "allowMove" is on; otherwise a left or right swipe runs the action
     * saved for it. A tap is left to the view's click action.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false at each step before ACTION_UP leaves the view's own press, click
                // and long-press detection running.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (customPrefManager.preferences.getBoolean("allowMove", false)) {
                    // Example: a touch down at raw x 300 with params.x at 0, with the finger now
                    // at 350, makes params.x 50, and the window follows.
                    params.x = startX + (int) (event.getRawX() - downX);
                    params.y = startY + (int) (event.getRawY() - downY);
                    windowManager.updateViewLayout(islandView, params);
                }
                return false;
            case MotionEvent.ACTION_UP:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // A path shorter than 100 px, whether a tap or a short drag, is left to the click
                // action.
                if (Math.hypot(dx, dy) < SWIPE_DISTANCE) {
                    return false;
                }
                // Consuming ACTION_UP stops the view from clearing its own pressed state and from
                // clicking, so the press is cleared here.
                view.setPressed(false);
                // With moving on, a long gesture is a drag and runs no swipe action; vertical
                // swipes are consumed and run nothing. Example: dx = -150 and dy = 40 give a
                // length of about 155, mostly horizontal and leftward, so the left-swipe choice
                // runs.
                if (!customPrefManager.preferences.getBoolean("allowMove", false) && Math.abs(dx) > Math.abs(dy)) {
                    String choice = customPrefManager.preferences.getString(dx < 0 ? "rgSwipeLeftValue" : "rgSwipeRightValue", "None");
                    int index = Arrays.asList(getResources().getStringArray(R.array.swipe_actions)).indexOf(choice);
                    // indexOf gives -1 for a label that is not in the array and 0 for "None"; both
                    // are skipped, which also keeps the null slot from being called.
                    if (index > 0) {
                        swipeActions[index].onClick(view);
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Shows the notification island with the pending title, text and app icon; the small title and
     * icon and the music island get the same title and icon.
     */
    public static void showNotificationIsland(ServiceForgroundIsland service) {
        View island = service.getIslandView();
        PackageManager pm = service.getPackageManager();
        Drawable icon;
        try {
            // A pending package that is not installed falls back to the default activity icon
            // instead of failing.
            icon = pm.getApplicationIcon(AdViewUtils.pendingPackage);
        } catch (PackageManager.NameNotFoundException e) {
            icon = pm.getDefaultActivityIcon();
        }
        ((TextView) island.findViewById(R.id.tvNotificationTitle)).setText(AdViewUtils.pendingTitle);
        ((TextView) island.findViewById(R.id.tvNotificationDetail)).setText(AdViewUtils.pendingDetail);
        ((TextView) island.findViewById(R.id.tvSmallTitle)).setText(AdViewUtils.pendingTitle);
        ((ImageView) island.findViewById(R.id.ivNotificationIcon)).setImageDrawable(icon);
        ((ImageView) island.findViewById(R.id.ivSmallIcon)).setImageDrawable(icon);
        ((ImageView) island.findViewById(R.id.ivMusicIcon)).setImageDrawable(icon);
        TextLayoutHelper.setTextAndShowLayouts(island.findViewById(R.id.tvMusicTitle), AdViewUtils.pendingTitle, service, View.GONE, View.GONE);
        // Only the small, power and charging islands are hidden here; the default and music
        // islands keep their visibility.
        service.getSmallNotificationIsland().setVisibility(View.GONE);
        service.getPowerIsland().setVisibility(View.GONE);
        service.getChargingIsland().setVisibility(View.GONE);
        service.getNotificationIsland().setVisibility(View.VISIBLE);
        service.getNotificationIsland().startAnimation(AnimationUtils.loadAnimation(service.getApplicationContext(), R.anim.anim_island_view));
    }

    public View getIslandView() {
        return islandView;
    }

    /**
     * Each getter runs a fresh findViewById on the root, so the result depends on island_view
     * keeping these ids.
     */
    public View getDefaultView() {
        return islandView.findViewById(R.id.defaultIsland);
    }

    public View getMusicIsland() {
        return islandView.findViewById(R.id.musicIsland);
    }

    public View getNotificationIsland() {
        return islandView.findViewById(R.id.notificationIsland);
    }

    public View getSmallNotificationIsland() {
        return islandView.findViewById(R.id.smallNotificationIsland);
    }

    public View getPowerIsland() {
        return islandView.findViewById(R.id.powerIsland);
    }

    public View getChargingIsland() {
        return islandView.findViewById(R.id.chargingIsland);
    }

    public PrefStore getCustomPrefManager() {
        return customPrefManager;
    }
}
