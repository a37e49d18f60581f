/*
 * Serves reads from a fixed in-memory byte array through the open, read and close lifecycle,
 * reporting transfer start, progress and end to BaseDataSource. open fixes a window of the array,
 * starting at readPosition and holding bytesRemaining bytes. read copies from that window and
 * advances both counters, and close ends the transfer at most once. The array must be non-null
 * when the source is constructed.
 */
package ads.client;

import android.net.Uri;

import java.util.Objects;

public final class ByteArrayDataSource extends BaseDataSource {
	public final byte[] data;
	public Uri uri;
	public int readPosition;
	public int bytesRemaining;
	public boolean opened;

	public ByteArrayDataSource(byte[] data) {
		super(false);
		Objects.requireNonNull(data);
		com.google.android.gms.internal.ads.n2_2.l(data.length > 0);
		this.data = data;
	}

	@Override
	public final Uri getUri() {
		return this.uri;
	}

	@Override
	public final long open(DataSpec dataSpec) throws DataSourceException {
		this.uri = dataSpec.uri;
		transferInitializing(dataSpec);
		long position = dataSpec.position;
		if (position > this.data.length) {
			// A position past the end fails with code 2008. A position equal to the length is
			// allowed but leaves zero bytes, so the first read returns -1.
			throw new DataSourceException(2008);
		}
		int start = (int) position;
		this.readPosition = start;
		int length = this.data.length - start;
		this.bytesRemaining = length;
		long requestedLength = dataSpec.length;
		if (requestedLength != -1) {
			// Example: with 10 bytes and position 4, a requested length of 3 leaves 3 bytes
			// remaining; with length -1 (unbounded) it stays 6.
			this.bytesRemaining = (int) Math.min(length, requestedLength);
		}
		this.opened = true;
		transferStarted(dataSpec);
		// Returns the requested length when one is given, otherwise the number of bytes left after
		// the position.
		return requestedLength != -1 ? requestedLength : this.bytesRemaining;
	}

	@Override
	public final int read(byte[] buffer, int offset, int length) {
		// A zero-length read returns 0 before the end check, even when the data is exhausted.
		if (length == 0) {
			return 0;
		}
		int remaining = this.bytesRemaining;
		if (remaining == 0) {
			return -1;
		}
		int bytesToRead = Math.min(length, remaining);
		System.arraycopy(this.data, this.readPosition, buffer, offset, bytesToRead);
		this.readPosition += bytesToRead;
		this.bytesRemaining -= bytesToRead;
		bytesTransferred(bytesToRead);
		return bytesToRead;
	}

	@Override
	public final void close() {
		// The opened flag limits transferEnded to one call per open, even if close runs twice.
		if (this.opened) {
			this.opened = false;
			transferEnded();
		}
		this.uri = null;
	}
}
