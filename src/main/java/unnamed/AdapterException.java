/*
 * Keeps the adapter's failure as its cause, preserving that stack trace.
 */
package unnamed;

/**
 * A failure inside a mediation network's adapter.
 */
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
