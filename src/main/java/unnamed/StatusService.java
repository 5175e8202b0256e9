/*
 * A binder interface with one remote call; each call can fail with RemoteException across
 * processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The ads clearcut logger service: told the app's context once it is loaded. */
public interface StatusService extends IInterface {
    void reportStatus(LogValue context) throws RemoteException;
}
