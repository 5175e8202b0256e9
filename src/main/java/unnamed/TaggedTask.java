/*
 * Runs one of two small batch steps chosen by kind; target must be the type that kind expects.
 */
package unnamed;

/**
 * Task whose body kind picks: kind 0 completes an empty batch's sink; kind 9 lets a batch runner
 * start another batch after a failure.
 */
public final class TaggedTask implements Runnable {
    public final Object target;
    public final byte kind;

    public TaggedTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 9 only frees the runner; nothing is completed.
            case 9:
                ((BatchRunner) target).running = false;
                return;
            // Every kind other than 9, not just 0, completes a CompletionSink with null, so target
            // must be one or the cast throws ClassCastException.
            default:
                ((CompletionSink) target).setResult(null);
                return;
        }
    }
}
