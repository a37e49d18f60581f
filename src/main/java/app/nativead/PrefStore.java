/*
 * Opens one private preferences file named after the package, the name PreferenceManager uses for
 * default preferences. It keeps a single editor whose edits take effect only on apply or commit.
 */
package app.nativead;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store: every screen, listener and service reads and writes the same file.
 */
public final class PrefStore {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PrefStore(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
