/*
 * Always throws, with the failure as the cause; the return type allows writing "throw
 * propagate(e)".
 */
package unnamed;

// Rethrows a checked failure unchecked.
public final class FailureHelper {
    public static RuntimeException propagate(Throwable failure) {
        throw new IllegalStateException(failure);
    }
}
