/*
 * Three constructors store five or ten dependencies, and kind stays 0 unless the six-argument
 * constructor passes one. get ignores kind and returns the first dependency, unwrapped when it is
 * an ItemSet.
 */
package unnamed;

// An entry of the ads SDK's service graph (ServiceRegistry); kind tells its entries apart.
public final class AggregateFactory implements Supplier {
    public final Object[] deps;
    public final byte kind;

    public AggregateFactory(Object a, Object b, Object c, Object d, Object e) {
        this.deps = new Object[] {a, b, c, d, e};
        this.kind = 0;
    }

    public AggregateFactory(Object a, Object b, Object c, Object d, Object e, byte kind) {
        this.deps = new Object[] {a, b, c, d, e};
        this.kind = kind;
    }

    // As DependencyGraph's entries: ten dependencies.
    public AggregateFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        this.deps = new Object[] {a, b, c, d, e, f, g, h, i, j};
        this.kind = 0;
    }

    // The SDK object this entry built is not bundled: it hands on its first dependency's value.
    @Override
    public Object get() {
        Object first = deps.length == 0 ? null : deps[0];
        // Example: when deps[0] is an ItemSet, get returns that set's get(). A plain value comes
        // back unchanged, and so does null, because instanceof is false for null.
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
