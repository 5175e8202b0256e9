/*
 * Wraps an IBinder under a descriptor string by passing both, with the byte argument, to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy2 extends BinderProxyBase implements RemoteInterface {
    public BinderServiceProxy2(IBinder delegate, String descriptor, byte dummy) {
        super(delegate, descriptor, dummy);
    }
}
