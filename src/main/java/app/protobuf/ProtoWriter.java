/*
 * Writes values in the protobuf wire format to an OutputStream, one tagged field per add call.
 * encodeValue picks the encoding from the value's type: strings and bytes get a length prefix,
 * doubles and floats fixed little-endian bytes, other numbers and booleans varints, collections
 * repeat the field per item, and maps and other objects become nested messages. Field numbers come
 * from the Protobuf annotation stored in each FieldDescriptor. Nested messages are encoded twice,
 * first into a CountingOutputStream to learn their size, so out is swapped and restored around
 * that pass.
 */
package app.protobuf;

import app.collect.MapUtils;
import app.descriptor.DataWriter;
import app.descriptor.EncodingException;
import app.descriptor.FieldDescriptor;
import app.descriptor.ObjectEncoder;
import app.descriptor.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtoWriter implements DataWriter {

    public static final Charset UTF_8;

    /**
     * Key and value fields of a map entry, carrying field numbers 1 and 2.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;

    public static final FieldDescriptor VALUE_DESCRIPTOR;

    public static final ObjectEncoder<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER;

    static {
        Protobuf.Encoding encoding = Protobuf.Encoding.DEFAULT;
        UTF_8 = Charset.forName("UTF-8");
        Annotation keyTag = new ProtobufImpl(1, encoding);
        HashMap<Class<? extends Annotation>, Annotation> keyProperties = new HashMap<>();
        keyProperties.put(keyTag.annotationType(), keyTag);
        KEY_DESCRIPTOR = new FieldDescriptor("key", MapUtils.wrap(keyProperties), null);
        Annotation valueTag = new ProtobufImpl(2, encoding);
        HashMap<Class<? extends Annotation>, Annotation> valueProperties = new HashMap<>();
        valueProperties.put(valueTag.annotationType(), valueTag);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", MapUtils.wrap(valueProperties), null);
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    /**
     * One context is reused for every ValueEncoder call, so encodeValue resets its fields before
     * each use.
     */
    public final ValueEncoderContext valueEncoderContext = new ValueEncoderContext(this);

    /**
     * Not final because encodeNested points it at a counting stream during the sizing pass and
     * then puts the previous stream back.
     */
    public OutputStream out;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public ProtoWriter(OutputStream out, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
                Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public DataWriter add(FieldDescriptor field, Object value) throws IOException {
        return encodeValue(field, value, true);
    }

    /**
     * skipDefault is false for collection items, so empty strings or zeros inside a list are still
     * written.
     */
    public DataWriter encodeValue(FieldDescriptor field, Object value, boolean skipDefault)
            throws IOException {

        if (value == null) {
            return this; // skip null
        }

        if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence) value;
            if (!skipDefault || sequence.length() != 0) {
                // The tag is the field number shifted left 3 bits with the wire type in the low
                // bits: field 1 as a string gives (1 << 3) | 2 = 10, the single byte 0x0A.
                writeVarint32(getFieldNumber(field) << 3 | 2); // strings use tag type 2
                // The prefix counts UTF-8 bytes, not chars: "é" has length 1 but gets a prefix of
                // 2.
                byte[] encoded = sequence.toString().getBytes(UTF_8);
                writeVarint32(encoded.length);
                out.write(encoded);
            }
            return this;
        }

        // Each item passes through encodeValue again, so nested collections are flattened into
        // repeated fields with the same number.
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                encodeValue(field, item, false);
            }
            return this;
        }

        if (value instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) value;
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                // Each entry becomes its own length-delimited message under this field; false
                // keeps entries that encode to nothing.
                encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
            }
            return this;
        }

        // Double and Float are tested before Number, which would otherwise route them to the
        // varint path via longValue and drop their fractions.
        if (value instanceof Double) {
            double doubleValue = ((Double) value).doubleValue();
            // -0.0 compares equal to 0.0, so it is skipped too when defaults are skipped.
            if (!skipDefault || doubleValue != 0.0) {
                writeVarint32(getFieldNumber(field) << 3 | 1); // double uses tag type 1 (64bits)
                out.write(allocateLittleEndian(8).putDouble(doubleValue).array());
            }
            return this;
        }

        if (value instanceof Float) {
            float floatValue = ((Float) value).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                writeVarint32(getFieldNumber(field) << 3 | 5); // floats use tag type 5 (32bits)
                out.write(allocateLittleEndian(4).putFloat(floatValue).array());
            }
            return this;
        }

        // Any other Number, such as Integer, Short or Byte, is widened to long and written as a
        // varint.
        if (value instanceof Number) {
            long longValue = ((Number) value).longValue();
            return encodeLong(field, longValue, skipDefault);
        }

        if (value instanceof Boolean) {
            // Booleans are written as variable-length ints with 0 and 1 values.
            return encodeInt(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
        }

        if (value instanceof byte[]) {
            byte[] byteArray = (byte[]) value;
            if (!skipDefault || byteArray.length != 0) {
                writeVarint32(getFieldNumber(field) << 3 | 2); // bytes use tag type 2
                writeVarint32(byteArray.length);
                out.write(byteArray);
            }
            return this;
        }

        // Lookups use the exact runtime class, so a subclass needs its own registration or falls
        // through to the checks below.
        ObjectEncoder<Object> objectEncoder =
                (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            return encodeNested(objectEncoder, field, value, skipDefault);
        }

        ValueEncoder<Object> valueEncoder =
                (ValueEncoder<Object>) valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoderContext.written = false;
            valueEncoderContext.field = field;
            valueEncoderContext.skipDefault = skipDefault;
            valueEncoder.encode(value, valueEncoderContext);
            return this;
        }

        // Enums are tested only after both tables, so a registered encoder wins over the number or
        // ordinal form.
        if (value instanceof ProtoEnum) {
            // Explicit numeric value.
            return encodeInt(field, ((ProtoEnum) value).getNumber(), true);
        } else if (value instanceof Enum<?>) {
            // Implicit ordinal value.
            return encodeInt(field, ((Enum<?>) value).ordinal(), true);
        }

        // Try with our fallback encoder.
        return encodeNested(this.fallbackEncoder, field, value, skipDefault);
    }

    @Override
    public DataWriter add(FieldDescriptor field, int value) throws IOException {
        return encodeInt(field, value, true);
    }

    @Override
    public DataWriter add(FieldDescriptor field, boolean value) throws IOException {
        return encodeInt(field, value ? 1 : 0, true);
    }

    /**
     * Serves the int and boolean paths; the int is written as an unsigned 32-bit varint, so -1
     * becomes five bytes: 0xFF four times, then 0x0F.
     */
    public ProtoWriter encodeInt(FieldDescriptor field, int value, boolean skipDefault)
            throws IOException {
        if (!skipDefault || value != 0) {
            ProtobufImpl protobuf = (ProtobufImpl) getProtobufConfig(field);
            writeVarint32(protobuf.tag << 3); // ints use tag type 0
            writeVarint32(value);
        }
        return this;
    }

    @Override
    public DataWriter add(FieldDescriptor field, long value) throws IOException {
        return encodeLong(field, value, true);
    }

    /**
     * The value follows a wire-type 0 tag as a 64-bit varint, so 300 becomes 0xAC 0x02.
     */
    public ProtoWriter encodeLong(FieldDescriptor field, long value, boolean skipDefault)
            throws IOException {
        if (!skipDefault || value != 0) {
            ProtobufImpl protobuf = (ProtobufImpl) getProtobufConfig(field);

            // Longs use the same type as ints.
            writeVarint32(protobuf.tag << 3);

            // Also with the same encoding.
            writeVarint64(value);
        }

        return this;
    }

    /**
     * Protobuf fixed-width fields are little-endian, while ByteBuffer defaults to big-endian,
     * hence the explicit order.
     */
    public static ByteBuffer allocateLittleEndian(int bytes) {
        return ByteBuffer.allocate(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public final <T> ProtoWriter encodeNested(ObjectEncoder<T> encoder, FieldDescriptor field, T value, boolean skipDefault)
            throws IOException {
        // Need to compute the size first. Since we don't know how long it's going to be, that
        // means we need to buffer. Write to a counting stream so that we don't actually keep the
        // contents around in memory.
        long size;
        try (CountingOutputStream countingStream = new CountingOutputStream()) {
            OutputStream previousStream = out;
            // Every write made by the encoder, including deeper nested messages, now reaches only
            // the counter.
            out = countingStream;
            try {
                encoder.encode(value, this);
            } finally {
                // Restoring in finally means an exception from the encoder does not leave the
                // writer aimed at the counter.
                out = previousStream;
            }
            size = countingStream.count;
        }

        // An empty message is dropped when skipping defaults; otherwise the tag and size come
        // before a second run of the encoder, which must write the same bytes as the first.
        if (!skipDefault || size != 0) {
            writeVarint32(getFieldNumber(field) << 3 | 2); // nested uses tag type 2
            writeVarint64(size);
            encoder.encode(value, this);
        }

        return this;
    }

    // Variable-length encode an unsigned 32-bit integer.
    public final void writeVarint32(int value) throws IOException {
        while (true) {
            if ((value & ~0x7F) == 0) {
                out.write(value);
                return;
            } else {
                // Each byte carries 7 bits, lowest first, with the top bit set while more follow;
                // the unsigned shift fills with zeros, so a negative value still reaches zero.
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    // Variable-length encode an unsigned 64-bit integer.
    public final void writeVarint64(long value) throws IOException {
        while (true) {
            if ((value & ~0x7FL) == 0) {
                out.write((int) value);
                break;
            } else {
                // A negative long takes ten bytes before the unsigned shift reaches zero: nine
                // full groups of 7 bits plus a last byte of 1.
                out.write(((int) value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    /**
     * Casts the annotation to ProtobufImpl, whose tag holds the field number.
     */
    public static int getFieldNumber(FieldDescriptor descriptor) {
        return ((ProtobufImpl) getProtobufConfig(descriptor)).tag;
    }

    /**
     * Reads the property keyed by Protobuf.class; a descriptor without it raises
     * EncodingException.
     */
    public static Protobuf getProtobufConfig(FieldDescriptor descriptor) {
        Protobuf protobuf = (Protobuf) descriptor.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf;
    }

}
