package unnamed;

import android.os.IBinder;

/**
 * Adds nothing to BinderProxyBase; all three arguments go straight to it.
 */
public final class ServiceProxy extends BinderProxyBase {
    
    public ServiceProxy(IBinder binder, String descriptor, byte type) {
        super(binder, descriptor, type);
    }
}
