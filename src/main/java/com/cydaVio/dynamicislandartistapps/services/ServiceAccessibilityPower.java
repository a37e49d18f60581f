/*
 * Registers a receiver for the two actions for as long as the service lives and turns each action
 * into a global action. unregisterReceiver in onDestroy pairs with registerReceiver in onCreate.
 * The service ignores accessibility events and interrupts.
 */
package com.cydaVio.dynamicislandartistapps.services;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.accessibility.AccessibilityEvent;

/**
 * Locks the screen or takes a screenshot for the island, which sends "ACTION_LOCK" /
 * "ACTION_SCREENSHOT"; only an accessibility service may perform these global actions.
 */
public class ServiceAccessibilityPower extends AccessibilityService {

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only these two actions, so the two branches cover every intent
            // that can arrive.
            if ("ACTION_LOCK".equals(intent.getAction())) {
                performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN);
            } else if ("ACTION_SCREENSHOT".equals(intent.getAction())) {
                performGlobalAction(GLOBAL_ACTION_TAKE_SCREENSHOT);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("ACTION_LOCK");
        filter.addAction("ACTION_SCREENSHOT");
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Empty bodies: this service needs only the global actions, not the stream of events.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
