/*
 * Receives the service's reply over Binder and settles a task with it. Transaction code 1 carries
 * an optional Status and an optional l5.e_2. The stub turns the info into an l5.b_2, then
 * completes the AppSetIdTaskCallback's completionSource with that result or with a q5.b_2 failure.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class AppSetIdCallbackStub extends Binder implements IInterface
{

    public AppSetIdCallbackStub()
    {
        // Registers this object as the local implementation under that descriptor, and
        // enforceInterface in onTransact checks incoming data against the same descriptor.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        // Codes up to IBinder.LAST_CALL_TRANSACTION are user transactions and must carry the
        // interface token. Higher codes are system transactions handled by Binder itself.
        if (code <= IBinder.LAST_CALL_TRANSACTION)
        {
            data.enforceInterface(getInterfaceDescriptor());
        } else
        if (super.onTransact(code, data, reply, flags))
        {
            return true;
        }
        if (code == 1)
        {
            Status status;
            // An int flag comes before each optional object: non-zero means a parcelled value
            // follows and zero means null. Reads must follow the sender's write order, Status
            // first and then info.
            if (data.readInt() != 0)
            {
                status = Status.CREATOR.createFromParcel(data);
            } else
            {
                status = null;
            }
            l5.e_2 info;
            if (data.readInt() != 0)
            {
                info = l5.e_2.CREATOR.createFromParcel(data);
            } else
            {
                info = null;
            }
            // Code 1 only works on an AppSetIdTaskCallback subclass, because any other instance
            // fails this cast.
            AppSetIdTaskCallback taskCallback = (AppSetIdTaskCallback) this;
            l5.b_2 result = null;
            if (info != null)
            {
                result = new l5.b_2(info.o_3, info.p);
            }
            r6.j_2 completionSource = taskCallback.completionSource;
            // A non-positive status code means success
            if (status.p <= 0)
            {
                completionSource.a.q(result);
            } else
            {
                completionSource.a.p(new q5.b_2(status));
            }
            return true;
        }
        // An unknown user code returns false, so Binder treats the transaction as not handled.
        return false;
    }
}
