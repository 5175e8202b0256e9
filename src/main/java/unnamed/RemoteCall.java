/*
 * accept may throw RemoteException. Client and callback are untyped, so implementations cast them.
 */
package unnamed;

import android.os.RemoteException;

// Play services' remote call: run on a connected client, completing the given callback.
public interface RemoteCall {
    void accept(Object client, Object callback) throws RemoteException;
}
