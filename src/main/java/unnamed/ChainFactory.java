/*
 * Stores one, three or four dependencies in constructor order, together with a kind byte. get
 * returns only the first dependency, unwrapped through ItemSet.get when it is an ItemSet, so the
 * later dependencies and kind do not change its result.
 */
package unnamed;

// An entry of the ads SDK's service graph (ServiceRegistry); kind tells its entries apart.
public final class ChainFactory implements Supplier {
    public final Object[] deps;
    public final byte kind;

    public ChainFactory(Object a, byte kind) {
        this.deps = new Object[] {a};
        this.kind = kind;
    }

    // As DependencyGraph's entries: three dependencies.
    public ChainFactory(Object a, Object b, Object c, byte kind) {
        this.deps = new Object[] {a, b, c};
        this.kind = kind;
    }

    // As AppComponent's entries: four dependencies.
    public ChainFactory(Object a, Object b, Object c, Object d, byte kind) {
        this.deps = new Object[] {a, b, c, d};
        this.kind = kind;
    }

    // The SDK object this entry built is not bundled: it hands on its first dependency's value.
    @Override
    public Object get() {
        // An ItemSet yields its current value; any other first dependency, null included, is
        // returned as it is.
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
