// Stand-in for Play billing's SKU details query: asks the bound service and hands the details to the listener.
package d3;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

import i6.i_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * All ids go out in one getSkuDetails query here, whereas Play billing splits the id list into
 * batches of 20 per query and merges the details.
 */
public final class u_2 implements Callable<Void> {
    private final b_2 client;
    private final String type;
    private final List<o_2> skus;
    private final h_2 listener;

    public u_2(b_2 client, String type, List<o_2> skus, h_2 listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        k_2 service = client.service;
        e_2 result = m_2.l;
        List<SkuDetails> details = null;
        if (service != null) {
            ArrayList<String> ids = new ArrayList<>();
            for (o_2 sku : skus) {
                ids.add(sku.a);
            }
            Bundle query = new Bundle();
            query.putStringArrayList("ITEM_ID_LIST", ids);
            Bundle bundle = service.getSkuDetails(3, client.e.getPackageName(), type, query);
            result = i_2.b(bundle, "BillingClient");
            ArrayList<String> list = bundle == null ? null : bundle.getStringArrayList("DETAILS_LIST");
            if (result.a == 0 && list == null) {
                result = m_2.j;
            } else if (result.a == 0) {
                details = new ArrayList<>();
                try {
                    for (String json : list) {
                        details.add(new SkuDetails(json));
                    }
                } catch (JSONException e) {
                    i_2.g("BillingClient", "Got a JSON exception trying to decode SkuDetails.", e);
                    result = m_2.j;
                    details = null;
                }
            }
        }
        e_2 finalResult = result;
        List<SkuDetails> finalDetails = details;
        client.c.post(() -> listener.a(finalResult, finalDetails));
        return null;
    }
}
