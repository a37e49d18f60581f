/*
 * Gets the owned in-app purchases queried by connect and restores premium: a purchase whose
 * purchaseState is not 4 and whose ids include "remove_ads" sets BillingManager.premium and stores
 * it through SharedPrefs. The billing result is not checked, so the list must not be null.
 */
package billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import d3.e_2;
import d3.f_2;

import java.util.List;

public class PremiumPurchaseListener implements f_2 {

    /**
     * The context is used only to reach the shared preferences; the BillingManager argument is not
     * kept.
     */
    public final Context context;

    public void a(e_2 billingResult, List<Purchase> list) {

        for (Purchase purchase : list) {
            boolean isPurchased = (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1;
            if (isPurchased) {
                for (String id : purchase.a()) {
                    if (id.equals("remove_ads")) {
                        BillingManager.premium = true;
                        SharedPrefs.getInstance(context).prefs.edit().putBoolean("premium", true).apply();
                        Log.i("TAG", "use this");
                    }
                }
            }
            Log.i("TAG", "use this");

        }

    }

    public PremiumPurchaseListener(BillingManager billingManager, Context context)
    {
        this.context = context;
    }
}
