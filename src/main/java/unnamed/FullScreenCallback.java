/*
 * Every method may throw RemoteException, so each call site must handle a failed call to the
 * remote listener.
 */
package unnamed;

import android.os.RemoteException;

// A remote listener of a full-screen ad's events.
public interface FullScreenCallback {
    void onClosed() throws RemoteException;

    void onFullScreen() throws RemoteException;

    void onRewardResponse(ResponseInfo responseInfo) throws RemoteException;

    void onDestroying() throws RemoteException;

    void onDestroyed() throws RemoteException;
}
