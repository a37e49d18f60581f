/*
 * Groups the nested ad binding with the typed service switch; both are final, set once by the
 * constructor and not checked for null.
 */
package ui.bindings;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The view binding of MainActivity: its native ad part and its service switch.
 */
public final class MainBinding {
    public final NativeAdLayoutBinding nativeAdLayout;
    public final SwitchCompat serviceSwitch;

    public MainBinding(NativeAdLayoutBinding nativeAdLayout, SwitchCompat serviceSwitch) {
        this.nativeAdLayout = nativeAdLayout;
        this.serviceSwitch = serviceSwitch;
    }
}
