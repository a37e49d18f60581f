// Stand-in for Glide's disk cache strategy.
package i3;

public final class k_2 {
    public static final k_2 a = new k_2();
}
