// Stand-in for Play billing's buy-intent call with extra parameters.
package d3;

import android.os.Bundle;

import com.android.billingclient.api.b_2;
import com.android.billingclient.api.d_2;

import java.util.concurrent.Callable;

public final class r_2 implements Callable<Bundle> {
    private final b_2 client;
    private final int apiVersion;
    private final String sku;
    private final String type;
    private final Bundle extras;

    public r_2(b_2 client, int apiVersion, String sku, String type, d_2 params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        k_2 service = client.service;
        return service == null ? null : service.getBuyIntent(apiVersion, client.e.getPackageName(), sku, type, extras);
    }
}
