// Stand-in for Play in-app update's install-state listener.
package app.receiver;

public interface a_2 {
    /** Told of each install state. */
    void a(Object state);
}
