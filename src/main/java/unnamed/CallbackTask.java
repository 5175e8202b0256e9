package unnamed;

// A games call queued until sign-in settles, with the sink its task completes through.
public class CallbackTask {
    public final EnumFieldKey call;
    public final CompletionSink sink;

    public CallbackTask(EnumFieldKey call, CompletionSink sink) {
        this.call = call;
        this.sink = sink;
    }
}
