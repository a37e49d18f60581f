// Stand-in for Glide's center-inside transformation.
package p3;

public final class i_2 {
}
