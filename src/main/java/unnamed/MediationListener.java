/*
 * Reports a mediation load's progress across a binder, so every call can throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/**
 * The ad service's side of a mediation load; each call crosses a binder and may fail.
 */
public interface MediationListener {
    /**
     * Passes the load's response details to the service.
     */
    void setResponseInfo(ResponseInfo responseInfo) throws RemoteException;

    /**
     * Reports a failure with both a code and a message, whereas onErrorCode sends only the code.
     */
    void onFailure(int code, String message) throws RemoteException;

    void onErrorCode(int code) throws RemoteException;

    void onLoaded() throws RemoteException;
}
