// Stand-in for the Play services task completion source.
package r6;

public class j_2<T> {
    public final v_2<T> a = new v_2<>();
}
