/*
 * raise always throws the unchecked SecurityException with the given message, so it never returns
 * normally.
 */
package unnamed;

/**
 * Fails a crypto setup that is not allowed.
 */
public final class SecurityErrors {
    private SecurityErrors() {
    }

    public static void raise(String message) {
        throw new SecurityException(message);
    }
}
