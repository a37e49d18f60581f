// Stand-in for Play billing's acknowledge parameters: the purchase token.
package d3;

public final class a_2 {
    public String a;
}
