// Stand-in for Play billing's proxy activity: runs the store's buy intent and broadcasts its result.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the buy intent even on recreation with saved state; Play billing's activity
        // starts it only when first created.
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        if (buyIntent == null) {
            relay(null, 6);
            return;
        }
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            relay(null, 6);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        relay(data == null ? null : data.getExtras(), resultCode == RESULT_CANCELED ? 1 : 6);
    }

    private void relay(Bundle extras, int responseCodeIfMissing) {
        Intent result = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(getPackageName());
        if (extras != null) {
            result.putExtras(extras);
        } else {
            result.putExtra("RESPONSE_CODE", responseCodeIfMissing);
        }
        sendBroadcast(result);
        finish();
    }
}
