/*
 * Continuation that re-enters TopicsManagerAdapterBase.fetchTopics when resumed, keeping the
 * result and a label for that call to read.
 */
package unnamed;

public final class ContinuationImpl extends BaseContinuation {
    public Object result;
    public TopicsManagerAdapterBase savedOwner;
    public int label;
    public final TopicsManagerAdapterBase owner;

    public ContinuationImpl(TopicsManagerAdapterBase topicsManagerAdapterBase, Continuation continuation) {
        super(continuation);
        this.owner = topicsManagerAdapterBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return TopicsManagerAdapterBase.fetchTopics(this.owner, null, this);
    }
}
