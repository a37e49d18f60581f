/*
 * Holds two clients: a new AppSetApiClient per provider, and one LocalAppSetIdClient shared by the
 * whole process and created lazily under the class lock. a() asks the API client and chains its
 * task with h, using a p_2 built on this provider.
 */
package app.appset;

import android.content.Context;

import f.p_2;

public final class AppSetIdProvider
  implements l5.a_2
{

    public AppSetIdProvider(Context context)
    {
        appSetClient = new AppSetApiClient(context, p5.f_2.b);
        synchronized (LocalAppSetIdClient.class)
        {
            com.google.android.gms.common.internal.d_2.i(context, "Context must not be null");
            if (LocalAppSetIdClient.instance == null)
            {
                // The singleton keeps the application context rather than the caller's context.
                LocalAppSetIdClient.instance = new LocalAppSetIdClient(context.getApplicationContext());
            }
            localClient = LocalAppSetIdClient.instance;
        }
    }

    @Override
    public final r6.i_2<l5.b_2> a()
    {
        return appSetClient.a().h(new p_2(this));
    }

    public final l5.a_2 appSetClient;
    public final l5.a_2 localClient;
}
