/*
 * Creates the service client for the AppSet.API definition by passing context, looper, settings
 * and both callback objects to AppSetServiceClient.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

public final class AppSetClientFactory extends q5.a_2.a_3
{

    public AppSetClientFactory()
    {
    }

    /**
     * options is ignored, and every call builds a new AppSetServiceClient.
     */
    @Override
    public final q5.a_2.e_2 b(Context context, Looper looper, com.google.android.gms.common.internal.b_2 settings, Object options, r5.b_2 callbacks, r5.g_2 failureListener)
    {
        return new AppSetServiceClient(context, looper, settings, callbacks, failureListener);
    }
}
