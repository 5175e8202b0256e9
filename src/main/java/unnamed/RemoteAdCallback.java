/*
 * Every callback may throw RemoteException, so callers must catch it; onStatus carries an int
 * status code.
 */
package unnamed;

import android.os.RemoteException;

// A remote listener of an ad's shown, started, status and destroyed events.
public interface RemoteAdCallback {
    void onShown() throws RemoteException;

    void onStart() throws RemoteException;

    void onStatus(int status) throws RemoteException;

    void onDestroy() throws RemoteException;
}
