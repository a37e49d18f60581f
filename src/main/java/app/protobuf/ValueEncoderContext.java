/*
 * add passes the value with the current field and skipDefault to ProtoWriter's encodeValue or
 * encodeInt. Nothing here resets written, so whoever hands the context out again must clear it and
 * set field first, or the next add is refused.
 */
package app.protobuf;

import app.descriptor.EncodingException;
import app.descriptor.FieldDescriptor;

import java.io.IOException;

/**
 * What a value encoder writes through: one value under the field and skip rule the writer set for
 * this use. written turns true once that value is written; a second one is refused.
 */
public final class ValueEncoderContext {

    public boolean written;
    public FieldDescriptor field;
    public boolean skipDefault;
    public final ProtoWriter writer;

    public ValueEncoderContext(ProtoWriter writer) {
        this.writer = writer;
    }

    public ValueEncoderContext add(Object value) throws IOException {
        checkOnce();
        writer.encodeValue(field, value, skipDefault);
        return this;
    }

    public ValueEncoderContext add(int value) throws IOException {
        checkOnce();
        writer.encodeInt(field, value, skipDefault);
        return this;
    }

    private void checkOnce() {
        if (written) {
            throw new EncodingException("A value encoder may write only one value");
        }
        // Set before writing, so a write that throws still counts and a retry in the same use is
        // refused.
        written = true;
    }
}
