/*
 * The message is the context's text through String.valueOf, so a null context prints null.
 */
package unnamed;

/**
 * Added to an uncaught coroutine exception as a suppressed one, so the report names the
 * coroutine's context; it has no stack trace of its own.
 */
public final class CoroutineTrace extends RuntimeException {
    public final transient CoroutineContextHolder context;

    public CoroutineTrace(CoroutineContextHolder context) {
        this.context = context;
    }

    @Override
    public final String getLocalizedMessage() {
        return String.valueOf(context);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Stack capture is skipped: the trace is set empty and no frames are walked.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
