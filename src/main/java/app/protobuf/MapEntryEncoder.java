/*
 * One stateless shared instance. Key and value each go through the Object overload of add, so the
 * writer chooses their encoding by runtime type.
 */
package app.protobuf;

import app.descriptor.DataWriter;
import app.descriptor.ObjectEncoder;

import java.io.IOException;
import java.util.Map;

/** Writes a map entry as a message: the key as field 1, the value as field 2. */
public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<Object, Object>> {

    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public void encode(Map.Entry<Object, Object> entry, DataWriter writer) throws IOException {
        writer.add(ProtoWriter.KEY_DESCRIPTOR, entry.getKey());
        writer.add(ProtoWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
