/*
 * An abstract checked exception for subclasses to extend, built with a message and an optional
 * cause.
 */
package unnamed;

public abstract class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
