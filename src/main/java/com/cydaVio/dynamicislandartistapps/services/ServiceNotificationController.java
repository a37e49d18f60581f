/*
 * Keeps one pending slot of static fields in AdViewUtils. Each posted notification overwrites the
 * package, title, text and id left by the previous one, then raises notificationPending and
 * broadcasts. The listener holds no state of its own.
 */
package com.cydaVio.dynamicislandartistapps.services;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.nativead.AdViewUtils;
import app.util.BroadcastDispatcher;

/**
 * Hands every posted notification to the island: the posting package, title, text and id go into
 * AdViewUtils, then "ACTION_RECEIVE" tells the island to show it.
 */
public class ServiceNotificationController extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Bundle extras = sbn.getNotification().extras;
        AdViewUtils.pendingPackage = sbn.getPackageName();
        // An absent or null title or text falls back to the empty string rather than the text
        // "null".
        AdViewUtils.pendingTitle = String.valueOf(extras.getCharSequence(Notification.EXTRA_TITLE, ""));
        AdViewUtils.pendingDetail = String.valueOf(extras.getCharSequence(Notification.EXTRA_TEXT, ""));
        AdViewUtils.pendingNotificationId = sbn.getId();
        AdViewUtils.notificationPending = true;
        BroadcastDispatcher.sendBroadcast("ACTION_RECEIVE", this);
    }
}
