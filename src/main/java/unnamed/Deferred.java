/*
 * One method: fail passes on the error that ends the pending result.
 */
package unnamed;

/**
 * A result still to come, which can be failed with an error.
 */
public interface Deferred {
    void fail(Exception error);
}
