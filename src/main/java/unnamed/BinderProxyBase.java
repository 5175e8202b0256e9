package unnamed;

import android.os.IBinder;
import android.os.IInterface;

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
}
