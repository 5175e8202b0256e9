/*
 * A single no-argument cancel method with no return value.
 */
package unnamed;

/**
 * A task that can be cancelled (a shrunk library name; Cancelable is its one user).
 */
public interface be0 {
    void cancel();
}
