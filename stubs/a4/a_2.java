// Stand-in for Glide's cross-fade transition factory: duration in ms and cross-fade flag.
package a4;

public final class a_2 {
    public final int duration;
    public final boolean crossFade;

    public a_2(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }
}
