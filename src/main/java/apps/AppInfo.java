/*
 * Immutable picker row; checkIcon is the check or uncheck drawable picked from the package's saved
 * flag when the list is built, and nothing here updates it later.
 */
package apps;

import android.graphics.drawable.Drawable;

/**
 * One launchable app of the app picker: its label, package, icon and the check icon it shows.
 */
public final class AppInfo {
    public final String appName;
    public final String packageName;
    public final Drawable icon;
    public final Drawable checkIcon;

    public AppInfo(String appName, String packageName, Drawable icon, Drawable checkIcon) {
        this.appName = appName;
        this.packageName = packageName;
        this.icon = icon;
        this.checkIcon = checkIcon;
    }
}
