// Stand-in for the ad SDK's initialisation-complete listener.
package y4;

public interface c_2 {
    void a(b_2 status);
}
