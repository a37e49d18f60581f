// Stand-in for Glide's drawable transition options.
package r3;

public final class d_2 extends com.bumptech.glide.TransitionOptions {
}
