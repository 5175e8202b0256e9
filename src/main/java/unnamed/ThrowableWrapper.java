/*
 * Checked exception that only wraps another throwable as its cause.
 */
package unnamed;

public final class ThrowableWrapper extends Exception {

    public ThrowableWrapper(Throwable cause) {
        super(cause);
    }

}
