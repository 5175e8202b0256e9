/*
 * Passes the binder, descriptor and kind straight to BinderProxyBase and adds no calls of its own.
 */
package unnamed;

import android.os.IBinder;

/** An account accessor in another process, reached through its binder. */
public final class AccountAccessorProxy extends BinderProxyBase implements AccountAccess {
    public AccountAccessorProxy(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
