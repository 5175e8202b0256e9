/*
 * Stores the value a suspended call resumes with, sets the label's top bit, and re-enters the
 * owner's run method with this continuation as its argument.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public ValueCollector collector;
    public final ScopedContext owner;
    public Object result;
    public int label;

    public ResumeContinuation2(ScopedContext scopedContext, BaseContinuation continuation) {
        super(continuation);
        this.owner = scopedContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
