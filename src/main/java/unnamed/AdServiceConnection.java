/*
 * Pairs a Context with a Service, both fixed at construction. Requests go through service.submit,
 * which may throw RemoteException when the remote side fails, so callers must catch it.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

/** A connection to the ads service that takes ad requests. */
public final class AdServiceConnection {
    public final Context context;
    public final Service service;

    public AdServiceConnection(Context context, Service service) {
        this.context = context;
        this.service = service;
    }

    /** The remote side: takes a request parcel made by RequestParcels.wrap. */
    public interface Service {
        void submit(Object requestParcel) throws RemoteException;
    }
}
