/*
 * Continuation that carries suspended state for two emit methods and calls the matching one again
 * when resumed. The constructor used fixes kind, and with it whether collector or flow is set; the
 * other stays null. invokeSuspend saves the resume result, flags label and calls emit again with a
 * null value and this object as the continuation.
 */
package unnamed;

// Resumes emit after a suspension; kind 0 serves ValueEmitter.emit, kind 1 FlowEmitter.emit.
public final class EmitContinuation extends BaseContinuation {
    public final byte kind;
    public ValueEmitter savedEmitter;
    public Object result;
    public int label;
    public Object savedValue;
    public final ValueEmitter collector;
    public final FlowEmitter flow;

    public EmitContinuation(ValueEmitter collector, n40 completion) {
        super(completion);
        this.kind = 0;
        this.collector = collector;
        this.flow = null;
    }

    public EmitContinuation(FlowEmitter bridge, CoroutineContinuation continuation) {
        super(continuation);
        this.kind = 1;
        this.collector = null;
        this.flow = bridge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit and leaves the lower label bits intact; for example, label 1 becomes
        // Integer.MIN_VALUE + 1 before emit receives this object.
        this.label |= Integer.MIN_VALUE;
        if (this.kind == 0) {
            return this.collector.emit(null, this);
        }
        Object emit = flow.emit(null, this);
        return emit;
    }
}
