// Stand-in for Play billing's timeout of an acknowledge or SKU details call: the listener gets a timeout.
package d3;

public final class q_2 implements Runnable {
    private final b_2 acknowledgeListener;
    private final h_2 detailsListener;

    public q_2(b_2 listener) {
        acknowledgeListener = listener;
        detailsListener = null;
    }

    public q_2(h_2 listener) {
        acknowledgeListener = null;
        detailsListener = listener;
    }

    @Override
    public void run() {
        if (acknowledgeListener != null) {
            acknowledgeListener.a(m_2.m);
        } else {
            detailsListener.a(m_2.m, null);
        }
    }
}
