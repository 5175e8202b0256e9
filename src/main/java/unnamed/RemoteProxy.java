/*
 * obtainData only forwards to BinderProxyBase's obtainRequest, under the name the generated
 * proxies call; the kind byte goes to the base constructor unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

// The client side of a Play services binder interface, as its generated proxies build on it.
public class RemoteProxy extends BinderProxyBase {
    public RemoteProxy(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }

    public final Parcel obtainData() {
        return obtainRequest();
    }
}
