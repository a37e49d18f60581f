// Stand-in for the billing library's immutable list: read-only, iterated by its own iterator.
package i6;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;

public abstract class u_2<E> extends AbstractList<E> {
    public static final h_2 p = new h_2<>(Collections.emptyList());

    @Override
    public Iterator<E> iterator() {
        return new h_2<>(this);
    }
}
