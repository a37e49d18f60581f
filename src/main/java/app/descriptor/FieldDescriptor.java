/*
 * Hands name and properties to d9.d_2 through a raw cast and keeps its own reference to the same
 * map, typed by annotation class. Callers can then look up a property by its annotation class.
 */
package app.descriptor;

import java.lang.annotation.Annotation;
import java.util.Map;

/** The encoder's name for d9.d_2, with its properties typed as annotations by type. */
public final class FieldDescriptor extends d9.d_2 {

    public final Map<Class<? extends Annotation>, Annotation> properties;

    /** The third argument is always null in the callers and is not kept. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public FieldDescriptor(String name, Map<Class<? extends Annotation>, Annotation> properties, Object unused) {
        super(name, (Map) properties);
        this.properties = properties;
    }
}
