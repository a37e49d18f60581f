/*
 * Runtime retention lets encoders read it by reflection; Encoding offers only DEFAULT, the default
 * for intEncoding.
 */
package app.protobuf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a field with its protobuf field number. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {

    int tag();

    Encoding intEncoding() default Encoding.DEFAULT;

    enum Encoding {
        DEFAULT
    }
}
