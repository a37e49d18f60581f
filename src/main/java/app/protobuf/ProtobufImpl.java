/*
 * annotationType reports Protobuf, so code that checks an annotation's type treats these values
 * like declared ones. hashCode follows the Annotation contract, so a built value and an equal
 * declared one hash alike.
 */
package app.protobuf;

import java.lang.annotation.Annotation;

/** A Protobuf annotation value made in code; equal to a declared @Protobuf with the same members. */
public final class ProtobufImpl implements Protobuf {

    public final int tag;
    public final Protobuf.Encoding intEncoding;

    public ProtobufImpl(int tag, Protobuf.Encoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.Encoding intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Protobuf)) {
            return false;
        }
        Protobuf other = (Protobuf) o;
        // intEncoding must be non-null here, or equals throws NullPointerException.
        return tag == other.tag() && intEncoding.equals(other.intEncoding());
    }

    @Override
    public int hashCode() {
        // Annotation rule: the sum over members of (127 * name hash) XOR value hash.
        return ((127 * "tag".hashCode()) ^ tag)
                + ((127 * "intEncoding".hashCode()) ^ intEncoding.hashCode());
    }
}
