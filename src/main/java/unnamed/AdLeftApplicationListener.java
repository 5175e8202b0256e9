/*
 * A single-callback interface whose implementer may throw RemoteException from a binder call.
 */
package unnamed;

import android.os.RemoteException;

// Told that a click on an ad left the application.
public interface AdLeftApplicationListener {
    void onAdLeftApplication() throws RemoteException;
}
