/*
 * Resume state for SuspendingTask.execute: the label, saved values, a job and the last result, so
 * execute can continue where it stopped.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public SuspendingTask receiver;
    public final SuspendingTask owner;
    public int label;

    public SuspendContinuation2(SuspendingTask owner, BaseContinuation c) {
        super(c);
        this.owner = owner;
    }

    public Object savedSecond;
    public Object savedFirst;
    public JobHandle savedJob;

    public Object result;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters execute with a null first argument and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
