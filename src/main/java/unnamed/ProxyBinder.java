/*
 * Client stub that sends requests over an IBinder: one call returns a session and one sends a
 * request without reading a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ProxyBinder extends BinderProxyBase implements RequestService {
    @Override
    public final SessionService getSession() {
        // Sends transaction code 5, turns the returned strong binder into a SessionService, and
        // recycles the reply parcel before returning.
        Parcel reply = transactForReply(obtainRequest(), 5);
        SessionService session = SessionInfo.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    public ProxyBinder(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    @Override
    public final void sendRequest(AdErrorParcel adErrorParcel, RequestCallback requestCallback) {
        // Both interfaces are written in order, then sent with code 4 through transactOneway; no
        // reply is read.
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, adErrorParcel);
        ParcelWriter.writeInterface(parcel, requestCallback);
        transactOneway(parcel, 4);
    }
}
