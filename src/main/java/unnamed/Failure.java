/*
 * Holds a failure's Throwable, with FAILURE as a shared instance for failures while finishing a
 * future.
 */
package unnamed;

public final class Failure {
    public static final Failure FAILURE = new Failure(new FutureFailureException("Failure occurred while trying to finish a future.", (byte) 0));
    public final Throwable exception;

    public Failure(Throwable exception) {
        // getClass throws NullPointerException on null, so the field is never null.
        exception.getClass();
        this.exception = exception;
    }
}
