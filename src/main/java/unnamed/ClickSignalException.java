/*
 * A checked exception, so callers must catch or declare it; it keeps the underlying cause.
 */
package unnamed;

/** Click signals could not be added to a click URL. */
public final class ClickSignalException extends Exception {
    public ClickSignalException(String message, Throwable cause) {
        super(message, cause);
    }
}
