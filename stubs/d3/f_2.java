// Stand-in for Play billing's owned-purchases response listener.
package d3;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface f_2 {
    void a(e_2 result, List<Purchase> purchases);
}
