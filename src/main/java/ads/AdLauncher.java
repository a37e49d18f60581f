package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.FirstScreen;

/**
 * Shows the interstitial of adUnitId on activity, then opens the destination screen.
 */
public final class AdLauncher {

    private AdLauncher() {
    }

    public static void showInterstitial(Context context, Activity activity, String adUnitId, Class<?> destination, Activity caller) {
        // No interstitial is served, so the destination opens at once. The launcher's routing
        // leaves this path without finishing, so the launcher is finished here and leaves the
        // back stack; other callers stay under their destination.
        context.startActivity(new Intent(context, destination));
        if (caller instanceof FirstScreen) {
            caller.overridePendingTransition(0, 0);
            caller.finish();
        }
    }
}
