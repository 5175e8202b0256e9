package unnamed;

// Lazy graph entries: the wrapped provider runs on the first get only.
public final class LazyProviders {
    private LazyProviders() {
    }

    public static Supplier of(Supplier provider) {
        return Supplier.cached(provider);
    }
}
