package app.descriptor;

import app.protobuf.Task;

import java.io.IOException;

/** Writes an object as a single value through the writer's context. */
public interface ValueEncoder<T> {
    void encode(T value, Task context) throws IOException;
}
