/*
 * Holds a batch runner, a sink, a future and a kind. apply ignores the previous step's value and
 * returns the stored future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Async function whose body kind picks. Kind 1 is a batch step: once the step before it is done,
 * the batch goes on with its own future.
 */
public final class TaggedAsyncFunction implements AsyncFunction {
    public final BatchRunner runner;
    public final CompletionSink sink;
    public final ListenableFuture future;
    public final byte kind;

    public TaggedAsyncFunction(BatchRunner runner, CompletionSink sink, ListenableFuture future, byte kind) {
        this.runner = runner;
        this.sink = sink;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object previous) {
        return future;
    }
}
