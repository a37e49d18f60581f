// Stand-in for Glide's request options: p() makes options with a disk cache strategy (flag 4).
package y3;

public class g_2 extends a_2 {
    public static g_2 p(i3.k_2 strategy) {
        g_2 options = new g_2();
        // The strategy is ignored, unlike Glide, which stores it.
        options.o |= 4;
        return options;
    }
}
