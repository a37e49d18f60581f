package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Service client bound through the start action in x(), using the interface descriptor returned by
 * w().
 */
public final class AppSetServiceClient extends com.google.android.gms.common.internal.c_2
{

    public AppSetServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.b_2 settings, r5.b_2 callbacks, r5.g_2 failureListener)
    {
        super(context, looper, 300, settings, callbacks, failureListener);
    }

    @Override
    public final int f()
    {
        // Same number AppSetApiClient passes to its availability check, so keep the two equal.
        return 212800000;
    }

    @Override
    public final IInterface o(IBinder ibinder)
    {
        // A null binder gives no interface instead of a proxy around nothing.
        if (ibinder == null)
        {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        // A binder in the same process returns its own local object. Anything else is wrapped in a
        // new proxy.
        if (iinterface instanceof AppSetServiceProxy)
        {
            return (AppSetServiceProxy)iinterface;
        } else
        {
            return new AppSetServiceProxy(ibinder);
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
