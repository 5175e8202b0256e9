/*
 * Ends a batch as a FutureResultCallback: success and failure both free the runner and complete
 * the sink.
 */
package unnamed;

/**
 * Pair whose role kind picks: a request carrying its payload, or (kind 2) the end of a batch, which
 * completes the sink (second) and lets the runner (first) start another batch.
 */
public final class TaggedPair implements FutureResultCallback {
    public final byte kind;
    public final Object first;
    public final Object second;
    public Object payload;

    public TaggedPair(byte kind, Object first, Object second, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The result is dropped and the sink is completed with null. running is cleared before the
     * sink hears, so whatever its completion sets off finds the runner free.
     */
    @Override
    public final void handleResult(Object result) {
        ((BatchRunner) first).running = false;
        ((CompletionSink) second).setResult(null);
    }

    /**
     * A failure reaches the sink unchanged, after the runner is freed, in the same order as on
     * success.
     */
    @Override
    public final void handleFailure(Throwable error) {
        ((BatchRunner) first).running = false;
        ((CompletionSink) second).fail(error);
    }
}
