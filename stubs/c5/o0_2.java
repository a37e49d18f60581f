// Stand-in for Play core's platform receiver that hands each broadcast to its listener registry.
package c5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.receiver.DynamicReceiver;

public final class o0_2 extends BroadcastReceiver {
    private final DynamicReceiver dynamicReceiver;

    public o0_2(DynamicReceiver dynamicReceiver) {
        this.dynamicReceiver = dynamicReceiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dynamicReceiver.onReceive(context, intent);
    }
}
