/*
 * Serves several buttons on the AlignIslandSettings screen from one class. The type given to the
 * constructor picks the action in onClick, and each branch reads the activity's mBinding at click
 * time rather than storing it.
 */
package ui.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import ads.client.Checks;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.AlignIslandSettings;

import ui.bindings.AlignPermissionBinding;

/**
 * Type 0 lowers the width seek bar by 5, type 1 runs u_3.b() without a transition animation, and any
 * other type lowers the height seek bar by 1.
 */
public final class AlignIslandClickListener implements View.OnClickListener {

    public final int type;
    public final AlignIslandSettings activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Checks.checkNotNullParameter(activity, "this$0");
                AlignPermissionBinding binding = activity.mBinding;
                if (binding != null) {
                    AppCompatSeekBar seek = (AppCompatSeekBar) binding.widthSeekOrContinueButton;
                    // setProgress clamps to the bar's range, so with a minimum of 0 a progress of
                    // 3 becomes 0. Any attached change listener then runs with fromUser false.
                    seek.setProgress(seek.getProgress() - 5);
                    return;
                } else {
                    // A null mBinding means the binding was never assigned. The helper is given
                    // the property name, and the throw null after it ends the branch in every
                    // case.
                    Checks.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            case 1: {
                Checks.checkNotNullParameter(activity, "this$0");
                activity.u_3.b();
                // Passing 0, 0 replaces the transition animations with none straight after u_3.b()
                // runs.
                activity.overridePendingTransition(0, 0);
                return;
            }
            default: {
                Checks.checkNotNullParameter(activity, "this$0");
                AlignPermissionBinding binding = activity.mBinding;
                if (binding != null) {
                    AppCompatSeekBar seek = (AppCompatSeekBar) binding.heightSeek;
                    seek.setProgress(seek.getProgress() - 1);
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        }
    }

    public AlignIslandClickListener(AlignIslandSettings activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
