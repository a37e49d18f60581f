// Stand-in for Glide's fit-center transformation.
package p3;

public final class q_2 {
}
