// Stand-in for Play billing's product id wrapper of a SKU details query.
package d3;

public final class o_2 {
    public final String a;

    public o_2(String sku) {
        a = sku;
    }
}
