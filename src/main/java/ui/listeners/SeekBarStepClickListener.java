package ui.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import ads.client.Checks;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.AlignIslandSettings;

import ui.bindings.AlignPermissionBinding;

/**
 * Type 0 raises the height seek bar by 1 and any other type raises the width seek bar by 5, mirroring
 * AlignIslandClickListener.
 */
public final class SeekBarStepClickListener implements View.OnClickListener {

    public final int type;
    public final AlignIslandSettings activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Checks.checkNotNullParameter(activity, "this$0");
                AlignPermissionBinding binding = activity.mBinding;
                if (binding != null) {
                    AppCompatSeekBar seek = (AppCompatSeekBar) binding.heightSeek;
                    // SeekBar clamps progress to its maximum, so repeated clicks stop at the
                    // limit; for example, 300 + 1 with the height bar's max 300 gives 300.
                    seek.setProgress(seek.getProgress() + 1);

                    return;
                } else {
                    // mBinding must exist before clicks arrive. A null binding throws instead of
                    // ignoring the click.
                    Checks.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            default:
                Checks.checkNotNullParameter(activity, "this$0");
                AlignPermissionBinding binding = activity.mBinding;
                if (binding != null) {
                    AppCompatSeekBar seek = (AppCompatSeekBar) binding.widthSeekOrContinueButton;
                    seek.setProgress(seek.getProgress() + 5);
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
        }
    }

    public SeekBarStepClickListener(AlignIslandSettings activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
