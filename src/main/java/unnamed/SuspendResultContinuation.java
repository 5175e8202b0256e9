/*
 * Continuation that records the value it resumes with and hands itself back to
 * suspendWithContinuation.
 */
package unnamed;

public final class SuspendResultContinuation extends BaseContinuation {
    public int labelFlags;
    public Object result;
    public Throwable failure;

    public SuspendResultContinuation(CoroutineCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so the label bits below it stay as they were.
        this.labelFlags |= Integer.MIN_VALUE;
        return Defaults2.suspendWithContinuation(null, null, null, this);
    }
}
