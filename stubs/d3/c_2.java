// Stand-in for Play billing's setup-finished (client state) listener.
package d3;

public interface c_2 {
    void a(e_2 result);
}
