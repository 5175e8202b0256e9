/*
 * Stores three or seven dependencies for a service-graph entry. When asked, it yields the first
 * dependency, unwrapped through ItemSet.get when that dependency is an ItemSet.
 */
package unnamed;

// An entry of the ads SDK's service graph (ServiceRegistry); kind tells its entries apart.
public final class CombinedFactory implements Supplier {
    public final Object[] deps;
    public final byte kind;

    public CombinedFactory(Object a, Object b, Object c, byte kind) {
        this.deps = new Object[] {a, b, c};
        this.kind = kind;
    }

    public CombinedFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.deps = new Object[] {a, b, c, d, e, f, g};
        // The seven-argument form without a kind gets kind 0.
        this.kind = 0;
    }

    public CombinedFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, byte kind) {
        this.deps = new Object[] {a, b, c, d, e, f, g};
        this.kind = kind;
    }

    // The SDK object this entry built is not bundled: it hands on its first dependency's value.
    @Override
    public Object get() {
        // A null first dependency fails the instanceof test, so get returns null for it.
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
