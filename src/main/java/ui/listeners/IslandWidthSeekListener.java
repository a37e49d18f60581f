/*
 * Mirrors IslandHeightSeekListener for width. Each change saves defaultIslandWidth, writes the
 * number into widthValueOrNotificationSwitch, and sizes previewCard to the new width by the stored
 * height.
 */
package ui.listeners;

import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ads.client.Checks;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.AlignIslandSettings;

import ui.bindings.AlignPermissionBinding;

public final class IslandWidthSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AlignIslandSettings settings;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Checks.checkNotNullParameter(seekBar, "seekBar");
        // The width is stored before the binding check, so a missing binding still leaves the new
        // value saved.
        this.settings.getPrefStore().editor.putInt("defaultIslandWidth", progress).apply();
        AlignPermissionBinding binding = this.settings.mBinding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        } else {
            ((TextView) binding.widthValueOrNotificationSwitch).setText(String.valueOf(progress));
            AlignPermissionBinding binding2 = this.settings.mBinding;
            if (binding2 != null) {
                // The height default here is 200, unlike the 80 width default the height listener
                // uses. For example, progress 120 with no saved height gives a 120×200 px preview.
                binding2.previewCard.setLayoutParams(new
                        LinearLayout.LayoutParams(progress, this.settings.getPrefStore().preferences.getInt("defaultIslandHeight", 200)));
            } else {
                Checks.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        Checks.checkNotNullParameter(seekBar, "seekBar");
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        Checks.checkNotNullParameter(seekBar, "seekBar");
    }

    public IslandWidthSeekListener(AlignIslandSettings settings) {
        this.settings = settings;
    }
}
