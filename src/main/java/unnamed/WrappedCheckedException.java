/*
 * A checked exception that carries a message and a cause.
 */
package unnamed;

public final class WrappedCheckedException extends Exception {
	public WrappedCheckedException(String message, Throwable cause) {
		super(message, cause);
	}
}
