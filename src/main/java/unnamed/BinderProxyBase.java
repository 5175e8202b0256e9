/*
 * The client half of a binder interface. A caller takes a request from obtainRequest, which
 * already carries the descriptor token that the remote stub checks, writes its arguments, and
 * sends the request under a method code with transact, callForReply or transactOneway. Every send
 * method takes ownership of the request and recycles it. Only callForReply hands back a reply,
 * which the caller must read and then recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The client side of a binder interface: the remote binder and the interface's descriptor. */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface's descriptor. */
    public final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends a call and returns its reply; the request is recycled, the caller recycles the reply. */
    public final Parcel callForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply, so a failed remote
            // call surfaces here and no reply is returned.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends a call and checks its reply for an exception; request and reply are recycled. */
    public final void transact(Parcel data, int code) throws RemoteException {
        callForReply(data, code).recycle();
    }

    /** Sends a call that expects no reply; the request is recycled either way. */
    public final void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
