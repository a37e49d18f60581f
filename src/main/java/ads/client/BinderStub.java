/*
 * dispatchTransaction is final and only forwards to handleTransaction. A subclass therefore
 * overrides handleTransaction, and its result is returned as the handled flag.
 */
package ads.client;

import android.os.Parcel;

import app.ipc.RemoteStub;

/** RemoteStub under the name the request stub uses: its user codes go to handleTransaction. */
public abstract class BinderStub extends RemoteStub {

	public BinderStub(String descriptor) {
		super(descriptor);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		return handleTransaction(code, data, reply, flags);
	}

	public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags);
}
