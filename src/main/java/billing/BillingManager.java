/*
 * Keeps one shared Play Billing client in static fields and uses it to restore and sell the
 * "remove_ads" product. The constructor creates the client once, with a purchases-updated
 * callback, and then calls connect. When connect gets a result whose field a is 0, it sets
 * billingReady and queries owned in-app purchases into PremiumPurchaseListener. launchPurchaseFlow
 * works only after that flag is set; it looks up the product's details, checks client
 * capabilities, builds an extras Bundle and starts ProxyBillingActivity. Every path that finds
 * "remove_ads" sets the static premium flag and stores "premium" in the "SatelliteGPSSharedDB"
 * preferences, which the next constructor reads back.
 */
package billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import d3.e_2;
import d3.g_2;
import d3.h_2;
import d3.j_2;
import d3.l_2;
import d3.m_2;
import d3.o_2;
import d3.p_2;
import d3.q_2;
import d3.r_2;
import d3.s_2;

import i6.i_2;
import i6.u_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public final class BillingManager {
    /**
     * Static and shared by every BillingManager; only a constructor that finds it null assigns it,
     * and the code casts it to the concrete b_2 before each use.
     */
    public static com.android.billingclient.api.a_2 billingClient;
    /**
     * Set to true only inside connect's listener when the setup result's field a is 0; nothing
     * shown resets it, so a later disconnect leaves it true.
     */
    public static boolean billingReady;
    /**
     * Loaded from preferences in each constructor and set to true by both purchase listeners;
     * nothing shown sets it back to false.
     */
    public static boolean premium;

    /**
     * Each construction reloads premium from preferences. Only the first construction builds the
     * client and starts connecting.
     */
    public BillingManager(final Context appContext)
    {
        premium = SharedPrefs.getInstance(appContext).prefs.getBoolean("premium", false);
        SharedPrefs.getInstance(appContext).prefs.getBoolean("SOUNDS_UNLOCKED", false);
        // The callback built here captures this first instance's appContext, so later instances
        // never change which context purchase updates write to.
        if (billingClient == null) {
            g_2 purchasesUpdatedListener = new g_2() {
                public void a(e_2 billingResult, List<Purchase> purchases) {
                    // A null list, or a result whose field a is not 0, is ignored with no logging.
                    if (billingResult.a == 0 && purchases != null) {
                        for (Purchase purchase : purchases) {
                            Context context = appContext;
                            AcknowledgeListener listener = new AcknowledgeListener(BillingManager.this);
                            // A missing purchaseState defaults to 1. Any state other than 4 maps
                            // to 1 and counts as purchased, while 4 maps to 2 and is skipped; for
                            // example, state 1 gives true and state 4 gives false.
                            boolean isPurchased = (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1;
                            if (isPurchased) {
                                // Each string from purchase.a() is compared with "remove_ads", so
                                // one match among several ids is enough to grant premium.
                                for (String id : purchase.a()) {
                                    if (id.equals("remove_ads")) {
                                        premium = true;
                                        // Uses the same file name and mode as SharedPrefs, so the
                                        // constructor and PremiumPurchaseListener read this value.
                                        // apply() writes in the background, while the static flag
                                        // changes at once.
                                        context.getSharedPreferences(
                                                "SatelliteGPSSharedDB",
                                                Context.MODE_PRIVATE
                                        ).edit().putBoolean("premium", true).apply();
                                        Log.i("TAG", "use this");
                                    }
                                }
                                // Unacknowledged purchases are acknowledged with their token
                                if (!purchase.c.optBoolean("acknowledged", true)) {
                                    JSONObject jsonObject = purchase.c;
                                    // Prefers the "token" key and falls back to "purchaseToken";
                                    // if both are missing, optString yields an empty string, which
                                    // is caught by the emptiness check below.
                                    String token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                                    if (token == null) {
                                        throw new IllegalArgumentException("Purchase token must be set");
                                    }
                                    d3.a_2 acknowledgeParams = new d3.a_2();
                                    acknowledgeParams.a = token;

                                    // The cast holds because billingClient is always built as this
                                    // concrete class in the constructor.
                                    com.android.billingclient.api.b_2 b2 = (com.android.billingclient.api.b_2) billingClient;
                                    e_2 billingResult2;
                                    if (!b2.a()) {
                                        billingResult2 = m_2.l;
                                    } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                                        i_2.f("BillingClient", "Please provide a valid purchase token.");
                                        billingResult2 = m_2.i;
                                    } else if (!b2.k) {
                                        billingResult2 = m_2.b;
                                    } else if (b2.f(new s_2(b2, acknowledgeParams, listener), 30000L, new q_2(listener), b2.b()) == null) {
                                        b2.d();
                                    }
                                }
                            }
                        }
                    }
                }
            };
            // The client is assigned before connect runs, because connect reads billingClient
            // immediately.
            billingClient = new com.android.billingclient.api.b_2(true, appContext, purchasesUpdatedListener);
            connect(appContext);
        }
    }

    /**
     * Needs billingReady. If it is not set, this only starts connect with the activity and
     * launches nothing, so the caller has to call again after the connection callback.
     */
    public final void launchPurchaseFlow(final Activity activity, String id) {
        if (billingReady) {
            // The single id is wrapped in a list, and the copy is what the details query iterates.
            ArrayList skuList = new ArrayList<>();
            skuList.add(id);
            ArrayList skuListCopy = new ArrayList<>(skuList);
            h_2 listener = new h_2() {
                public void a(e_2 br, List<SkuDetails> skuDetailsList) {
                    // A null or empty details list ends the callback silently: no flow starts and
                    // no error result is reported.
                    if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                        // Only the first returned detail is used, so the flow parameters always
                        // carry exactly one SKU.
                        SkuDetails skuDetails2 = skuDetailsList.get(0);
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(skuDetails2);
                        if (arrayList.isEmpty()) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        if (arrayList.contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                        // With several SKUs, each must match the first one's type and its b()
                        // package string. A pair is exempt when either side has type
                        // "play_pass_subs".
                        if (arrayList.size() > 1) {
                            SkuDetails skuDetails3 = (SkuDetails) arrayList.get(0);
                            String type = skuDetails3.a();
                            int size = arrayList.size();
                            int i = 0;
                            while (i < size) {
                                SkuDetails skuDetails4 = (SkuDetails) arrayList.get(i);
                                if (type.equals("play_pass_subs") || skuDetails4.a().equals("play_pass_subs") || type.equals(skuDetails4.a())) {
                                    i++;
                                } else {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String packageName = skuDetails3.b();
                            int size2 = arrayList.size();
                            int i2 = 0;
                            while (i2 < size2) {
                                SkuDetails skuDetails5 = (SkuDetails) arrayList.get(i2);
                                if (type.equals("play_pass_subs") || skuDetails5.a().equals("play_pass_subs") || packageName.equals(skuDetails5.b())) {
                                    i2++;
                                } else {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        com.android.billingclient.api.d_2 flowParams = new com.android.billingclient.api.d_2();
                        // Flag a is true whenever the detail's b() string is non-empty; the
                        // extra-params check below then requires impl.j.
                        flowParams.a = !((SkuDetails) arrayList.get(0)).b().isEmpty();
                        flowParams.b = null;
                        flowParams.d = null;
                        flowParams.c = null;
                        flowParams.e = 0;
                        // The checks and the extras below read the SKU list from a copy of the
                        // validated list.
                        flowParams.g = new ArrayList<>(arrayList);
                        flowParams.h = false;
                        i6.h_2 emptyList = u_2.p;
                        // Field f is read back below as immutableList; when it is empty, the
                        // ProductDetails capability check and the API level 17 choice are both
                        // skipped.
                        flowParams.f = i6.b_2.s;
                        com.android.billingclient.api.b_2 impl = (com.android.billingclient.api.b_2) BillingManager.billingClient;
                        // When impl.a() is false, m_2.l is passed to impl.c and the flow stops
                        // before any capability checks.
                        if (!impl.a()) {
                            impl.c(m_2.l);
                            return;
                        }
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.addAll(flowParams.g);
                        u_2 immutableList = flowParams.f;
                        Iterator skuIterator = arrayList2.iterator();
                        // Takes the first SKU, or null if there is none; requireNonNull then
                        // throws NullPointerException instead of reading fields of a missing SKU.
                        SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                        i6.s_2 productIterator = (i6.s_2) immutableList.iterator();
                        com.android.billingclient.api.c_2 productDetails = (com.android.billingclient.api.c_2) (productIterator.hasNext()
                                ? productIterator.next() : null);
                        Objects.requireNonNull(skuDetails);
                        // The product id comes straight from the detail's JSON, and an absent
                        // "productId" gives an empty string.
                        String optString = skuDetails.b.optString("productId");
                        String type2 = skuDetails.a();
                        e_2 br2;
                        // The capability checks run in order, and only the first failing one sets
                        // br2, which is passed to impl.c at the end. For example, a "subs" type
                        // with impl.h false reports m_2.n even if later checks would also fail.
                        if (type2.equals("subs") && !impl.h) {
                            i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                            br2 = m_2.n;
                        } else if ((flowParams.h || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a) && !impl.j) {
                            i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                            br2 = m_2.h;
                        } else if (arrayList2.size() > 1 && !impl.o) {
                            i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                            br2 = m_2.o;
                        } else if (!immutableList.isEmpty() && !impl.p) {
                            i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            br2 = m_2.q;
                        } else if (impl.r && !impl.j) {
                            i_2.f("BillingClient", "Current client doesn't support alternative billing.");
                            br2 = m_2.r;
                        } else {
                            Handler handler;
                            Callable callable;
                            // impl.j selects the full path, which builds the extras Bundle for
                            // r_2. Otherwise s_2 receives only the id and the type.
                            if (impl.j) {
                                boolean enablePendingPurchases = impl.k;
                                boolean hasProratedPrice = impl.q;
                                String playBillingLibraryVersion = impl.b;
                                int i4 = i_2.a;
                                Bundle extraParams = new Bundle();
                                extraParams.putString("playBillingLibraryVersion", playBillingLibraryVersion);
                                int i5 = flowParams.e;
                                if (i5 != 0) {
                                    extraParams.putInt("prorationMode", i5);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    extraParams.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.d)) {
                                    extraParams.putString("obfuscatedProfileId", flowParams.d);
                                }
                                if (flowParams.h) {
                                    extraParams.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    extraParams.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    extraParams.putString("oldSkuPurchaseToken", flowParams.c);
                                }
                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    extraParams.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    extraParams.putString("paymentsPurchaseParams", null);
                                }
                                // "enablePendingPurchases" is sent only when both impl.k and
                                // impl.q are true.
                                if (enablePendingPurchases && hasProratedPrice) {
                                    extraParams.putBoolean("enablePendingPurchases", true);
                                }
                                if (impl.r) {
                                    extraParams.putBoolean("enableAlternativeBilling", true);
                                }
                                // The SKU-based path; the else branch handles a flow built from
                                // product details instead.
                                if (!arrayList2.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList arrayList3 = new ArrayList();
                                    ArrayList arrayList4 = new ArrayList();
                                    ArrayList arrayList5 = new ArrayList();
                                    boolean offerIdTokenSet = false;
                                    boolean offerIdSet = false;
                                    boolean offerTypeSet = false;
                                    boolean serializedDocidSet = false;
                                    int index = 1;
                                    ArrayList arrayList6 = new ArrayList();
                                    Iterator<SkuDetails> it = arrayList2.iterator();
                                    // Builds four lists side by side, one entry per SKU in order,
                                    // so index i in every list refers to the same SKU. A list is
                                    // added to the Bundle only if at least one of its entries is
                                    // non-empty or non-zero; for example, one SKU with no
                                    // "offer_id" leaves SKU_OFFER_ID_LIST out.
                                    while (true) {
                                        // Reset on every pass and set only when this SKU's offer
                                        // id is non-empty; it is then merged into offerIdSet.
                                        boolean finished = false;
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        SkuDetails skuDetails6 = it.next();
                                        if (!skuDetails6.b.optString("skuDetailsToken").isEmpty()) {
                                            skuDetailsTokens.add(skuDetails6.b.optString("skuDetailsToken"));
                                        }
                                        String offerIdToken2 = skuDetails6.b.optString("offerIdToken");
                                        // Falls back to the "offer_id_token" key when
                                        // "offerIdToken" is absent or empty.
                                        if (offerIdToken2.isEmpty()) {
                                            offerIdToken2 = skuDetails6.b.optString("offer_id_token");
                                        }
                                        String offerId2 = skuDetails6.b.optString("offer_id");
                                        // optInt gives 0 when "offer_type" is missing, and 0 does
                                        // not count as set.
                                        int type3 = skuDetails6.b.optInt("offer_type");
                                        String serializedDocid2 = skuDetails6.b.optString("serializedDocid");
                                        arrayList3.add(offerIdToken2);
                                        offerIdTokenSet |= !TextUtils.isEmpty(offerIdToken2);
                                        arrayList4.add(offerId2);
                                        if (!TextUtils.isEmpty(offerId2)) {
                                            finished = true;
                                        }
                                        offerIdSet |= finished;
                                        arrayList5.add(Integer.valueOf(type3));
                                        offerTypeSet |= type3 != 0;
                                        serializedDocidSet |= !TextUtils.isEmpty(serializedDocid2);
                                        arrayList6.add(serializedDocid2);
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (offerIdTokenSet) {
                                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList3);
                                    }
                                    if (offerIdSet) {
                                        extraParams.putStringArrayList("SKU_OFFER_ID_LIST", arrayList4);
                                    }
                                    if (offerTypeSet) {
                                        extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", arrayList5);
                                    }
                                    if (serializedDocidSet) {
                                        extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList6);
                                    }
                                    if (arrayList2.size() > 1) {
                                        // The capacity is size minus 1 because index starts at 1,
                                        // which leaves the first SKU out.
                                        ArrayList arrayList7 = new ArrayList(arrayList2.size() - 1);
                                        ArrayList arrayList8 = new ArrayList(arrayList2.size() - 1);
                                        // The first SKU is the main one; the rest are sent as additional SKUs
                                        while (index < arrayList2.size()) {
                                            // The additional ids and types are added side by side
                                            // in SKU order from the second SKU on; for example,
                                            // three SKUs give two entries in each list.
                                            arrayList7.add(((SkuDetails) arrayList2.get(index)).b.optString("productId"));
                                            arrayList8.add(((SkuDetails) arrayList2.get(index)).a());
                                            index++;
                                        }
                                        extraParams.putStringArrayList("additionalSkus", arrayList7);
                                        extraParams.putStringArrayList("additionalSkuTypes", arrayList8);
                                    }
                                } else {
                                    ArrayList arrayList9 = new ArrayList(immutableList.size() - 1);
                                    ArrayList arrayList10 = new ArrayList(immutableList.size() - 1);
                                    ArrayList arrayList11 = new ArrayList();
                                    ArrayList arrayList12 = new ArrayList();
                                    if (immutableList.size() > 0) {
                                        com.android.billingclient.api.c_2 firstProduct = (com.android.billingclient.api.c_2) immutableList.get(0);
                                        throw null;
                                    }
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList12);
                                    if (!arrayList11.isEmpty()) {
                                        extraParams.putStringArrayList("skuDetailsTokens", arrayList11);
                                    }
                                    if (!arrayList9.isEmpty()) {
                                        extraParams.putStringArrayList("additionalSkus", arrayList9);
                                        extraParams.putStringArrayList("additionalSkuTypes", arrayList10);
                                    }
                                }
                                // When offer tokens were added but impl.m is false, m_2.p is
                                // reported and no buy intent is requested.
                                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !impl.m) {
                                    impl.c(m_2.p);
                                    return;
                                }
                                boolean hasSkuPackageName;
                                // A non-empty b() string is sent as "skuPackageName", and
                                // hasSkuPackageName then lets the choice below pick level 15.
                                if (!TextUtils.isEmpty(skuDetails.b())) {
                                    extraParams.putString("skuPackageName", skuDetails.b());
                                    hasSkuPackageName = true;
                                } else {
                                    if (productDetails != null) {
                                        throw null;
                                    }
                                    hasSkuPackageName = false;
                                }
                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    extraParams.putString("accountName", null);
                                }
                                // Reads "PROXY_PACKAGE" from the launching activity's intent. A
                                // null intent is only logged, and the flow continues without proxy
                                // extras.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    i_2.f("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    extraParams.putString("proxyPackage", stringExtra);
                                    try {
                                        // The version is looked up through the client's stored
                                        // context. If the package is not installed, the literal
                                        // text "package not found" is sent instead.
                                        extraParams.putString("proxyPackageVersion", impl.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException unused) {
                                        extraParams.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                int apiVersion;
                                // The first matching rule decides the level: impl.p with a
                                // non-empty product list gives 17; impl.n with a package name
                                // gives 15; impl.k gives 9; otherwise flag h picks 7 over 6. For
                                // example, impl.p false, impl.n true and a package name set gives
                                // 15.
                                if (impl.p && !immutableList.isEmpty()) {
                                    apiVersion = 17;
                                } else if (impl.n && hasSkuPackageName) {
                                    apiVersion = 15;
                                } else if (impl.k) {
                                    apiVersion = 9;
                                } else {
                                    apiVersion = flowParams.h ? 7 : 6;
                                }
                                // Both callables are paired with handler impl.c, which is passed
                                // to f below.
                                callable = new r_2(impl, apiVersion, optString, type2, flowParams, extraParams);
                                handler = impl.c;
                            } else {
                                callable = new s_2(impl, optString, type2);
                                handler = impl.c;
                            }
                            // The same 5000 ms limit goes to f and to get. A TimeoutException or
                            // CancellationException maps to m_2.m, and any other exception maps to
                            // m_2.l; both are then reported at the end.
                            Future f = impl.f(callable, 5000L, null, handler);
                            try {
                                Bundle buyIntentBundle = (Bundle) f.get(5000L, TimeUnit.MILLISECONDS);
                                // The response code and debug message are read from the returned
                                // Bundle through i_2. A non-zero code is reported as a new e_2
                                // carrying both, and nothing is launched.
                                int responseCode = i_2.a(buyIntentBundle, "BillingClient");
                                String debugMessage = i_2.d(buyIntentBundle, "BillingClient");
                                if (responseCode != 0) {
                                    StringBuilder sb = new StringBuilder(52);
                                    sb.append("Unable to buy item, Error response code: ");
                                    sb.append(responseCode);
                                    i_2.f("BillingClient", sb.toString());
                                    e_2 result = new e_2();
                                    result.a = responseCode;
                                    result.b = debugMessage;
                                    impl.c(result);
                                    return;
                                }
                                // On success, the Bundle's "BUY_INTENT" PendingIntent is passed to
                                // ProxyBillingActivity, which is started from the caller's
                                // activity; this method reports no result itself.
                                Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                intent2.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent2);
                                return;
                            } catch (TimeoutException | CancellationException e) {
                                i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                br2 = m_2.m;
                            } catch (Exception e) {
                                i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                br2 = m_2.l;
                            }
                        }
                        // Every failure path that did not return earlier reaches this single
                        // report through impl.c.
                        impl.c(br2);
                    }
                }
            };
            com.android.billingclient.api.b_2 impl = (com.android.billingclient.api.b_2) billingClient;
            e_2 br;
            if (!impl.a()) {
                br = m_2.l;
            } else if (!TextUtils.isEmpty("inapp")) {
                ArrayList arrayList = new ArrayList();
                // Runs synchronously, before any query is sent: an empty id throws
                // IllegalArgumentException to the caller of launchPurchaseFlow.
                for (String str : (ArrayList<String>) skuListCopy) {
                    if (TextUtils.isEmpty(str)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    arrayList.add(new o_2(str));
                }
                // Queries "inapp" details for the wrapped ids with a 30000 ms limit. The listener
                // above runs when the query finishes, and impl.d() is called if no Future is
                // returned.
                if (impl.f(new d3.u_2(impl, "inapp", arrayList, listener), 30000L, new q_2(listener), impl.b()) == null) {
                    impl.d();
                }
            } else {
                i_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                br = m_2.f;
            }
            // The ready path returns here, so connect is reached only when billingReady is false.
            return;
        }
        // Reconnects with the activity as the context; the purchase is not retried automatically.
        connect(activity);
    }

    /**
     * Binds the client to the Play Store billing service unless it is already connected, already
     * connecting or closed. Every path except a successful bind calls the listener directly, on
     * the calling thread, with the chosen result. A successful bind stores the listener inside l_2
     * in impl.g and returns without calling it.
     */
    public final void connect(final Context context) {
        d3.c_2 listener = new d3.c_2() {
            public void a(e_2 billingResult) {
                // Only a result whose field a is 0 marks billing ready and starts the
                // owned-purchases query; any other result leaves billingReady unchanged and does
                // nothing.
                if (billingResult.a == 0) {
                    billingReady = true;
                    PremiumPurchaseListener purchasesListener = new PremiumPurchaseListener(BillingManager.this, context);
                    com.android.billingclient.api.b_2 impl = (com.android.billingclient.api.b_2) BillingManager.billingClient;
                    e_2 br;
                    if (!impl.a()) {
                        br = m_2.l;
                    } else if (TextUtils.isEmpty("inapp")) {
                        i_2.f("BillingClient", "Please provide a valid product type.");
                        br = m_2.g;
                    } else if (impl.f(new com.android.billingclient.api.e_2(impl, "inapp", purchasesListener), 30000L, new j_2(purchasesListener), impl.b()) != null) {
                        return;
                    } else {
                        br = impl.d();
                    }
                    i6.h_2 emptyList = u_2.p;
                    purchasesListener.a(br, i6.b_2.s);
                }
            }
        };
        com.android.billingclient.api.b_2 impl = (com.android.billingclient.api.b_2) billingClient;
        e_2 br;
        // Going by the log texts, impl.a equal to 1 means a connection is in progress and 3 means
        // the client is closed; 1 is set before binding and reset to 0 if binding fails.
        if (impl.a()) {
            i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            br = m_2.k;
        } else if (impl.a == 1) {
            i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            br = m_2.d;
        } else if (impl.a == 3) {
            i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            br = m_2.l;
        } else {
            impl.a = 1;
            p_2 purchasesReceiver = (p_2) impl.d.q;
            Context context2 = (Context) impl.d.p;
            IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // Flag b makes sure the "PURCHASES_UPDATED" receiver is registered only once, even
            // when connect runs many times.
            if (!purchasesReceiver.b) {
                context2.registerReceiver((p_2) purchasesReceiver.c.q, intentFilter);
                purchasesReceiver.b = true;
            }
            i_2.e("BillingClient", "Starting in-app billing setup.");
            impl.g = new l_2(impl, listener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            String str = null;
            // Only the first service found for the BIND intent in "com.android.vending" is
            // considered. Its package must equal "com.android.vending" and its class name must be
            // non-null, or the Play Store is reported as invalid.
            List<ResolveInfo> queryIntentServices = impl.e.getPackageManager().queryIntentServices(intent, 0);
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String str2 = serviceInfo.packageName;
                    String str3 = serviceInfo.name;
                    if (!"com.android.vending".equals(str2) || str3 == null) {
                        str = "The device doesn't have valid Play Store.";
                    } else {
                        ComponentName componentName = new ComponentName(str2, str3);
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", impl.b);
                        // The flag 1 is Context.BIND_AUTO_CREATE. A true return means only that
                        // binding started; the result arrives later through l_2.
                        if (impl.e.bindService(intent2, impl.g, 1)) {
                            i_2.e("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        str = "Connection to Billing service is blocked.";
                    }
                    i_2.f("BillingClient", str);
                }
            }
            // Reached when no service resolves, the service info is null, the package is invalid,
            // or bindService returns false. The state goes back to 0 so a later connect can try
            // again, and m_2.c is reported.
            impl.a = 0;
            i_2.e("BillingClient", "Billing service unavailable on device.");
            br = m_2.c;
        }
        listener.a(br);
    }
}
