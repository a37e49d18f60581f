// Stand-in for Play services' connection callbacks.
package r5;

public interface b_2 {
}
