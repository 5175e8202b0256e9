/*
 * Asks a remote service for a binder. It writes the request into a parcel, sends transaction 1 and
 * returns the strong binder read from the reply, recycling the reply before it returns.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy2 extends BinderProxyBase {
    public final IBinder getServiceBinder(LogValue clientInfo, String serviceClassName, ServiceOptions args) {
        Parcel data = obtainParcel();
        ParcelWriter.writeValue(data, clientInfo);
        data.writeString(serviceClassName);
        ParcelWriter.writeValue(data, args);
        // Written last; the order of the writes must match the order in which the receiving side
        // reads them.
        data.writeInt(263305000);

        Parcel reply = transactForResult(data, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    public ServiceProxy2(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
