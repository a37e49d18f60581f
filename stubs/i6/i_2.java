// Stand-in for Play billing's logging and response-bundle helpers.
package i6;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import d3.e_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * h reads only INAPP_PURCHASE_DATA_LIST and builds each Purchase from its JSON alone, whereas Play
 * billing also reads INAPP_DATA_SIGNATURE_LIST and pairs each purchase with its signature.
 */
public final class i_2 {
    /** Highest billing service API version this client asks for. */
    public static final int a = 17;

    /** Response code of a service bundle: missing means OK, a missing bundle is an error. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        f(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static e_2 b(Bundle bundle, String tag) {
        e_2 result = new e_2();
        result.a = a(bundle, tag);
        result.b = d(bundle, tag);
        return result;
    }

    public static String d(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        String message = bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    /** Purchases listed in a service bundle, or null if the list is missing or broken. */
    public static List<Purchase> h(Bundle bundle, String tag) {
        ArrayList<String> data = bundle == null ? null : bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null) {
            f(tag, "Couldn't find purchase lists.");
            return null;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i)));
            } catch (JSONException e) {
                g(tag, "Got an exception trying to decode the purchase!", e);
                return null;
            }
        }
        return purchases;
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
