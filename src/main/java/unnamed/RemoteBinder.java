/*
 * Callers take a parcel from obtainData, write their arguments after the token, then pass it to
 * transactOneway, which sends it and recycles it on every path.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: parcels start with the interface token and go out one way.
 */
public abstract class RemoteBinder {
    public final IBinder remote;
    public final String descriptor;

    public RemoteBinder(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel obtainData() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            // FLAG_ONEWAY returns without waiting for the remote side, so no reply parcel is used
            // and the remote's results are not reported back.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even if transact throws, so it must not be used after this
            // call.
            data.recycle();
        }
    }
}
