/*
 * The HashMap copy keeps no ordering from the source, and any write through the result throws
 * UnsupportedOperationException.
 */
package app.collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapUtils {

    private MapUtils() {
    }

    /** An unmodifiable copy: later changes to the given map do not show through. */
    public static <K, V> Map<K, V> wrap(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
