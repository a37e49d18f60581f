// Stand-in for Crashlytics' logger.
package p8;

import android.util.Log;

/**
 * b always logs here, but Crashlytics' Logger writes debug only when Log.isLoggable allows.
 */
public final class d_2 {
    public static final d_2 a = new d_2();

    public void b(String msg) {
        Log.d("FirebaseCrashlytics", msg);
    }

    public void e(String msg) {
        Log.e("FirebaseCrashlytics", msg);
    }
}
