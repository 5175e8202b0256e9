/*
 * Binder proxy that forwards a status parcel to a remote status interface. sendRequest uses
 * transaction code 1 and sendRetry uses code 2, and each writes the parcel as a parcelable before
 * the base class transacts and recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class StatusCallbackProxy extends BinderProxyBase implements StatusInterface {
    @Override
    public final void sendRetry(StatusParcel statusParcel) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, statusParcel);
        transactAndRecycle(obtainParcel, 2);
    }

    @Override
    public final void sendRequest(StatusParcel statusParcel) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, statusParcel);
        transactAndRecycle(obtainParcel, 1);
    }

    public StatusCallbackProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
