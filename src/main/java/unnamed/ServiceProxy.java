package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * A client of the ad service's binder; all three constructor arguments go straight to
 * BinderProxyBase. The ad service is not served here, so the calls below send nothing.
 */
public final class ServiceProxy extends BinderProxyBase {
    
    public ServiceProxy(IBinder binder, String descriptor, byte type) {
        super(binder, descriptor, type);
    }

    // Passes a call's result on to the service.
    public final void q(Object result) throws RemoteException {
    }

    // Hands the service the callback that answers one of its requests.
    public final void i2(Callback callback) throws RemoteException {
    }
}
