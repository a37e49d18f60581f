package app.config;

import app.descriptor.ObjectEncoder;

/** Registers the encoder used for a class. */
public interface ConfigBuilder {
    <T> ConfigBuilder registerEncoder(Class<T> type, ObjectEncoder<? super T> encoder);
}
