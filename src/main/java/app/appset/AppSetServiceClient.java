/*
 * Configures the c_2 base client for the app-set service with the binder interface descriptor, the
 * start action, the l5.g_2.b feature list and the value 212800000. That value matches the one
 * AppSetApiClient passes to its availability check. o turns a raw IBinder into the interface used
 * for calls.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetServiceClient extends com.google.android.gms.common.internal.c_2
{

    public AppSetServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.b_2 settings, r5.b_2 callbacks, r5.g_2 failureListener)
    {
        super(context, looper, 300, settings, callbacks, failureListener);
    }

    @Override
    public final int f()
    {
        return 212800000;
    }

    @Override
    public final IInterface o(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        // An in-process binder that already holds an AppSetServiceProxy is reused as it is. Any
        // other binder, including a remote one for which queryLocalInterface gives null, is
        // wrapped in a new proxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        if (localInterface instanceof AppSetServiceProxy)
        {
            return localInterface;
        } else
        {
            return new AppSetServiceProxy(binder);
        }
    }

    @Override
    public final p5.d_2[] r()
    {
        return l5.g_2.b;
    }

    @Override
    public final String w()
    {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String x()
    {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean y()
    {
        return true;
    }
}
