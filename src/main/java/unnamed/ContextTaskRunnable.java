/*
 * Wraps the context in a new BridgeHandle when run and hands it to the sink as its result through
 * setResult; kind is stored but never read.
 */
package unnamed;

import android.content.Context;

// Opens the ads event logger's connection for the context and completes the logger's task with it.
public final class ContextTaskRunnable implements Runnable {
    public final Context context;
    public final CompletionSink sink;
    public final byte kind;

    public ContextTaskRunnable(Context context, CompletionSink sink, byte kind) {
        this.context = context;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public final void run() {
        sink.setResult(new BridgeHandle(context));
    }
}
