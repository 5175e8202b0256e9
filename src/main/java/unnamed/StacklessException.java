/*
 * An exception that records an empty stack trace instead of capturing one.
 */
package unnamed;

public final class StacklessException extends Exception {
	@Override
	public final synchronized Throwable fillInStackTrace() {
		setStackTrace(new StackTraceElement[0]);
		return this;
	}
}
