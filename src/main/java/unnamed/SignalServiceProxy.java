/*
 * Passes the remote binder to BinderProxyBase with the cache service's interface descriptor and
 * kind 0. It adds no calls of its own.
 */
package unnamed;

import android.os.IBinder;

// The client side of the ads cache service's binder interface.
public final class SignalServiceProxy extends BinderProxyBase {
    public SignalServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.cache.ICacheService", (byte) 0);
    }
}
