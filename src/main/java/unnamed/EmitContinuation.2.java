package unnamed;

public final class EmitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowEmitter flow;

    public EmitContinuation(FlowEmitter bridge, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = bridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object emit = flow.emit(null, this);
        return emit;
    }
}
