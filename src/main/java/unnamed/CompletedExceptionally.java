/*
 * Holds the throwable a coroutine ended with. toString wraps the cause's own text, as in
 * CompletedExceptionally[java.lang.IllegalStateException: x].
 */
package unnamed;

// The state of a coroutine that ended with an exception.
public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + cause + ']';
    }
}
