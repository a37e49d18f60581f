// Stand-in for a data transport store operation run as a critical section (k()).
package q4;

public interface c_2 {
    Object k();
}
