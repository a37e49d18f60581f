// Stand-in for Play services' API definition: the builder of its client (its name and key are not kept).
package q5;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import java.util.function.Consumer;

public final class a_2<O extends a_2.c_2> {
    public final a_3 a;

    public a_2(String name, a_3 clientBuilder, f_2<?> key) {
        this.a = clientBuilder;
    }

    /** Builds the API's client. */
    public abstract static class a_3 {
        public abstract e_2 b(Context context, Looper looper, com.google.android.gms.common.internal.b_2 settings, Object options, r5.b_2 callbacks, r5.g_2 failureListener);
    }

    /** The API's options. */
    public interface c_2 {
        c_3 a = new c_3();

        /** No options. */
        final class c_3 implements c_2 {
        }
    }

    /** A client of the API's service. */
    public interface e_2 {
        /** Connects, then gives the service interface, or null when it can't be reached. */
        void a(Consumer<IInterface> onService);
    }

    /** Names the API's client. */
    public static final class f_2<C extends e_2> {
    }
}
