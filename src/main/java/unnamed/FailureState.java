/*
 * The exception and the handled flag are both final and set once, when the state is created.
 */
package unnamed;

// kotlinx's CompletedExceptionally: a coroutine state that holds the exception it failed with.
public class FailureState {
    public final Throwable exception;
    public final boolean handled;

    public FailureState(Throwable exception, boolean handled) {
        this.exception = exception;
        this.handled = handled;
    }
}
