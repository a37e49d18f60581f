/*
 * The reason code is kept in a public field and also appears in the message.
 */
package ads.client;

import java.io.IOException;

/** A failed open; reason 2008 means the position is past the end of the data. */
public final class DataSourceException extends IOException {
	public final int reason;

	public DataSourceException(int reason) {
		super("Data source error " + reason);
		this.reason = reason;
	}
}
