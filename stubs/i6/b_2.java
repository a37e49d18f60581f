// Stand-in for the billing library's array-backed immutable list.
package i6;

public final class b_2<E> extends u_2<E> {
    public static final b_2 s = new b_2<>(new Object[0]);

    private final Object[] items;

    public b_2(Object[] items) {
        this.items = items.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
