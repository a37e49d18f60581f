// Stand-in for Glide's cross-fade transition factory; there is no image loader to run it.
package a4;

public final class a_2 {
    /**
     * Both arguments are dropped here, while Glide's factory keeps them for the transitions it
     * builds.
     */
    public a_2(int duration, boolean crossFade) {
    }
}
