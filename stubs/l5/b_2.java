// Stand-in for Play services' app-set id info: the id and its scope (1 = app).
package l5;

public final class b_2 {
    public final String id;
    public final int scope;

    public b_2(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
