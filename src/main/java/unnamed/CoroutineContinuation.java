/*
 * A resumable state object for getFirstMatching: invokeSuspend stores the resumed result, sets
 * label's sign bit, then re-enters getFirstMatching with null arguments and this continuation.
 */
package unnamed;

public final class CoroutineContinuation extends BaseContinuation {

    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoreUtils.getFirstMatching((FlowHolder) null, (Source) null, this);
    }


    public FlowHolder collection;
    public Source source;

    public CoroutineContinuation(Continuation completion) {
        super(completion);
    }
}
