/*
 * A static helper that starts destination as an explicit intent from context and returns once the
 * start request has been made.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the destination screen at once: no interstitial is served, so none is shown before it.
 */
public final class AdLauncher {

    private AdLauncher() {
    }

    public static void showInterstitial(Context context, Activity activity, String adUnitId, Class<?> destination, Activity caller) {
        context.startActivity(new Intent(context, destination));
    }
}
