// Stand-in for Firebase messaging's service base: the host calls onMessageReceived / onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(q9.y_2 message) {
    }

    public void onNewToken(String token) {
    }

    /**
     * No binder here; Firebase's service returns one.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
