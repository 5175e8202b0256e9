/*
 * Both callbacks declare RemoteException, so callers must handle or declare it.
 */
package unnamed;

import android.os.RemoteException;

/** Takes an ad network's bidding token, or the error that kept it from making one. */
public interface SignalCallbacks {
    void onSuccess(String token) throws RemoteException;

    void onFailure(ErrorParcel error) throws RemoteException;
}
