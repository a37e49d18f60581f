// Stand-in for a Play services success listener: b(result).
package h8;

public interface c_2<T> {
    void b(T result);
}
