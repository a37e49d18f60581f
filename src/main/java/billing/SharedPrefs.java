/*
 * Creates, on first use, one shared holder for the private "SatelliteGPSSharedDB" preferences. The
 * first caller's context opens the file, and later contexts are ignored.
 */
package billing;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefs {

    public static SharedPrefs instance;
    public final SharedPreferences prefs;

    public SharedPrefs(Context context)
    {
        prefs = context.getSharedPreferences(
                "SatelliteGPSSharedDB",
                Context.MODE_PRIVATE
        );
    }

    /**
     * The null check and creation are synchronized on the class, so two first calls made at the
     * same time still produce a single instance.
     */
    public static final SharedPrefs getInstance(Context context)
    {
        synchronized (SharedPrefs.class)
        {
            if (instance == null) {
                instance = new SharedPrefs(context);
            }
        }
        return instance;
    }
}
