// Stand-in for Glide's center-crop transformation.
package p3;

public final class h_2 {
}
