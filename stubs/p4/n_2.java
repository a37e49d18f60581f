// Stand-in for data transport's work initializer: b = event store, c = work scheduler.
package p4;

public final class n_2 {
    public final a_2 b;
    public final b_2 c;

    public n_2(a_2 store, b_2 scheduler) {
        b = store;
        c = scheduler;
    }

    public interface a_2 {
        /** Transport contexts with pending events. */
        Iterable<Object> m();
    }

    public interface b_2 {
        void a(Object transportContext, int attempt);
    }
}
