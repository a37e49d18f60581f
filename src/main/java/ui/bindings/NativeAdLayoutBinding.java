/*
 * Wraps one final view; MainBinding holds an instance as its nativeAdLayout field.
 */
package ui.bindings;

import android.view.View;

/**
 * The native ad part of a screen: the placeholder shown until an ad is bound into the card.
 */
public final class NativeAdLayoutBinding {
    public final View placeholderView;

    public NativeAdLayoutBinding(View placeholderView) {
        this.placeholderView = placeholderView;
    }
}
