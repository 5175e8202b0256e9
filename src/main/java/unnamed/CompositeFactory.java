/*
 * Keeps ten or five dependencies, and kind is 0 unless the five-argument form with a kind is used.
 * get yields the first dependency, unwrapped through ItemSet.get when it is an ItemSet.
 */
package unnamed;

// An entry of the ads SDK's graph (DependencyGraph); kind tells its entries apart.
public final class CompositeFactory implements Provider2 {
    public final Object[] deps;
    public final byte kind;

    // As AppComponent's composite entry: ten dependencies.
    public CompositeFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        this.deps = new Object[] {a, b, c, d, e, f, g, h, i, j};
        this.kind = 0;
    }

    public CompositeFactory(Object a, Object b, Object c, Object d, Object e) {
        this.deps = new Object[] {a, b, c, d, e};
        this.kind = 0;
    }

    public CompositeFactory(Object a, Object b, Object c, Object d, Object e, byte kind) {
        this.deps = new Object[] {a, b, c, d, e};
        this.kind = kind;
    }

    // The SDK object this entry built is not bundled: it hands on its first dependency's value.
    @Override
    public Object get() {
        // Every constructor fills at least five slots. A null first dependency fails the
        // instanceof test and comes back as null.
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
