/*
 * One implementation per type, registered with ConfigBuilder.registerEncoder.
 */
package app.descriptor;

import java.io.IOException;

/** Writes an object's fields through a DataWriter. */
public interface ObjectEncoder<T> {
    void encode(T value, DataWriter writer) throws IOException;
}
