/*
 * Static helper that always throws, so a call to it never returns normally.
 */
package unnamed;

// Throws IllegalArgumentException with the message.
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
