/*
 * Refreshes the island action screen after the swipe settings dialog is confirmed. The left and
 * right swipe labels are reloaded from preferences, showing None when no value is stored, and then
 * the dialog is cancelled.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import ads.client.Checks;

import app.nativead.PrefStore;

import binding.IslandActionBinding;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.IslandActionActivity;

public final class SwipeSettingsSaveListener implements View.OnClickListener {
    public final IslandActionActivity activity;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Checks.checkNotNullParameter(activity, "this$0");
        Checks.checkNotNullParameter(dialog, "$dialog");
        // The binding and the preference store are read again for the right label. If either is
        // unset at any step, onClick ends with an exception before cancel, which leaves the dialog
        // open and possibly only the left label updated.
        IslandActionBinding binding = activity.mBinding;
        if (binding != null) {
            TextView textView = binding.swipeLeftText;
            PrefStore prefStore = activity.customPrefManager;
            if (prefStore != null) {
                textView.setText(prefStore.preferences.getString("rgSwipeLeftValue", "None"));
                IslandActionBinding binding2 = activity.mBinding;
                if (binding2 != null) {
                    TextView textView2 = binding2.swipeRightText;
                    PrefStore prefStore2 = activity.customPrefManager;
                    if (prefStore2 != null) {
                        textView2.setText(prefStore2.preferences.getString("rgSwipeRightValue", "None"));
                        // Cancelling comes last, so the dialog closes only after both labels show
                        // the saved values.
                        dialog.cancel();
                        return;
                    }
                    Checks.throwUninitializedProperty("customPrefManager");
                    throw null;
                }
                Checks.throwUninitializedProperty("mBinding");
                throw null;
            }
            Checks.throwUninitializedProperty("customPrefManager");
            throw null;
        }
        Checks.throwUninitializedProperty("mBinding");
        throw null;
    }

    public SwipeSettingsSaveListener(IslandActionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
