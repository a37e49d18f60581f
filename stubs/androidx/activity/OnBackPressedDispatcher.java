// Stand-in for androidx.activity's back dispatcher: with no callbacks of its own, back finishes the activity.
package androidx.activity;

import android.app.Activity;

public final class OnBackPressedDispatcher {
    private final Activity activity;

    public OnBackPressedDispatcher(Activity activity) {
        this.activity = activity;
    }

    /** Handles a back press. */
    public void b() {
        // Finishes the activity at once, while androidx's dispatcher first gives enabled callbacks
        // the press.
        activity.finish();
    }
}
