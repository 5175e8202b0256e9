/*
 * fail always throws; a call to it never returns normally.
 */
package unnamed;

// Throws IllegalStateException with the message.
public final class IllegalStateHelper {
    private IllegalStateHelper() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
