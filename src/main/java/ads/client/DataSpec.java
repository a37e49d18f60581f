/*
 * All three fields are final, so a spec cannot change after construction.
 */
package ads.client;

import android.net.Uri;

/** What to read: the data at uri from position, length bytes long or -1 for all the rest. */
public final class DataSpec {
	public final Uri uri;
	public final long position;
	public final long length;

	public DataSpec(Uri uri, long position, long length) {
		this.uri = uri;
		this.position = position;
		this.length = length;
	}
}
