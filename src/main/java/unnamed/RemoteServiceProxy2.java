/*
 * Binder proxy for RemoteInterface; all three arguments go to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BinderProxyBase implements RemoteInterface {
	public RemoteServiceProxy2(final IBinder binder, final String s, final byte kind) {
		super(binder, s, kind);
	}
}
