/*
 * Binder proxy that adds nothing of its own; all three constructor arguments go straight to the
 * base class.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxyBase implements RemoteInterface {
    public BinderProxy2(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
