// Stand-in for Play services' app-set call pieces: the remote call made with an AppSetApiClient,
// and the continuation made with an AppSetIdProvider that falls back to the on-device id.
package f;

import java.util.function.BiConsumer;

import app.appset.AppSetApiClient;
import app.appset.AppSetIdProvider;
import app.appset.AppSetIdTaskCallback;
import app.appset.AppSetServiceClient;
import app.appset.AppSetServiceProxy;

public final class p_2 implements BiConsumer<AppSetServiceClient, r6.j_2<l5.b_2>>,
        r6.a_2<l5.b_2, r6.i_2<l5.b_2>> {
    public final AppSetIdProvider provider;

    /** The remote call; it needs nothing of the client. */
    public p_2(AppSetApiClient client) {
        this.provider = null;
    }

    public p_2(AppSetIdProvider provider) {
        this.provider = provider;
    }

    /** Asks the bound service for the id; its answer completes source. */
    @Override
    public void accept(AppSetServiceClient serviceClient, r6.j_2<l5.b_2> source) {
        AppSetServiceProxy service = (AppSetServiceProxy) serviceClient.service;
        service.getAppSetIdInfo(new AppSetIdTaskCallback(source));
    }

    /** A timeout (15) or unavailable service (17) falls back to the on-device id. */
    @Override
    public r6.i_2<l5.b_2> f(r6.i_2<l5.b_2> task) {
        Exception failure = task.i();
        if (failure instanceof q5.b_2) {
            int code = ((q5.b_2) failure).a.p;
            if (code == 15 || code == 17) {
                return provider.localClient.a();
            }
        }
        return task;
    }
}
