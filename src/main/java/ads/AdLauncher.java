package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the interstitial of adUnitId on activity, then opens the destination screen.
 */
public final class AdLauncher {

    private AdLauncher() {
    }

    public static void showInterstitial(Context context, Activity activity, String adUnitId, Class<?> destination, Activity caller) {
        // No interstitial is served, so the destination opens at once.
        context.startActivity(new Intent(context, destination));
    }
}
