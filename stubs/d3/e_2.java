// Stand-in for Play billing's result: response code and debug message.
package d3;

public final class e_2 {
    public int a;
    public String b;
}
