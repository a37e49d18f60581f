/*
 * Unlike ObjectEncoder it writes no named fields, and its context accepts at most one value per
 * use.
 */
package app.descriptor;

import app.protobuf.ValueEncoderContext;

import java.io.IOException;

/** Writes an object as a single value through the writer's context. */
public interface ValueEncoder<T> {
    void encode(T value, ValueEncoderContext context) throws IOException;
}
