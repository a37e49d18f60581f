/*
 * Sends a bare action intent whose package is set to this app, so only receivers inside this app
 * get it and other installed apps never do.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

/**
 * Sends an action inside this app; the island service and the accessibility service listen.
 */
public final class BroadcastDispatcher {

    private BroadcastDispatcher() {
    }

    public static void sendBroadcast(String action, Context context) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
