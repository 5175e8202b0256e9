/*
 * A graph entry that holds one or eight dependencies, a kind and a fresh AdsModule. get resolves
 * only the first dependency, calling its get when it is an ItemSet.
 */
package unnamed;

// An entry of the ads SDK's service graph (ServiceRegistry); kind tells its entries apart.
public final class ContextFactory implements Supplier {
    public final Object[] deps;
    public final byte kind;
    // the ads module it reads its resources from
    public final AdsModule holder = new AdsModule();

    public ContextFactory(Object a, byte kind) {
        this.deps = new Object[] {a};
        this.kind = kind;
    }

    // As AppComponent's entries: eight dependencies.
    public ContextFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.deps = new Object[] {a, b, c, d, e, f, g, h};
        // The eight-dependency form always has kind 0.
        this.kind = 0;
    }

    // The SDK object this entry built is not bundled: it hands on its first dependency's value.
    @Override
    public Object get() {
        // A null first dependency is not an ItemSet, so get returns null; get never looks past the
        // first element.
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
