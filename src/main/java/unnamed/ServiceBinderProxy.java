/*
 * Passes the binder, delegate string and kind unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxyBase {

	public ServiceBinderProxy(IBinder binder, String delegate, byte kind) {
		super(binder, delegate, kind);
	}
}
