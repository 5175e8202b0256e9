/*
 * A graph entry that wraps one dependency. get returns that dependency, unwrapped once through
 * ItemSet when it is one, and scheduler casts the same value.
 */
package unnamed;

// An entry of the ads SDK's graph (DependencyGraph); kind tells its entries apart.
public final class StorageHolder implements Provider2 {
    public final Object[] deps;
    public final byte kind;

    public StorageHolder(Object a, byte kind) {
        this.deps = new Object[] {a};
        this.kind = kind;
    }

    // The SDK object this entry built is not bundled: it hands on its first dependency's value.
    @Override
    public Object get() {
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }

    /**
     * Throws ClassCastException if the value get returns is not a Scheduler.
     */
    public Scheduler scheduler() {
        return (Scheduler) get();
    }
}
