/*
 * Base class for binder proxies, which passes the remote binder, the interface descriptor and the
 * kind up to RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

// The base of the ads SDK's binder proxies (RemoteServiceProxy, MediationAdapterProxy, ...).
public class FlagRetriever extends RemoteProxy {
    public FlagRetriever(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }
}
