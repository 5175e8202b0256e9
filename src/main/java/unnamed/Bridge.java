/*
 * Five remote calls: three set a payload's bytes, flags and code, and connect and disconnect take
 * no arguments. Each may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

// The Play services logging service's remote side: a payload is set, then logged and flushed.
public interface Bridge {
    void setPayloadData(byte[] data) throws RemoteException;

    void setPayloadFlags(int flags) throws RemoteException;

    void setPayloadCode(int code) throws RemoteException;

    void connect() throws RemoteException;

    void disconnect() throws RemoteException;
}
