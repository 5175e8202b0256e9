/*
 * invokeSuspend records the resumed result, flags state, and re-enters CoreUtils.getFirstElement
 * with this object.
 */
package unnamed;

/**
 * Continuation state for a suspending call.
 */
public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public FlowHolder collector;
    public Channel sink;

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps state's lower bits, which marks
        // this call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return CoreUtils.getFirstElement(null, this);
    }
}
