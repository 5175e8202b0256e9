/*
 * Unchecked wrapper that pairs an ErrorKind with a cause. code.getClass() makes a null code fail
 * at once with NullPointerException.
 */
package unnamed;

public final class WrappedException2 extends RuntimeException {
    public final ErrorKind code;
    public final Throwable cause;

    public @Override
    Throwable getCause() {
        return this.cause;
    }

    public WrappedException2(final ErrorKind code, final Throwable t) {
        super(t);
        code.getClass();
        this.code = code;
        this.cause = t;
    }
}
