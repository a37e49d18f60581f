/*
 * Unchecked, so encode methods can throw it beyond their declared IOException.
 */
package app.descriptor;

/** A value that cannot be encoded. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
