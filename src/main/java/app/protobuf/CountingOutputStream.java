/*
 * Discards bytes and only adds their number to count, so a caller can measure an encoding's size
 * without storing it.
 */
package app.protobuf;

import java.io.OutputStream;

/** An output stream that counts how many bytes are written. */
public final class CountingOutputStream extends OutputStream {

    public long count = 0;

    @Override
    public void write(int oneByte) {
        count++;
    }

    @Override
    public void write(byte[] bytes) {
        count += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        // The last test catches int overflow: offset 1 with length Integer.MAX_VALUE wraps
        // negative.
        if (offset < 0 || offset > bytes.length || length < 0
                || offset + length > bytes.length
                || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += length;
    }

}
