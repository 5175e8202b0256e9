/*
 * report never returns normally: it always throws an IllegalStateException that carries the given
 * message.
 */
package unnamed;

/**
 * Reports a state the code should never reach.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
