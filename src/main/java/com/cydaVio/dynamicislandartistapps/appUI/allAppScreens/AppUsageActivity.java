/*
 * Sends the user to the usage-access settings when this app lacks that access, loads a banner for
 * non-premium users, and rebuilds the usage list on every resume. onResume sums each package's
 * foreground time over the last 24 hours, counts its resume events as launches, and hands the
 * list, sorted by time, to AppUsageAdapter.
 */
package com.cydaVio.dynamicislandartistapps.appUI.allAppScreens;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import billing.BillingManager;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ui.listeners.AppUsageAdapter;
import ui.listeners.AppUsageVisibilityTask;
import usage.AppUsageInfo;

/**
 * The apps used over the last day, most used first, with a banner ad (contentView holds it,
 * secondaryView is the banner) for non-premium users.
 */
public class AppUsageActivity extends AppCompatActivity {
    public View contentView;
    public View secondaryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_usage);
        contentView = findViewById(R.id.usageAdContainer);
        secondaryView = findViewById(R.id.usageBanner);
        AppOpsManager appOps = getSystemService(AppOpsManager.class);
        // checkOpNoThrow reports the mode without throwing; any mode other than MODE_ALLOWED sends
        // the user to the settings page, and this screen carries on underneath it.
        if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName())
                != AppOpsManager.MODE_ALLOWED) {
            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        }
        if (!BillingManager.premium) {
            AdView banner = (AdView) secondaryView;
            banner.setAdListener(new AppUsageVisibilityTask(this));
            banner.loadAd();
        }
    }

    // Built on each resume, so that the rows show on coming back from the usage-access settings.
    @Override
    protected void onResume() {
        super.onResume();
        UsageStatsManager manager = getSystemService(UsageStatsManager.class);
        long end = System.currentTimeMillis();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, so the window reaches one day back from now.
        long start = end - 24 * 60 * 60 * 1000L;
        LinkedHashMap<String, AppUsageInfo> byPackage = new LinkedHashMap<>();
        // A package can appear in several daily buckets, so its times add into one entry; packages
        // with zero foreground time get no entry and so no row. Example: buckets of 30,000 ms and
        // 45,000 ms for one package give a usageTime of 75,000.
        for (UsageStats stats : manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, end)) {
            if (stats.getTotalTimeInForeground() > 0) {
                byPackage.computeIfAbsent(stats.getPackageName(), p -> new AppUsageInfo(p, 0, 0)).usageTime
                        += stats.getTotalTimeInForeground();
            }
        }
        // Each move to the foreground counts as a launch.
        UsageEvents events = manager.queryEvents(start, end);
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.getNextEvent(event)) {
            // Events of packages with no entry are skipped, so launches are counted only for apps
            // that have foreground time.
            AppUsageInfo info = byPackage.get(event.getPackageName());
            if (info != null && event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                info.launchCount++;
            }
        }
        ArrayList<AppUsageInfo> items = new ArrayList<>(byPackage.values());
        // Comparing b before a sorts the longest time first; the sort is stable, so ties keep the
        // order in which packages were first met.
        items.sort((a, b) -> Long.compare(b.usageTime, a.usageTime));
        ((RecyclerView) findViewById(R.id.usageRecycler)).setAdapter(new AppUsageAdapter(items, this));
    }
}
