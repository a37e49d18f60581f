// Stand-in for Play services' feature: one that a call needs and the service offers.
package p5;

public final class d_2 {
}
