/*
 * Encodes an object as protobuf bytes by looking up an ObjectEncoder for its exact runtime class
 * and letting it write fields through a new ProtoWriter. The encoder tables are handed to that
 * writer, which uses them again for nested values. Builder fills the tables, with
 * DefaultEncoder.INSTANCE as fallback.
 */
package app.protobuf;

import app.config.ConfigBuilder;
import app.descriptor.EncodingException;
import app.descriptor.ObjectEncoder;
import app.descriptor.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class DataEncoder {

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    public final ObjectEncoder<Object> fallbackEncoder;

    public DataEncoder(Map<Class<?>, ObjectEncoder<?>> objectEncoders,
                      Map<Class<?>, ValueEncoder<?>> valueEncoders,
                      ObjectEncoder<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * A null object writes nothing. The top-level object is written as bare fields with no tag or
     * length. A class missing from objectEncoders throws EncodingException here.
     */
    public void encode(Object o, OutputStream outputStream) throws IOException {
        ProtoWriter context = new ProtoWriter(outputStream, objectEncoders, valueEncoders,
                fallbackEncoder);

        if (o != null) {
            ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(o.getClass());
            if (objectEncoder != null) {
                objectEncoder.encode(o, context);
            } else {
                throw new EncodingException("No encoder for " + o.getClass());
            }
        }
    }

    public static final class Builder implements ConfigBuilder {

        public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
        public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();

        public ObjectEncoder<Object> fallbackEncoder = DefaultEncoder.INSTANCE;

        @Override
        public ConfigBuilder registerEncoder(final Class type, final ObjectEncoder encoder) {
            // Removing the type from valueEncoders makes this registration replace any value
            // encoder set earlier for it.
            objectEncoders.put(type, encoder);
            valueEncoders.remove(type);
            return this;
        }

    }

}
