/*
 * Stores its constructor arguments in order and, as a Supplier, resolves only the first one. As a
 * native ad loader, prepare gives that same value, and load always returns a PipelineTask that has
 * already failed.
 */
package unnamed;

// An entry of the ads SDK's service graph (ServiceRegistry); kind tells its entries apart.
public final class LoaderFactory implements Supplier {
    public final Object[] deps;
    public final byte kind;

    // As AppComponent's app-open loader: twelve dependencies.
    public LoaderFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l) {
        this.deps = new Object[] {a, b, c, d, e, f, g, h, i, j, k, l};
        this.kind = 0;
    }

    public LoaderFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.deps = new Object[] {a, b, c, d, e, f, g, h};
        this.kind = 0;
    }

    // As a native ad loader: the load's request is this entry's value, and loading it gives no ad,
    // since no ad is served here.
    public final Object prepare() {
        return get();
    }

    public final PipelineTask load(Object request) {
        // The future is failed before it is returned, so whoever waits on the task gets the
        // IllegalStateException. The request and the label native_ad_load travel with it.
        return new PipelineTask(com.google.common.util.concurrent.Futures.immediateFailedFuture(
                new IllegalStateException("No ad is served")), request, "native_ad_load");
    }

    // The SDK object this entry built is not bundled: it hands on its first dependency's value.
    @Override
    public Object get() {
        // Example: if deps[0] is a LoaderModule, get returns its component's config; if deps[0] is
        // a plain string, the string itself comes back. deps always holds eight or twelve entries
        // here, so the empty case does not arise through these constructors.
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
