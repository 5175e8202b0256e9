/*
 * A checked exception that carries the adapter's failure as its cause, so callers must declare or
 * catch it.
 */
package unnamed;

/**
 * A call on a mediation adapter failed; the cause is the adapter's own failure.
 */
public final class AdapterInvocationException extends Exception {
    public AdapterInvocationException(Throwable cause) {
        super(cause);
    }
}
