// Stand-in for Play billing's acknowledge call (result to the listener) and plain buy-intent call.
package d3;

import android.os.Bundle;

import i6.i_2;

import java.util.concurrent.Callable;

public final class s_2 implements Callable<Bundle> {
    private final com.android.billingclient.api.b_2 client;
    private final a_2 params;
    private final b_2 listener;
    private final String sku;
    private final String type;

    public s_2(com.android.billingclient.api.b_2 client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.sku = null;
        this.type = null;
    }

    public s_2(com.android.billingclient.api.b_2 client, String sku, String type) {
        this.client = client;
        this.params = null;
        this.listener = null;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() {
        k_2 service = client.service;
        String packageName = client.e.getPackageName();
        if (params == null) {
            return service == null ? null : service.getBuyIntent(3, packageName, sku, type, null);
        }
        e_2 result = m_2.l;
        if (service != null) {
            Bundle extras = new Bundle();
            extras.putString("playBillingLibraryVersion", client.b);
            result = i_2.b(service.acknowledgePurchase(9, packageName, params.a, extras), "BillingClient");
        }
        e_2 finalResult = result;
        client.c.post(() -> listener.a(finalResult));
        return null;
    }
}
