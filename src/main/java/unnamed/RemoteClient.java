/*
 * getService returns the binder-backed interface that calls to the service go through.
 */
package unnamed;

import android.os.IInterface;

/** A connected client of a remote service: the service's binder interface. */
public interface RemoteClient {
    IInterface getService();
}
