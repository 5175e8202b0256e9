/*
 * The server half of a binder interface. Every incoming call reaches onTransact, which leaves
 * system codes to Binder and checks the caller's interface token unless handlesTransactions is
 * overridden to true. It passes the remaining calls to dispatchTransaction, which subclasses
 * override to read arguments and write the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// The ads SDK's base of its binder stubs: a Binder under its interface descriptor whose calls go to
// dispatchTransaction.
public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        // Registers this object under the descriptor, so a same-process caller that queries the
        // descriptor gets this object and not a proxy.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // True for a stub that takes calls without the caller's interface token.
    public boolean handlesTransactions() {
        return false;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Returning false tells Binder the code was not handled.
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are Binder's own (ping, dump, interface).
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (!handlesTransactions()) {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply);
    }
}
