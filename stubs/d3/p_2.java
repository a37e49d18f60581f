// Stand-in for Play billing's purchases-updated receiver: hands the broadcast's result and purchases to the listener.
package d3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;

import i6.i_2;

import java.util.List;

public final class p_2 extends BroadcastReceiver {
    public boolean b;
    public final n_2 c;
    public final g_2 listener;

    public p_2(n_2 owner, g_2 listener) {
        c = owner;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        e_2 result = i_2.b(intent.getExtras(), "BillingBroadcastManager");
        List<Purchase> purchases = i_2.h(intent.getExtras(), "BillingBroadcastManager");
        listener.a(result, purchases);
    }
}
