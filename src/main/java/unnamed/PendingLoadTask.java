/*
 * Fails a pending load's future when run with kind 19.
 */
package unnamed;

// A load coordinator's run of a pending ad load (kind 19): no ad is loaded here, so its future fails.
public final class PendingLoadTask implements Runnable {
    public final ResultFuture future;
    public final byte kind;

    public PendingLoadTask(ResultFuture future, byte kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other kind does nothing and leaves the future unresolved.
        if (this.kind == 19) {
            this.future.onFailure(new IllegalStateException("No ad loader is bundled."));
        }
    }
}
