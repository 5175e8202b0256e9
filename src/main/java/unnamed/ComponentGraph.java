/*
 * Bundles three ValueProviders, fixed at construction, into one object that callers pass around
 * instead of three; this class reads none of them.
 */
package unnamed;

// A dependency graph's providers that BitSetHolder reaches: pending writes, the engine and the state store.
public final class ComponentGraph {
    public final ValueProvider pendingStore;
    public final ValueProvider engine;
    public final ValueProvider stateStore;

    public ComponentGraph(ValueProvider pendingStore, ValueProvider engine, ValueProvider stateStore) {
        this.pendingStore = pendingStore;
        this.engine = engine;
        this.stateStore = stateStore;
    }
}
