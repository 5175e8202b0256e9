/*
 * Unchecked exception whose message names the dispatcher and the context through their toString,
 * and whose cause keeps the original throwable.
 */
package unnamed;

// kotlinx's DispatchException: the dispatcher threw while dispatching or answering isDispatchNeeded.
public final class DispatchFailure extends RuntimeException {
    public DispatchFailure(Throwable cause, BaseExecutor dispatcher, CoroutineContextHolder context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
    }
}
