// Stand-in for Play billing's acknowledge listener.
package d3;

public interface b_2 {
    default void a(e_2 result) {
    }
}
