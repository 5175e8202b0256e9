/*
 * Both methods hand back Supplier.cached wrappers; memoize also accepts plain values.
 */
package unnamed;

// Lazy graph entries: the wrapped provider runs on the first get only.
public final class LazyProviders {
    private LazyProviders() {
    }

    public static Supplier of(Supplier provider) {
        return Supplier.cached(provider);
    }

    // The same for any graph entry: an entry that is no provider stands for itself.
    public static Supplier memoize(Object entry) {
        // The ItemSet is not asked until the wrapper's first get, and an entry that is no ItemSet,
        // null included, comes back as it is.
        return Supplier.cached(() -> entry instanceof ItemSet ? ((ItemSet) entry).get() : entry);
    }
}
