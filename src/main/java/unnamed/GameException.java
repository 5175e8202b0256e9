/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

public final class GameException extends RuntimeException {
    public GameException(String message) {
        super(message);
    }
}
