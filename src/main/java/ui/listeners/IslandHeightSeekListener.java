/*
 * Keeps the island height setting in step with a seek bar. Each progress change saves
 * defaultIslandHeight, shows the number in a text view, and resizes previewCard to the saved width
 * by the new height. The width is read from preferences on every change, so it follows the last
 * value IslandWidthSeekListener saved.
 */
package ui.listeners;

import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ads.client.Checks;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.AlignIslandSettings;

import ui.bindings.AlignPermissionBinding;

public final class IslandHeightSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AlignIslandSettings settings;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Checks.checkNotNullParameter(seekBar, "seekBar");
        // The value is saved before mBinding is checked, so it stays stored even when the binding
        // is unset and the method then reaches the throwing branch.
        this.settings.getPrefStore().editor.putInt("defaultIslandHeight", progress).apply();
        AlignPermissionBinding binding = this.settings.mBinding;
        if (binding != null) {
            ((TextView) binding.heightValueOrAccessibilitySwitch).setText(String.valueOf(progress));
            AlignPermissionBinding binding2 = this.settings.mBinding;
            if (binding2 != null) {
                // LayoutParams takes pixels. For example, a saved width of 120 and progress 150
                // give a 120×150 px preview, and 80 is the default passed when no width has been
                // saved.
                binding2.previewCard.setLayoutParams(new
                        LinearLayout.LayoutParams(this.settings.getPrefStore().preferences.getInt("defaultIslandWidth", 80), progress));
            } else {
                Checks.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Checks.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        Checks.checkNotNullParameter(seekBar, "seekBar");
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        Checks.checkNotNullParameter(seekBar, "seekBar");
    }

    public IslandHeightSeekListener(AlignIslandSettings settings) {
        this.settings = settings;
    }
}
