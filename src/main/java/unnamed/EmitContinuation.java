package unnamed;

public final class EmitContinuation extends BaseContinuation {
    public ValueEmitter savedEmitter;
    public Object result;
    public int label;
    public Object savedValue;
    public final ValueEmitter collector;

    public EmitContinuation(ValueEmitter collector, n40 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call so that emit continues from label
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
