/*
 * Unchecked exception that carries only the refusal message.
 */
package unnamed;

/** A database write that the server refused. */
public final class DatabaseOperationException extends RuntimeException {
    public DatabaseOperationException(String message) {
        super(message);
    }
}
