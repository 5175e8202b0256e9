/*
 * Binder proxy that passes the binder, the descriptor and the byte argument unchanged to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderProxyBase {
    public BinderServiceProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
