/*
 * An immutable holder of seven views that checks nothing itself. Each screen passes the views of
 * its own layout, and because the fields are typed only as View, callers must cast them before
 * use.
 */
package ui.bindings;

import android.view.View;

/**
 * The view binding of AlignIslandSettings and ActivityCheckPermission: the views their listeners
 * cast and use. Each screen fills the fields its layout has.
 */
public final class AlignPermissionBinding {
    public final View allowMoveSwitch;
    public final View heightValueOrAccessibilitySwitch;
    public final View overlaySwitch;
    public final View widthValueOrNotificationSwitch;
    public final View widthSeekOrContinueButton;
    public final View previewCard;
    public final View heightSeek;

    /**
     * Arguments fill the fields in declaration order; since all seven are View, swapping two still
     * compiles but binds the wrong views.
     */
    public AlignPermissionBinding(View allowMoveSwitch, View heightValueOrAccessibilitySwitch, View overlaySwitch,
            View widthValueOrNotificationSwitch, View widthSeekOrContinueButton, View previewCard, View heightSeek) {
        this.allowMoveSwitch = allowMoveSwitch;
        this.heightValueOrAccessibilitySwitch = heightValueOrAccessibilitySwitch;
        this.overlaySwitch = overlaySwitch;
        this.widthValueOrNotificationSwitch = widthValueOrNotificationSwitch;
        this.widthSeekOrContinueButton = widthSeekOrContinueButton;
        this.previewCard = previewCard;
        this.heightSeek = heightSeek;
    }
}
