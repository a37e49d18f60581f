// Stand-in for the Play Store's in-app billing service interface (reached through the bound binder's local interface).
package d3;

import android.os.Bundle;
import android.os.IInterface;

public interface k_2 extends IInterface {
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    /** 0 if the service supports this API version for the product type. */
    int isBillingSupported(int apiVersion, String packageName, String type);

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus);

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extras);

    Bundle getPurchases(int apiVersion, String packageName, String type, Bundle extras);

    Bundle acknowledgePurchase(int apiVersion, String packageName, String token, Bundle extras);
}
