// Stand-in for Glide's base request options: flags of the options set (o), transformation allowed (B) / required (M).
package y3;

public class a_2 implements Cloneable {
    public int o;
    public boolean B = true;
    public boolean M;

    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Sets a downsample strategy with its transformation (flag 2048). */
    public a_2 f(p3.l_2 strategy, Object transformation) {
        // Both arguments are ignored here; Glide also records the strategy and transformation.
        o |= 2048;
        return this;
    }
}
