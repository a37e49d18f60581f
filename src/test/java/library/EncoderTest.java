/*
 * Checks a protobuf-style encoder whose output encode returns as hex. Root objects are written by
 * a registered encoder that runs a Body against the writer. Each field's tag comes from a Protobuf
 * annotation in the descriptor's property map, so F1 has tag 1 and F3 has tag 3. Tests change the
 * builder's encoder maps or its fallback, and each encode builds a new DataEncoder from them, so a
 * change applies to the next encode.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.config.ConfigBuilder;
import app.descriptor.DataWriter;
import app.descriptor.EncodingException;
import app.descriptor.FieldDescriptor;
import app.protobuf.DataEncoder;
import app.protobuf.ProtoEnum;
import app.protobuf.ProtoWriter;
import app.protobuf.Protobuf;
import app.protobuf.ProtobufImpl;
import app.protobuf.ValueEncoderContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncoderTest {

    interface Body {
        void write(DataWriter w) throws IOException;
    }

    record Root(Body body) {
    }

    enum Plain { A, B, C }

    enum Numbered implements ProtoEnum {
        X;

        public int getNumber() {
            return 5;
        }
    }

    @Protobuf(tag = 1)
    static int declared;

    static final FieldDescriptor F1 = field("f1", new ProtobufImpl(1, Protobuf.Encoding.DEFAULT));
    static final FieldDescriptor F3 = field("f3", new ProtobufImpl(3, Protobuf.Encoding.DEFAULT));

    /**
     * The property map holds only the Protobuf annotation, which supplies the tag.
     */
    static FieldDescriptor field(String name, Annotation config) {
        Map<Class<? extends Annotation>, Annotation> properties = new HashMap<>();
        properties.put(Protobuf.class, config);
        return new FieldDescriptor(name, properties, null);
    }

    private final DataEncoder.Builder builder = new DataEncoder.Builder();
    private final ConfigBuilder config = builder;

    {
        // Root needs an object encoder, or encode would reject it as unknown.
        config.registerEncoder(Root.class, (Root r, DataWriter w) -> r.body().write(w));
    }

    private String encode(Object root) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new DataEncoder(builder.objectEncoders, builder.valueEncoders, builder.fallbackEncoder).encode(root, out);
        return HexFormat.of().formatHex(out.toByteArray());
    }

    private String encode(Body body) throws IOException {
        return encode(new Root(body));
    }

    @Test
    public void valuesUseTheirWireTypesAndDefaultsAreSkipped() throws IOException {
        // Each field starts with a key byte equal to the tag times 8 plus the wire type, so 08 is
        // tag 1 varint and 1a is tag 3 length-delimited. 300 becomes the varint ac 02.
        assertEquals("08ac02", encode(w -> w.add(F1, 300)));
        assertEquals("1a026869", encode(w -> w.add(F3, "hi")));
        // Int -1 takes five varint bytes here, and long -1 takes ten.
        assertEquals("08ffffffff0f", encode(w -> w.add(F1, -1)));
        assertEquals("08ffffffffffffffffff01", encode(w -> w.add(F1, -1L)));
        // A double uses wire type 1 with eight little-endian bytes; a float uses wire type 5 with
        // four.
        assertEquals("09000000000000f03f0d0000803f", encode(w -> w.add(F1, (Object) 1.0d).add(F1, (Object) 1.0f)));
        assertEquals("08010a020102", encode(w -> w.add(F1, true).add(F1, new byte[] {1, 2})));
        // Zero, false, the empty string, empty bytes and null are all skipped. A null root writes
        // nothing too.
        assertEquals("", encode(w -> w.add(F1, 0).add(F1, 0L).add(F1, false).add(F1, "")
                .add(F1, (Object) 0.0d).add(F1, new byte[0]).add(F1, (Object) null)));
        assertEquals("", encode((Object) null));
    }

    @Test
    public void nestedRepeatedMapAndEnumValues() throws IOException {
        // A nested Root is written as a length-delimited message. The second one is left out
        // because its only field is 0, which leaves it empty.
        assertEquals("1a03089601", encode(w -> w.add(F3, new Root(x -> x.add(F1, 150)))
                .add(F1, new Root(x -> x.add(F1, 0)))));
        // Inside a list each element is written even when it is zero or empty, and null elements
        // are dropped. An empty nested message appears as 1a 00.
        assertEquals("08000a0008011a00", encode(w -> w.add(F1, Arrays.asList(0, "", null, true))
                .add(F3, Arrays.asList(new Root(x -> { })))));
        // Each map entry is a nested message with the key as field 1 and the value as field 2. The
        // empty key and the zero value are skipped, but the entry itself stays as 0a 00.
        assertEquals("0a050a0161100a0a00", encode(w -> w.add(F1, Collections.singletonMap("a", 10))
                .add(F1, Collections.singletonMap("", 0))));
        // A ProtoEnum writes getNumber, here 5. A plain enum writes its ordinal, so C is 2, and A,
        // at 0, is skipped.
        assertEquals("08050802", encode(w -> w.add(F1, Numbered.X).add(F1, Plain.C).add(F1, Plain.A)));
        // Once Plain has an object encoder, an enum value becomes a nested message holding its
        // name under tag 3.
        config.registerEncoder(Plain.class, (Plain p, DataWriter w) -> w.add(F3, p.name()));
        assertEquals("0a031a0142", encode(w -> w.add(F1, Plain.B)));
    }

    @Test
    public void valueEncodersWriteOneValueUnderTheField() throws IOException {
        // A value encoder writes its single value directly under the outer field's tag, giving 18
        // 05 for tag 3.
        builder.valueEncoders.put(Integer[].class, (Integer[] v, ValueEncoderContext t) -> t.add(v[0]));
        assertEquals("1805", encode(w -> w.add(F3, new Integer[] {5})));
        builder.valueEncoders.put(Integer[].class, (Integer[] v, ValueEncoderContext t) -> t.add(v[0]).add("x"));
        // Adding a second value from one value encoder throws EncodingException.
        assertThrows(EncodingException.class, () -> encode(w -> w.add(F1, new Integer[] {5})));
        config.registerEncoder(Integer[].class, (Integer[] v, DataWriter w) -> w.add(F1, "y"));
        // With an object encoder also registered for Integer[], the value is written as a nested
        // message instead.
        assertEquals("0a030a0179", encode(w -> w.add(F1, new Integer[] {5})));
    }

    @Test
    public void unknownValuesGoToTheFallbackAndUntaggedFieldsFail() throws IOException {
        // Without an encoder or fallback, an unknown field value or root throws.
        assertThrows(EncodingException.class, () -> encode(w -> w.add(F1, new Object())));
        assertThrows(EncodingException.class, () -> encode(new Object()));
        builder.fallbackEncoder = (o, w) -> w.add(F1, "?");
        // The fallback writes the unknown object as a nested message.
        assertEquals("0a030a013f", encode(w -> w.add(F1, new Object())));
        FieldDescriptor untagged = new FieldDescriptor("u", Collections.emptyMap(), null);
        // A zero value is skipped before the missing tag matters; any other value on an untagged
        // field throws.
        assertEquals("", encode(w -> w.add(untagged, 0)));
        assertThrows(EncodingException.class, () -> encode(w -> w.add(untagged, 1)));
    }

    @Test
    public void descriptorsCompareByNameAndProperties() throws Exception {
        // A descriptor built from the annotation on declared equals the writer's key descriptor,
        // hash included, since both compare by name and properties.
        FieldDescriptor key = field("key", getClass().getDeclaredField("declared").getAnnotation(Protobuf.class));
        assertEquals(ProtoWriter.KEY_DESCRIPTOR, key);
        assertEquals(ProtoWriter.KEY_DESCRIPTOR.hashCode(), key.hashCode());
        // Equality also needs matching properties, so a descriptor with the same name can still
        // differ.
        assertNotEquals(d9.d_2.a("key"), key);
        assertEquals(d9.d_2.a("key"), new FieldDescriptor("key", Collections.emptyMap(), null));
        // toString shows the name and the properties, which are empty here.
        assertEquals("FieldDescriptor{name=key, properties=[]}", d9.d_2.a("key").toString());
    }
}
