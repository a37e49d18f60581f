package d9;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name and a collection of properties.
 */
public class d_2 {
    public final String a;
    public final Map<Class<?>, Object> b;

    public d_2(String name, Map<Class<?>, Object> properties) {
        a = name;
        b = properties;
    }

    /** Creates a descriptor with just a name and no properties. */
    public static d_2 a(String name) {
        // Collections.emptyMap is immutable, so this descriptor's properties cannot be changed
        // later.
        return new d_2(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) o;
        // Name and properties must both match, and hashCode uses the same two fields so equal
        // descriptors hash equally.
        return a.equals(other.a) && b.equals(other.b);
    }

    @Override
    public int hashCode() {
        // For example, a name hash of 10 and a map hash of 3 give 10 * 31 + 3 = 313.
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("FieldDescriptor{name=").append(a).append(", properties=")
                .append(b.values()).append("}").toString();
    }
}
