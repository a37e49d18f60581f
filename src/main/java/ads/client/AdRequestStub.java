/*
 * Binder-side dispatcher for ad request transactions. handleTransaction picks the arguments to
 * unmarshal from the transaction code and forwards them to methods on this object cast to p3_2, so
 * codes 4 to 7 need the concrete subclass to also be a p3_2. Listener binders become the
 * in-process object when they live in this process; otherwise codes 4 to 7 wrap them in a
 * NonagonResponseProxy around the raw binder. Codes 1 and 2 read their arguments and reply without
 * forwarding them, and unknown codes return false.
 */
package ads.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdRequestStub extends BinderStub implements AdRequestService {

	public AdRequestStub() {
		super("com.google.android.gms.ads.internal.request.IAdRequestService");
	}

	@Override
	public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
		NonagonResponseListener nonagonResponseProxy;
		AdResponseListener responseListener;
		switch (code) {
			// Code 1 answers with a no-exception marker followed by a null parcelable result.
			case 1:
				com.google.android.gms.internal.ads.e1_2 adRequest = (com.google.android.gms.internal.ads.e1_2) ParcelUtils.createParcelable(data, com.google.android.gms.internal.ads.e1_2.CREATOR);
				ParcelUtils.enforceNoDataAvail(data);
				reply.writeNoException();
				ParcelUtils.writeReturnParcelable(reply, null);
				return true;
			case 2:
				com.google.android.gms.internal.ads.e1_2 listenedAdRequest = (com.google.android.gms.internal.ads.e1_2) ParcelUtils.createParcelable(data, com.google.android.gms.internal.ads.e1_2.CREATOR);
				IBinder responseBinder = data.readStrongBinder();
				if (responseBinder == null) {
					responseListener = null;
				} else {
					// queryLocalInterface returns an object only for a binder living in this
					// process; for a remote binder it yields null, and code 2 then leaves the
					// listener null rather than wrapping it.
					IInterface responseInterface = responseBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
					if (responseInterface instanceof AdResponseListener) {
						responseListener = (AdResponseListener) responseInterface;
					} else {
						responseListener = null;
					}
				}
				ParcelUtils.enforceNoDataAvail(data);
				reply.writeNoException();
				break;
			case 4:
				com.google.android.gms.internal.ads.g1_2 nonagonRequest = (com.google.android.gms.internal.ads.g1_2) ParcelUtils.createParcelable(data, com.google.android.gms.internal.ads.g1_2.CREATOR);
				IBinder streamBinder = data.readStrongBinder();
				if (streamBinder == null) {
					nonagonResponseProxy = null;
				} else {
					// A same-process listener is used directly; a remote binder, or a local object
					// of another type, is wrapped in NonagonResponseProxy.
					IInterface streamInterface = streamBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
					if (streamInterface instanceof NonagonResponseListener) {
						nonagonResponseProxy = (NonagonResponseListener) streamInterface;
					} else {
						nonagonResponseProxy = new NonagonResponseProxy(streamBinder);
					}
				}
				// Called only after the last argument has been read and before any work is
				// forwarded.
				ParcelUtils.enforceNoDataAvail(data);
				((com.google.android.gms.internal.ads.p3_2) this).p0(nonagonRequest, nonagonResponseProxy);
				reply.writeNoException();
				break;
			case 6:
				com.google.android.gms.internal.ads.g1_2 uidNonagonRequest = (com.google.android.gms.internal.ads.g1_2) ParcelUtils.createParcelable(data, com.google.android.gms.internal.ads.g1_2.CREATOR);
				IBinder uidStreamBinder = data.readStrongBinder();
				if (uidStreamBinder == null) {
					nonagonResponseProxy = null;
				} else {
					IInterface uidStreamInterface = uidStreamBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
					if (uidStreamInterface instanceof NonagonResponseListener) {
						nonagonResponseProxy = (NonagonResponseListener) uidStreamInterface;
					} else {
						nonagonResponseProxy = new NonagonResponseProxy(uidStreamBinder);
					}
				}
				ParcelUtils.enforceNoDataAvail(data);
				com.google.android.gms.internal.ads.p3_2 uidService = (com.google.android.gms.internal.ads.p3_2) this;
				// Binder.getCallingUid is read during the transaction, so it reports the sending
				// process; r4's result and the listener are then passed to z4.
				uidService.z4(uidService.r4(uidNonagonRequest, Binder.getCallingUid()), nonagonResponseProxy);
				reply.writeNoException();
				break;
			case 5:
				com.google.android.gms.internal.ads.g1_2 callerNonagonRequest = (com.google.android.gms.internal.ads.g1_2) ParcelUtils.createParcelable(data, com.google.android.gms.internal.ads.g1_2.CREATOR);
				IBinder callerStreamBinder = data.readStrongBinder();
				if (callerStreamBinder == null) {
					nonagonResponseProxy = null;
				} else {
					IInterface callerStreamInterface = callerStreamBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
					if (callerStreamInterface instanceof NonagonResponseListener) {
						nonagonResponseProxy = (NonagonResponseListener) callerStreamInterface;
					} else {
						nonagonResponseProxy = new NonagonResponseProxy(callerStreamBinder);
					}
				}
				ParcelUtils.enforceNoDataAvail(data);
				com.google.android.gms.internal.ads.p3_2 callerService = (com.google.android.gms.internal.ads.p3_2) this;
				// Same as code 6, except the request and calling uid go through t4 instead of r4.
				callerService.z4(callerService.t4(callerNonagonRequest, Binder.getCallingUid()), nonagonResponseProxy);
				reply.writeNoException();
				break;
			case 7:
				// Code 7 takes a string key in place of a parcelable request; u4's result for that
				// key is what reaches z4.
				String requestKey = data.readString();
				IBinder keyStreamBinder = data.readStrongBinder();
				if (keyStreamBinder == null) {
					nonagonResponseProxy = null;
				} else {
					IInterface keyStreamInterface = keyStreamBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
					if (keyStreamInterface instanceof NonagonResponseListener) {
						nonagonResponseProxy = (NonagonResponseListener) keyStreamInterface;
					} else {
						nonagonResponseProxy = new NonagonResponseProxy(keyStreamBinder);
					}
				}
				ParcelUtils.enforceNoDataAvail(data);
				com.google.android.gms.internal.ads.p3_2 keyService = (com.google.android.gms.internal.ads.p3_2) this;
				keyService.z4(keyService.u4(requestKey), nonagonResponseProxy);
				reply.writeNoException();
				break;
			default:
				// Returning false reports that this stub did not handle the transaction code.
				return false;
		}
		// Every handled code except 1 reaches this point after writing a no-exception reply.
		return true;
	}
}
