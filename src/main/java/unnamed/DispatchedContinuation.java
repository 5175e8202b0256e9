/*
 * Wraps a continuation so each resume goes through the dispatcher whenever it asks for one.
 * resumeWith stores the value and hands this object to dispatch, and run later delivers the value
 * to the delegate. When no dispatch is needed, the delegate is resumed at once on the calling
 * thread. result and state are shared between those two steps, so a stored resume must be run
 * before the next one is stored.
 */
package unnamed;

// kotlinx's DispatchedContinuation: a continuation resumed through its dispatcher, as a task it runs.
public class DispatchedContinuation implements Continuation, Task, Runnable {
    public final BaseExecutor dispatcher;
    public final Continuation delegate;
    // The state to resume with once dispatched, and the resume mode.
    public Object result;
    public int state;
    // The count of thread-context elements in the delegate's context (none here).
    public Object savedState = 0;

    public DispatchedContinuation(BaseExecutor dispatcher, Continuation delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContextHolder getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object value) {
        CoroutineContextHolder context = delegate.getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            // A failed Result is stored as a FailureState and turned back into a failed Result in
            // run, so the delegate sees the same outcome either way.
            Throwable exception = ResultUtils.exceptionOf(value);
            result = exception == null ? value : new FailureState(exception, false);
            state = 0;
            dispatcher.dispatch(context, this);
        } else {
            // No dispatch is needed, so result and state are left untouched and the delegate runs
            // on the current thread.
            delegate.resumeWith(value);
        }
    }

    // Runs the dispatched resume: a stored failure goes to the delegate as a failed result.
    @Override
    public void run() {
        Object value = result;
        if (value instanceof FailureState) {
            value = kotlin.ResultKt.createFailure(((FailureState) value).exception);
        }
        delegate.resumeWith(value);
    }

    // An exception thrown while resuming is a fault of the coroutine machinery itself.
    public void handleFailure(Throwable cause) {
        // Always throws, wrapping the cause so the failing continuation is named in the message.
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this, cause);
    }
}
