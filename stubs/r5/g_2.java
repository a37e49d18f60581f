// Stand-in for Play services' connection failure listener.
package r5;

public interface g_2 {
}
