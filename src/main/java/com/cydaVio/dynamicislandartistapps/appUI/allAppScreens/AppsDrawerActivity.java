/*
 * Lists every launcher activity with its label, icon and saved check state, and hands the list to
 * AppDrawerAdapter with this activity as its IconLoader. Each app's check is a boolean preference
 * keyed by its package name, and "allChecked" drives the header icon. This activity only builds
 * the rows and writes no preference itself; other code reads the store through getPrefManager.
 */
package com.cydaVio.dynamicislandartistapps.appUI.allAppScreens;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ads.client.AppsDrawerBinding;
import app.drawer.AppDrawerAdapter;
import app.nativead.PrefStore;
import apps.AppInfo;
import icons.IconLoader;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

import java.util.ArrayList;

import ui.listeners.ActivityClickListener;
import ui.listeners.NavigationClickListener;

/**
 * The launchable apps, each with a check: the island shows notifications of the checked apps (or of
 * all when "allChecked").
 */
public class AppsDrawerActivity extends AppCompatActivity implements IconLoader {
    public AppsDrawerBinding mBinding;
    public ArrayList<AppInfo> appList;
    public ArrayList<AppInfo> newAppList;
    public AppDrawerAdapter adapter;
    private PrefStore prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps_drawer);
        prefManager = new PrefStore(this);
        mBinding = new AppsDrawerBinding(findViewById(R.id.ivCheckAll), findViewById(R.id.appsRecycler));
        ((ImageView) mBinding.checkAllIcon).setImageResource(
                prefManager.preferences.getBoolean("allChecked", false) ? R.drawable.ic_check : R.drawable.ic_uncheck);
        PackageManager pm = getPackageManager();
        // Matching ACTION_MAIN with CATEGORY_LAUNCHER yields the activities a home screen would
        // show; an app with several such activities gets one row per activity, all sharing the
        // same package key.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        appList = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String pkg = info.activityInfo.packageName;
            appList.add(new AppInfo(info.loadLabel(pm).toString(), pkg, info.loadIcon(pm),
                    getDrawable(prefManager.preferences.getBoolean(pkg, false) ? R.drawable.ic_check : R.drawable.ic_uncheck)));
        }
        adapter = new AppDrawerAdapter(this, appList, this);
        ((RecyclerView) mBinding.appsRecycler).setAdapter(adapter);
        mBinding.checkAllIcon.setOnClickListener(new NavigationClickListener(this));
        findViewById(R.id.drawerBack).setOnClickListener(new ActivityClickListener(this));
    }

    public PrefStore getPrefManager() {
        return prefManager;
    }
}
