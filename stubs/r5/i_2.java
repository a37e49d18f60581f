// Stand-in for Play services' remote call: run on client A, it completes the given source.
package r5;

import java.util.function.BiConsumer;

public final class i_2<A, T> {
    public final BiConsumer<A, r6.j_2<T>> a;

    public i_2(BiConsumer<A, r6.j_2<T>> call) {
        a = call;
    }

    /** Builds a call: a the call itself, b whether missing features are resolved, c the needed features, d the method key. */
    public static final class a_2<A, T> {
        public BiConsumer<A, r6.j_2<T>> a;
        public boolean b;
        public p5.d_2[] c;
        public int d;

        public i_2<A, T> a() {
            return new i_2<>(a);
        }
    }
}
