/*
 * Caches the first value from a provider using double-checked locking, so after a successful call
 * the provider is not run again and its reference is dropped. The static helpers return the
 * argument itself when it is already a Lazy or Lazy3, which avoids wrapping it a second time.
 */
package unnamed;

import java.util.Objects;

public final class Lazy implements Provider2, Lazy3 {
    /**
     * A sentinel distinct from every provider result, so even a null result counts as cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider2 provider;
    public volatile Object instance;

    public Lazy(Provider2 provider) {
        this.instance = UNINITIALIZED;
        this.provider = provider;
    }

    public static Lazy of(Provider2 provider) {

        return provider instanceof Lazy ? (Lazy)provider : new Lazy(provider);
    }

    public static Lazy3 asLazy(Provider2 provider) {
        return provider instanceof Lazy3 ? (Lazy3)provider : new Lazy(Objects.requireNonNull(provider));
    }

    // An ItemSet provider is wrapped the same way.
    public static Lazy3 asLazy(ItemSet provider) {
        return provider instanceof Lazy3 ? (Lazy3) provider : new Lazy(Objects.requireNonNull(provider)::get);
    }

    @Override
    public final Object get() {
        // The volatile read lets calls after the first return without taking the lock.
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized(this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    Object current = this.instance;
                    // The lock is reentrant, so a provider that calls get on this same Lazy on the
                    // same thread can set instance first. A different value from that inner call
                    // means a circular dependency.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The provider is no longer needed once the value is cached
                    this.provider = null;
                }
            }
        }

        return result;
    }
}
