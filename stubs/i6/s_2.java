// Stand-in for the billing library's read-only iterator (remove is unsupported).
package i6;

import java.util.Iterator;

public abstract class s_2<E> implements Iterator<E> {
}
