/*
 * A checked exception that carries only a message and no cause.
 */
package unnamed;

/**
 * The connection to the service could not be made.
 */
public final class ConnectionError extends Exception {
    public ConnectionError(String message) {
        super(message);
    }
}
