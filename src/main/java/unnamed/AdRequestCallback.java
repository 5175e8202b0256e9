/*
 * Its single callback may throw RemoteException, so callers must handle binder failures.
 */
package unnamed;

import android.os.RemoteException;

// A remote listener of an ad's video state.
public interface AdRequestCallback {
    void onVideoStateChanged(VideoState videoState) throws RemoteException;
}
