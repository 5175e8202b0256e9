/*
 * An eleven-dependency ads-graph entry whose typed getters all read the first dependency through
 * get, unwrapping an ItemSet; getVersionInfo and create(IBinder) use no dependency at all.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

// An entry of the ads SDK's service graph (ServiceRegistry); kind tells its entries apart.
public final class ServiceFactory implements Supplier {
    public final Object[] deps;
    public final byte kind;

    public ServiceFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k) {
        // This constructor fixes kind at 0; the other takes it as its last argument.
        this.deps = new Object[] {a, b, c, d, e, f, g, h, i, j, k};
        this.kind = 0;
    }

    public ServiceFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, byte kind) {
        this.deps = new Object[] {a, b, c, d, e, f, g, h, i, j, k};
        this.kind = kind;
    }

    // The SDK object this entry built is not bundled: it hands on its first dependency's value.
    @Override
    public Object get() {
        // deps always has eleven entries, so first is a.
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }

    // As a context entry (SwitchProvider's kinds 8, 11, 12, 21, 22) it hands on the app context.
    public Context getContext() {
        // The cast throws ClassCastException when the first dependency is not a Context; null
        // passes through.
        return (Context) get();
    }

    // As a configuration entry it hands on the configuration it wires.
    public ConfigHolder getConfig() {
        return (ConfigHolder) get();
    }

    public VersionInfo getVersionInfo() {
        // A new VersionInfo on every call, independent of deps.
        return new VersionInfo();
    }

    public Context createContext() {
        return getContext();
    }

    // As a config entry it hands on the request config.
    public ConfigHolder create() {
        return (ConfigHolder) get();
    }

    // As a service's interface maker: the interface over the connected binder.
    public IInterface create(IBinder binder) {
        // IInterface has the single method asBinder, so the lambda is an interface whose asBinder
        // returns the given binder.
        return () -> binder;
    }
}
