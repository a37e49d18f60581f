/*
 * Plain holder of the two labels that show the saved left and right swipe actions; the activity
 * fills both from preferences on creation.
 */
package binding;

import android.widget.TextView;

/**
 * The view binding of IslandActionActivity: the labels of the chosen swipe actions.
 */
public final class IslandActionBinding {
    public final TextView swipeLeftText;
    public final TextView swipeRightText;

    public IslandActionBinding(TextView swipeLeftText, TextView swipeRightText) {
        this.swipeLeftText = swipeLeftText;
        this.swipeRightText = swipeRightText;
    }
}
