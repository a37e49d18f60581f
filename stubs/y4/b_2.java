// Stand-in for the ad SDK's initialisation status.
package y4;

public final class b_2 {
}
