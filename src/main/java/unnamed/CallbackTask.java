/*
 * The two constructors set disjoint fields. A queued call leaves target null and kind 0; the
 * pipeline form leaves call and sink null.
 */
package unnamed;

// A games call queued until sign-in settles, with the sink its task completes through; or (kind 1) the
// call that tells each ads pipeline listener a task's upstream is done.
public class CallbackTask implements ListenerCall {
    public final EnumFieldKey call;
    public final CompletionSink sink;
    public Object target;
    public byte kind;

    public CallbackTask(EnumFieldKey call, CompletionSink sink) {
        this.call = call;
        this.sink = sink;
    }

    public CallbackTask(Object target, byte kind) {
        this.call = null;
        this.sink = null;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        // Any kind other than 1 makes accept do nothing, so a queued games call never runs through
        // this path.
        if (this.kind == 1) {
            ((TaskListener) listener).onUpstreamDone((PipelineTask) this.target);
        }
    }
}
