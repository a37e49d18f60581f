/*
 * Flags 0 make every transaction through this proxy wait for its reply.
 */
package ads.client;

import android.os.IBinder;

/** A streaming response listener living in another process. */
public final class NonagonResponseProxy extends BinderProxy implements NonagonResponseListener {

	public NonagonResponseProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener", 0);
	}
}
