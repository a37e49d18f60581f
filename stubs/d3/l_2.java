// Stand-in for Play billing's service connection: takes the bound billing service, reads its features, reports the setup result.
package d3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.android.billingclient.api.b_2;

import i6.i_2;

public final class l_2 implements ServiceConnection {
    private final b_2 client;
    private final c_2 listener;

    public l_2(b_2 client, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A binder from another process has no local interface, so this gives null and the service
        // counts as unusable; Play billing would wrap it in a proxy.
        IInterface local = binder == null ? null : binder.queryLocalInterface(k_2.DESCRIPTOR);
        int api = 0;
        if (local instanceof k_2) {
            k_2 service = (k_2) local;
            String packageName = client.e.getPackageName();
            for (int version = i_2.a; version >= 3 && api == 0; version--) {
                if (service.isBillingSupported(version, packageName, "inapp") == 0) {
                    api = version;
                }
            }
            if (api != 0) {
                client.h = service.isBillingSupported(api, packageName, "subs") == 0;
                client.j = api >= 6;
                client.k = api >= 9;
                client.m = client.o = api >= 12;
                client.n = api >= 15;
                client.p = api >= 17;
                client.service = service;
                client.a = 2;
                listener.a(m_2.k);
                return;
            }
        }
        i_2.f("BillingClient", "Bound service is not a usable billing service.");
        client.a = 0;
        listener.a(m_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        i_2.f("BillingClient", "Billing service disconnected.");
        client.service = null;
        client.a = 0;
    }
}
