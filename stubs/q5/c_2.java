// Stand-in for Play services' API entry point: runs a call against the API's connected client.
package q5;

import android.content.Context;

import com.google.android.gms.common.api.Status;

/**
 * c builds a fresh client on every call and ignores method, whereas Play services' GoogleApi
 * routes calls through a shared, reused client connection.
 */
public abstract class c_2<O extends q5.a_2.c_2> {
    public final Context context;
    public final q5.a_2<O> api;
    public final O options;

    public c_2(Context context, q5.a_2<O> api, O options, a_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    /** Settings. */
    public static final class a_2 {
        public static final a_2 b = new a_2();
    }

    /**
     * Builds and connects the client, then runs call on it. A service that can't be reached fails
     * the task with status 17 (API unavailable).
     */
    @SuppressWarnings("unchecked")
    public final <A extends q5.a_2.e_2, T> r6.i_2<T> c(int method, r5.i_2<A, T> call) {
        r6.j_2<T> source = new r6.j_2<>();
        A client = (A) api.a.b(context, context.getMainLooper(),
                new com.google.android.gms.common.internal.b_2(), options, null, null);
        client.a(service -> {
            if (service == null) {
                source.a.p(new b_2(new Status(17, "API unavailable")));
            } else {
                call.a.accept(client, source);
            }
        });
        return source.a;
    }
}
