/*
 * Graph entry that keeps one dependency twice: raw in app, and in deps for get, which unwraps an
 * ItemSet to its value and otherwise returns the dependency as it is.
 */
package unnamed;

// An entry of the ads SDK's graph (DependencyGraph); kind tells its entries apart.
public final class AppHolder implements Provider2 {
    public final Object[] deps;
    public final byte kind;
    // Its dependency, as the application-scoped callers read it.
    public final Object app;

    public AppHolder(Object a, byte kind) {
        this.deps = new Object[] {a};
        // app keeps the raw dependency, not the unwrapped value that get returns, so an ItemSet
        // stays an ItemSet here.
        this.app = a;
        this.kind = kind;
    }

    // The SDK object this entry built is not bundled: it hands on its first dependency's value.
    @Override
    public Object get() {
        Object first = deps.length == 0 ? null : deps[0];
        // A null dependency gives null, because instanceof is false for null.
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
