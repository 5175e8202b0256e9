/*
 * Wraps an ItemSet so that the delegate's get result is stored and reused after the first call; of
 * returns CachingProvider and Lazy delegates unchanged and wraps any other.
 */
package unnamed;

public final class CachingProvider implements ItemSet {
    /**
     * Sentinel that marks no result as stored yet; because it is a distinct object, a null result
     * from the delegate is still cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ItemSet provider;
    public volatile Object instance;

    public static ItemSet of(ItemSet delegate) {
        // Avoids wrapping a delegate twice, and Lazy delegates are returned as they are.
        if (!(delegate instanceof CachingProvider)) {
            if (delegate instanceof Lazy) {
                return delegate;
            }

            CachingProvider caching = new CachingProvider();
            caching.instance = UNINITIALIZED;
            caching.provider = delegate;
            return caching;
        }

        return delegate;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            ItemSet current = this.provider;
            // instance is written before provider is cleared, so a null provider here means a
            // result is already stored, and the fresh read of the volatile instance returns it.
            if (current == null) {
                return this.instance;
            }

            result = current.get();
            this.instance = result;
            // Clearing the delegate after caching releases it, and through the null check above it
            // tells later calls that instance already holds the result.
            this.provider = null;
        }

        return result;
    }
}
