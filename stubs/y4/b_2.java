// Stand-in for the ad SDK's initialisation status.
package y4;

public final class b_2 {
    public final boolean ready;

    public b_2(boolean ready) {
        this.ready = ready;
    }
}
