// Stand-in for the ad SDK's logger.
package ads.client;

import android.util.Log;

public final class o30 {
    private o30() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
