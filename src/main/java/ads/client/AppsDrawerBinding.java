/*
 * Holds both views in final fields set once by the constructor, so a binding always refers to the
 * same two views.
 */
package ads.client;

import android.view.View;

/**
 * The view binding of AppsDrawerActivity: the check-all icon and the app list.
 */
public final class AppsDrawerBinding {
    public final View checkAllIcon;
    public final View appsRecycler;

    public AppsDrawerBinding(View checkAllIcon, View appsRecycler) {
        this.checkAllIcon = checkAllIcon;
        this.appsRecycler = appsRecycler;
    }
}
