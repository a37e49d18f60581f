// Stand-in for the billing library's iterator over a read-only list.
package i6;

import java.util.List;
import java.util.NoSuchElementException;

public final class h_2<E> extends s_2<E> {
    private final List<E> list;
    private int index;

    public h_2(List<E> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
