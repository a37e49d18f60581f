// Stand-in for Crashlytics' analytics event receiver: b is the listener events are forwarded to.
package o8;

public final class b_2 {
    public final q8.a_2 b;

    public b_2(q8.a_2 b) {
        this.b = b;
    }
}
