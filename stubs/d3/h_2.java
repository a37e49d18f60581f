// Stand-in for Play billing's SKU details response listener.
package d3;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface h_2 {
    void a(e_2 result, List<SkuDetails> details);
}
