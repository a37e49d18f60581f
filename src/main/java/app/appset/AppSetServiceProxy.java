/*
 * getAppSetIdInfo sends the callback's binder under code 1 and waits for the transaction,
 * rethrowing a failure the service reports. The id itself arrives through the callback, not
 * through the reply.
 */
package app.appset;

import android.os.IBinder;

import ads.client.BinderProxy;
import ads.client.ParcelUtils;

/** The app-set service in the Play services process. */
public final class AppSetServiceProxy extends BinderProxy
{

    public AppSetServiceProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.appset.internal.IAppSetService", 0);
    }

    /** Asks for this app's id; the answer comes back through callback. */
    public void getAppSetIdInfo(AppSetIdCallback callback)
    {
        android.os.Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, callback);
        transactVoid(1, data);
    }
}
