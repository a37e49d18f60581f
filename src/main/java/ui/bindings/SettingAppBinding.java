/*
 * Holds one final view typed only as View, so animation-specific calls need a cast.
 */
package ui.bindings;

import android.view.View;

/**
 * The view binding of SettingAppActivity: the animation shown until a native ad is bound.
 */
public final class SettingAppBinding {
    public final View adLoadingAnimation;

    public SettingAppBinding(View adLoadingAnimation) {
        this.adLoadingAnimation = adLoadingAnimation;
    }
}
