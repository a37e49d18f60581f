/*
 * Base for byte sources that open a DataSpec, read into a caller's buffer and close. Each step of
 * a transfer is passed to every registered listener along with this source and its isNetwork flag.
 * transferStarted stores the spec that bytesTransferred and transferEnded then report, so those
 * two must follow it. Called before it, or after transferEnded, they pass null.
 */
package ads.client;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;

/** A readable source that tells its listeners how each transfer goes. */
public abstract class BaseDataSource {

	public interface TransferListener {
		void onTransferInitializing(BaseDataSource source, DataSpec dataSpec, boolean isNetwork);

		void onTransferStart(BaseDataSource source, DataSpec dataSpec, boolean isNetwork);

		void onBytesTransferred(BaseDataSource source, DataSpec dataSpec, boolean isNetwork, int bytes);

		void onTransferEnd(BaseDataSource source, DataSpec dataSpec, boolean isNetwork);
	}

	public final boolean isNetwork;
	/**
	 * Listeners are notified in the order they were added, and one added twice is notified twice.
	 */
	public final ArrayList<TransferListener> listeners = new ArrayList<>();
	/** The open transfer's spec, set when it starts and cleared when it ends. */
	public DataSpec dataSpec;

	public BaseDataSource(boolean isNetwork) {
		this.isNetwork = isNetwork;
	}

	public abstract Uri getUri();

	public abstract long open(DataSpec dataSpec) throws IOException;

	public abstract int read(byte[] buffer, int offset, int length) throws IOException;

	public abstract void close() throws IOException;

	public final void transferInitializing(DataSpec dataSpec) {
		for (TransferListener listener : listeners) {
			listener.onTransferInitializing(this, dataSpec, isNetwork);
		}
	}

	public final void transferStarted(DataSpec dataSpec) {
		this.dataSpec = dataSpec;
		for (TransferListener listener : listeners) {
			listener.onTransferStart(this, dataSpec, isNetwork);
		}
	}

	public final void bytesTransferred(int bytes) {
		for (TransferListener listener : listeners) {
			listener.onBytesTransferred(this, dataSpec, isNetwork, bytes);
		}
	}

	public final void transferEnded() {
		for (TransferListener listener : listeners) {
			listener.onTransferEnd(this, dataSpec, isNetwork);
		}
		// Cleared only after the loop, so every listener's onTransferEnd still receives the
		// finished transfer's spec.
		dataSpec = null;
	}
}
