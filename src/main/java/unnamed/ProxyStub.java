/*
 * Client stub that sends a status report over an IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ProxyStub extends BinderProxyBase implements StatusService {
    public final void reportStatus(LogValue logValue) throws RemoteException {
        // Writes the log value's interface followed by a string, then sends code 2 through
        // transactOneway.
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, logValue);
        parcel.writeString("");
        transactOneway(parcel, 2);
    }

    public ProxyStub(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
