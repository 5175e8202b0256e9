/*
 * Stores its dependencies in an array sized by the constructor used, nine or six, and get hands
 * back only the first.
 */
package unnamed;

// An entry of the ads SDK's service graph (ServiceRegistry); kind tells its entries apart.
public final class RendererFactory implements Supplier {
    public final Object[] deps;
    public final byte kind;

    // As AppComponent's first-party renderer: nine dependencies.
    public RendererFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        this.deps = new Object[] {a, b, c, d, e, f, g, h, i};
        // Both constructors without a kind argument set kind to 0.
        this.kind = 0;
    }

    public RendererFactory(Object a, Object b, Object c, Object d, Object e, Object f) {
        this.deps = new Object[] {a, b, c, d, e, f};
        this.kind = 0;
    }

    public RendererFactory(Object a, Object b, Object c, Object d, Object e, Object f, byte kind) {
        this.deps = new Object[] {a, b, c, d, e, f};
        this.kind = kind;
    }

    // The SDK object this entry built is not bundled: it hands on its first dependency's value.
    @Override
    public Object get() {
        Object first = deps.length == 0 ? null : deps[0];
        // An ItemSet is asked for its value on every call. Anything else, null included, is
        // returned directly; a String first dependency, for example, comes back unchanged.
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
