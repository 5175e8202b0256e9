/*
 * Holds the state of a suspended call. On resumption it stores the result, sets bit 31 of label
 * while keeping the lower bits, and re-enters GlobalContext.runSuspend with itself as the
 * continuation.
 */
package unnamed;

public final class SuspendFunctionState extends ContinuationImpl {
    public Supplier2 function;
    public Object result;
    public int label;

    public SuspendFunctionState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return GlobalContext.runSuspend(null, null, this);
    }
}
