// Stand-in for Play services' app-set id info: the id (the scope that callers give is not kept).
package l5;

/**
 * Play services' AppSetIdInfo keeps the scope for getScope(); this stub drops it.
 */
public final class b_2 {
    public final String id;

    public b_2(String id, int scope) {
        this.id = id;
    }
}
