// Stand-in for Play services' app-set id client.
package l5;

public interface a_2 {
    r6.i_2<b_2> a();
}
