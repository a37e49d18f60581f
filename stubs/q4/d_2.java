// Stand-in for a data transport store operation run as a critical section (c()).
package q4;

public interface d_2 {
    Object c();
}
