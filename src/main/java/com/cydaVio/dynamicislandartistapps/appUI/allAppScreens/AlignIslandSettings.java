/*
 * Loads the saved island size and movement flag into the controls and lets listener objects built
 * with this activity save changes and update the texts and the preview. The seek listeners are
 * attached before the saved progress is applied, and the switch listener after its state is
 * restored, so only real changes are written back. Listeners reach the shared PrefStore through
 * getPrefStore.
 */
package com.cydaVio.dynamicislandartistapps.appUI.allAppScreens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import app.nativead.PrefStore;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

import ui.bindings.AlignPermissionBinding;
import ui.listeners.AlignIslandClickListener;
import ui.listeners.IslandHeightSeekListener;
import ui.listeners.IslandWidthSeekListener;
import ui.listeners.SeekBarStepClickListener;
import ui.listeners.SettingsSwitchListener;

/**
 * Island size and movement: the width bar (steps of 5) and height bar (steps of 1) save their value,
 * show it in the width and height texts and resize the preview card; the switch allows moving the
 * island.
 */
public class AlignIslandSettings extends AppCompatActivity {
    public AlignPermissionBinding mBinding;
    private PrefStore prefStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_align_island);
        prefStore = new PrefStore(this);
        // Same binding class as the permission screen, filled with the align slots; the
        // accessibility slot is null here, and the width bar sits in widthSeekOrContinueButton.
        mBinding = new AlignPermissionBinding(findViewById(R.id.switchAllowMove), findViewById(R.id.txtHeightValue), null,
                findViewById(R.id.txtWidthValue), findViewById(R.id.seekWidth), findViewById(R.id.cardPreview),
                findViewById(R.id.seekHeight));
        AppCompatSeekBar width = (AppCompatSeekBar) mBinding.widthSeekOrContinueButton;
        AppCompatSeekBar height = (AppCompatSeekBar) mBinding.heightSeek;
        // Attached before setProgress so that applying the saved value runs them and the texts and
        // preview start in step; a saved value equal to the bar's current progress fires no
        // callback.
        width.setOnSeekBarChangeListener(new IslandWidthSeekListener(this));
        height.setOnSeekBarChangeListener(new IslandHeightSeekListener(this));
        // The defaults are the ones the seek listeners fall back on.
        width.setProgress(prefStore.preferences.getInt("defaultIslandWidth", 80));
        height.setProgress(prefStore.preferences.getInt("defaultIslandHeight", 200));
        // The minus, plus and back buttons are split across two listener classes, and each
        // listener is told its button by the code passed in.
        findViewById(R.id.btnWidthMinus).setOnClickListener(new AlignIslandClickListener(this, 0));
        findViewById(R.id.btnWidthPlus).setOnClickListener(new SeekBarStepClickListener(this, 1));
        findViewById(R.id.btnHeightMinus).setOnClickListener(new AlignIslandClickListener(this, 2));
        findViewById(R.id.btnHeightPlus).setOnClickListener(new SeekBarStepClickListener(this, 0));
        findViewById(R.id.alignBack).setOnClickListener(new AlignIslandClickListener(this, 1));
        SwitchCompat allowMove = (SwitchCompat) mBinding.allowMoveSwitch;
        // Restored before the listener is attached, so loading the flag does not write it back.
        allowMove.setChecked(prefStore.preferences.getBoolean("allowMove", false));
        allowMove.setOnCheckedChangeListener(new SettingsSwitchListener(this));
    }

    public PrefStore getPrefStore() {
        return prefStore;
    }
}
