/*
 * A single callback that may throw RemoteException, as binder calls can.
 */
package unnamed;

import android.os.RemoteException;

// A remote listener told that an ad went full screen.
public interface AdEventCallback {
    void onAdFullScreen() throws RemoteException;
}
