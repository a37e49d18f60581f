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
        // Registers under the same descriptor that enforceInterface checks below. Callers in the
        // same process then get this object back from queryLocalInterface.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        // Codes up to 0xffffff are user transactions and must carry the interface token. Higher
        // codes are system transactions handled by Binder itself.
        if (i <= 0xffffff)
        {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else
        if (super.onTransact(i, parcel, parcel1, j))
        {
            return true;
        }
        AppSetIdCallback callback = (AppSetIdCallback) this;
        if (i == 1)
        {
            int initMarker = AppSetParcels.INIT_MARKER;
            Status status;
            // Each parcelable is preceded by an int flag, where zero means null. The reads must
            // follow the sender's write order.
            if (parcel.readInt() != 0)
            {
                status = (Status)Status.CREATOR.createFromParcel(parcel);
            } else
            {
                status = null;
            }
            l5.e_2 info;
            if (parcel.readInt() != 0)
            {
                info = (l5.e_2)l5.e_2.CREATOR.createFromParcel(parcel);
            } else
            {
                info = null;
            }
            AppSetIdTaskCallback taskCallback = (AppSetIdTaskCallback) callback;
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
        // Any code other than 1 returns false, so the transaction counts as unhandled.
        return false;
    }
}
