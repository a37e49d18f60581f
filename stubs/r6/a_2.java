// Stand-in for the Play services task continuation.
package r6;

public interface a_2<T, R> {
    R f(i_2<T> task) throws Exception;
}
