/*
 * Every add returns the writer so calls chain, and the int, boolean and long overloads take
 * primitives so those values need no boxing.
 */
package app.descriptor;

import java.io.IOException;

/** Where object encoders write their fields. */
public interface DataWriter {

    DataWriter add(FieldDescriptor field, Object value) throws IOException;

    DataWriter add(FieldDescriptor field, int value) throws IOException;

    DataWriter add(FieldDescriptor field, boolean value) throws IOException;

    DataWriter add(FieldDescriptor field, long value) throws IOException;
}
