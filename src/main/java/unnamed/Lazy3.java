/*
 * Only the contract is declared; each implementation decides how the value is made and kept.
 */
package unnamed;

/**
 * Dagger's Lazy: a handle whose get() makes the value on the first call and returns the same
 * value on every later call.
 */
public interface Lazy3<T> {
    T get();
}
