/*
 * Single method that takes an untyped request and returns an untyped result.
 */
package unnamed;

/**
 * Runs a fallback request and gives its task.
 */
public interface FallbackExecutor {
    Object run(Object request);
}
