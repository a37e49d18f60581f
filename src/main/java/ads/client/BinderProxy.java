/*
 * Base for client proxies. obtainData starts a parcel with the descriptor as interface token, and
 * transactForReply sends it with the fixed flags. The request parcel is always recycled, and the
 * reply is recycled too unless it is returned, so a caller owns only a reply it receives. A
 * RemoteException comes back as an unchecked IllegalStateException.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls a remote interface: each call is a transaction carrying the interface token first. */
public class BinderProxy implements IInterface {

	public final IBinder iBinder;
	public final String descriptor;
	/** Transaction flags, 0 for a call that waits for its reply. */
	public final int flags;

	public BinderProxy(IBinder iBinder, String descriptor, int flags) {
		this.iBinder = iBinder;
		this.descriptor = descriptor;
		this.flags = flags;
	}

	@Override
	public IBinder asBinder() {
		return iBinder;
	}

	public final Parcel obtainData() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	/** Sends data, then rethrows a failure the remote side reported; both parcels are recycled. */
	public final void transactVoid(int code, Parcel data) {
		transactForReply(code, data).recycle();
	}

	/** As transactVoid, but the caller reads and recycles the reply. */
	public final Parcel transactForReply(int code, Parcel data) {
		Parcel reply = Parcel.obtain();
		boolean done = false;
		try {
			iBinder.transact(code, data, reply, flags);
			reply.readException();
			done = true;
			return reply;
		} catch (RemoteException e) {
			throw new IllegalStateException(e);
		} finally {
			data.recycle();
			// done is still false if transact or readException threw, so the reply is recycled
			// here rather than left out of the pool.
			if (!done) {
				reply.recycle();
			}
		}
	}
}
