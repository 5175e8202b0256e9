/*
 * Continuation that, when resumed, stores the value, sets the sign bit of label and calls the
 * owner's process with itself, returning whatever process returns.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
    public Object result;
    public PendingCollector collector;
    public int label;
    public final ScopedContext owner;

    public SuspendContinuation3(ScopedContext x, BaseContinuation continuation) {
        super(continuation);
        this.owner = x;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object d = owner.process(this);
        return d;
    }
}
