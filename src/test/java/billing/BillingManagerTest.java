/*
 * Robolectric tests of BillingManager's static state. restart clears the statics and
 * SharedPrefs.instance, so calling it mid-test gives a fresh start while the saved preference file
 * persists. installStore binds FakeStore as the billing service, and deliver pushes purchase JSON
 * through the PURCHASES_UPDATED broadcast. settle runs pending work so that assertions see
 * finished callbacks.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.b_2;

import d3.k_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    /**
     * OWNED has a token and acknowledged true; PENDING has no token and purchaseState 4.
     * UNACKNOWLEDGED names its product in a productIds array with acknowledged false, so only its
     * token t2 awaits acknowledgement.
     */
    private static final String OWNED = "{\"productId\":\"remove_ads\",\"purchaseToken\":\"t1\",\"acknowledged\":true}";
    private static final String PENDING = "{\"productId\":\"remove_ads\",\"purchaseState\":4,\"acknowledged\":true}";
    private static final String UNACKNOWLEDGED = "{\"productIds\":[\"remove_ads\"],\"purchaseToken\":\"t2\",\"acknowledged\":false}";

    private Application app;

    /** The test's own Play Store billing service: owns the purchases the test gives it. */
    private static final class FakeStore extends Binder implements k_2 {
        final ArrayList<String> owned = new ArrayList<>();
        final List<String> acknowledged = new ArrayList<>();

        FakeStore() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface on the bound
            // binder return it directly.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return 0;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
            Bundle result = new Bundle();
            result.putStringArrayList("DETAILS_LIST", new ArrayList<>(Arrays.asList(
                    "{\"productId\":\"remove_ads\",\"type\":\"inapp\",\"packageName\":\"" + packageName + "\"}")));
            return result;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extras) {
            Bundle result = new Bundle();
            Context context = RuntimeEnvironment.getApplication();
            // An empty immutable PendingIntent suffices, because readyClientLaunchesTheBuyFlow
            // only checks that BUY_INTENT reaches the started activity.
            result.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, Bundle extras) {
            Bundle result = new Bundle();
            // The owned list is read on each query, so OWNED added after the first connection
            // shows up in the second.
            result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", owned);
            return result;
        }

        @Override
        public Bundle acknowledgePurchase(int apiVersion, String packageName, String token, Bundle extras) {
            // Tokens are recorded in call order for onlyUnacknowledgedPurchasesAreAcknowledged to
            // compare.
            acknowledged.add(token);
            return new Bundle();
        }
    }

    @Before
    public void restart() {
        app = RuntimeEnvironment.getApplication();
        // settle casts billingClient and reads its executor, so it needs a client to have been set
        // after this reset.
        BillingManager.billingClient = null;
        BillingManager.premium = false;
        BillingManager.billingReady = false;
        // deliveredPurchaseGrantsPremiumThatSurvivesRestart relies on this: after restart, no
        // store or delivery remains to set premium, only the saved preference.
        SharedPrefs.instance = null;
    }

    private void installStore(FakeStore store) {
        // The bind intent resolves to this component and binding returns store. Without this call
        // nothing resolves and the client never becomes ready, as
        // withoutPlayStoreTheUserStaysUnpaid checks.
        ComponentName component = new ComponentName("com.android.vending", "BillingService");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = component.getPackageName();
        info.serviceInfo.name = component.getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), info);
        shadowOf(app).setComponentNameAndServiceForBindService(component, store);
    }

    /** Runs main-thread callbacks and the billing thread's calls until both are done. */
    private void settle() throws Exception {
        // Three rounds let main-thread callbacks and billing-thread calls hand work back and
        // forth; the final idle runs whatever the last executor round posted to the main thread.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ((b_2) BillingManager.billingClient).executor.submit(() -> null).get();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void deliver(String... purchases) throws Exception {
        app.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(purchases))));
        settle();
    }

    private boolean savedPremium() {
        // Reads the preference file and key that the premium assertions depend on; restart leaves
        // this file intact.
        return app.getSharedPreferences("SatelliteGPSSharedDB", Context.MODE_PRIVATE).getBoolean("premium", false);
    }

    @Test
    public void withoutPlayStoreTheUserStaysUnpaid() throws Exception {
        // No store is installed, so the purchase flow must start no activity and must leave both
        // flags false.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingManager manager = new BillingManager(activity);
        manager.launchPurchaseFlow(activity, "remove_ads");
        settle();

        assertFalse(BillingManager.billingReady);
        assertFalse(BillingManager.premium);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deliveredPurchaseGrantsPremiumThatSurvivesRestart() throws Exception {
        // No store here either, so premium can only come from the delivered OWNED purchase.
        new BillingManager(app);
        deliver(OWNED);
        assertTrue(BillingManager.premium);
        assertTrue(savedPremium());

        // After restart, a new manager with no store and no delivery must still report premium.
        restart();
        new BillingManager(app);
        assertTrue(BillingManager.premium);
    }

    @Test
    public void pendingPurchaseGrantsNothing() throws Exception {
        new BillingManager(app);
        // The test requires PENDING to leave premium false both in memory and in the saved
        // preference.
        deliver(PENDING);
        assertFalse(BillingManager.premium);
        assertFalse(savedPremium());
    }

    @Test
    public void onlyUnacknowledgedPurchasesAreAcknowledged() throws Exception {
        FakeStore store = new FakeStore();
        installStore(store);
        new BillingManager(app);
        settle();

        deliver(OWNED, UNACKNOWLEDGED);
        // Only UNACKNOWLEDGED, with acknowledged false, may trigger an acknowledge call; OWNED is
        // already acknowledged.
        assertEquals(Arrays.asList("t2"), store.acknowledged);
    }

    @Test
    public void connectingHandsOwnedPurchasesToPremiumListener() throws Exception {
        FakeStore store = new FakeStore();
        store.owned.add(PENDING);
        installStore(store);
        new BillingManager(app);
        settle();
        // The first connection sees only the pending purchase, so billingReady turns true while
        // premium stays false.
        assertTrue(BillingManager.billingReady);
        assertFalse(BillingManager.premium);

        // OWNED is added after the first connection; the manager built after restart queries again
        // and this time grants and saves premium.
        store.owned.add(OWNED);
        restart();
        new BillingManager(app);
        settle();
        assertTrue(BillingManager.premium);
        assertTrue(savedPremium());
    }

    @Test
    public void readyClientLaunchesTheBuyFlow() throws Exception {
        installStore(new FakeStore());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingManager manager = new BillingManager(activity);
        settle();

        manager.launchPurchaseFlow(activity, "remove_ads");
        settle();
        // The started intent targets the library's ProxyBillingActivity and carries FakeStore's
        // BUY_INTENT.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.hasExtra("BUY_INTENT"));
    }
}
