/*
 * Shows the saved left and right swipe actions and the long-press flag, and opens a dialog for
 * picking an action. A choice is saved as its label text from R.array.swipe_actions under
 * "rgSwipeLeftValue" or "rgSwipeRightValue". The island service looks that label up in the same
 * array to run it, so saved labels only work while they match the array's entries.
 */
package com.cydaVio.dynamicislandartistapps.appUI.allAppScreens;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.nativead.PrefStore;
import binding.IslandActionBinding;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

import ui.listeners.ActivityClickListener;
import ui.listeners.IslandActionClickListener;
import ui.listeners.SettingsSwitchListener;
import ui.listeners.SwipeSettingsSaveListener;

/**
 * The island's gestures: the action of a swipe left and of a swipe right, and whether a long press
 * acts.
 */
public class IslandActionActivity extends AppCompatActivity {
    public IslandActionBinding mBinding;
    public PrefStore customPrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_island_action);
        customPrefManager = new PrefStore(this);
        mBinding = new IslandActionBinding(findViewById(R.id.txtSwipeLeft), findViewById(R.id.txtSwipeRight));
        // "None" is also the first entry of the swipe actions, the one that runs nothing.
        mBinding.swipeLeftText.setText(customPrefManager.preferences.getString("rgSwipeLeftValue", "None"));
        mBinding.swipeRightText.setText(customPrefManager.preferences.getString("rgSwipeRightValue", "None"));
        findViewById(R.id.rowSwipeLeft).setOnClickListener(new ActivityClickListener(this));
        findViewById(R.id.rowSwipeRight).setOnClickListener(new IslandActionClickListener(this, 0));
        findViewById(R.id.actionBack).setOnClickListener(new IslandActionClickListener(this, 1));
        SwitchCompat longPress = findViewById(R.id.switchLongPress);
        // Restored before the listener is attached, so loading the flag writes nothing.
        longPress.setChecked(customPrefManager.preferences.getBoolean("allowLongPress", false));
        longPress.setOnCheckedChangeListener(new SettingsSwitchListener(this));
    }

    /** Lets the user pick the action of "swipeLeft" or "swipeRight"; a pick is saved at once. */
    public void showSwipeActionDialog(String key) {
        // Any key other than "swipeLeft", including null, maps to the right-swipe preference.
        String prefKey = "swipeLeft".equals(key) ? "rgSwipeLeftValue" : "rgSwipeRightValue";
        String saved = customPrefManager.preferences.getString(prefKey, "None");
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_swipe_action);
        RadioGroup group = dialog.findViewById(R.id.rgSwipeActions);
        for (String action : getResources().getStringArray(R.array.swipe_actions)) {
            RadioButton button = new RadioButton(this);
            button.setText(action);
            group.addView(button);
            // The button is checked only after it joins the group, so the group tracks it as its
            // checked button; a saved label that matches no entry leaves every button unchecked.
            button.setChecked(action.equals(saved));
        }
        // Attached after the loop, so marking the saved action does not write it again; every
        // later pick is saved at once with apply, before Save is pressed.
        group.setOnCheckedChangeListener((g, id) -> customPrefManager.editor
                .putString(prefKey, ((RadioButton) g.findViewById(id)).getText().toString()).apply());
        dialog.findViewById(R.id.btnSwipeSave).setOnClickListener(new SwipeSettingsSaveListener(this, dialog));
        dialog.show();
    }
}
