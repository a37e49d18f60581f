// Stand-in for Play billing's purchases-updated listener.
package d3;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g_2 {
    void a(e_2 result, List<Purchase> purchases);
}
