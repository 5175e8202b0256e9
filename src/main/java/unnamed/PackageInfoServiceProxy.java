/*
 * Passes the remote binder and descriptor to BinderProxyBase, always with kind byte 0, and adds
 * nothing else.
 */
package unnamed;

import android.os.IBinder;

// The client side of the package info service.
public final class PackageInfoServiceProxy extends BinderProxyBase implements PackageInfoService {
    public PackageInfoServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, (byte) 0);
    }
}
