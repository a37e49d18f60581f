/*
 * One stateless shared instance throws EncodingException naming the value's canonical class.
 * Anonymous and local classes have no canonical name, so their message says null.
 */
package app.protobuf;

import app.descriptor.DataWriter;
import app.descriptor.EncodingException;
import app.descriptor.ObjectEncoder;

/** The fallback for a value no encoder is registered for: it refuses it. */
public final class DefaultEncoder implements ObjectEncoder<Object> {

    public static final DefaultEncoder INSTANCE = new DefaultEncoder();

    @Override
    public void encode(Object value, DataWriter writer) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
