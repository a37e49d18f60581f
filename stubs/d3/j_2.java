// Stand-in for Play billing's timeout of an owned-purchases query: the listener gets a timeout and no purchases.
package d3;

public final class j_2 implements Runnable {
    private final f_2 listener;

    public j_2(f_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(m_2.m, i6.b_2.s);
    }
}
