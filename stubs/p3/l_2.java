// Stand-in for Glide's downsample strategies: a fit-center, b center-inside, c center-outside.
package p3;

public final class l_2 {
    public static final l_2 a = new l_2();
    public static final l_2 b = new l_2();
    public static final l_2 c = new l_2();
}
