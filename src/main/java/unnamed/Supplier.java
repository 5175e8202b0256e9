/*
 * Supplies values on demand for the dependency graph; cached wraps a provider so that its first
 * result is reused.
 */
package unnamed;

import com.google.common.base.Suppliers;

/**
 * A provider of a value on demand, as the bundled ads SDK's dependency graph wires them.
 */
public interface Supplier extends Provider2 {
    Object get();

    // The graph's scoped entries: the wrapped provider runs once and its value is kept.
    static Supplier cached(Supplier provider) {
        // Memoized: the provider runs on the first get, and every later get returns that same
        // object.
        com.google.common.base.Supplier<Object> value = Suppliers.memoize(provider::get);
        return value::get;
    }
}
