/*
 * Single method; a non-null result means the future has failed.
 */
package unnamed;

/** A future that can tell its failure without get(): null when it has none (yet). */
public interface FailureAwareFuture {
    Throwable getFailure();
}
