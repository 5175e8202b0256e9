package unnamed;

/**
 * A reference to the ad SDK's JavaScript engine that is being made: it ends once, either failed
 * (with where and why) or cancelled.
 */
public class JsEngine {
    public String failedAt;
    public Throwable failure;
    public boolean cancelled;
    // Told when the engine is ready; none is made here.
    public ReadyListener delegate;

    public synchronized void reportFailure(String where, Throwable failure) {
        if (this.failure == null && !cancelled) {
            this.failedAt = where;
            this.failure = failure;
        }
    }

    public synchronized void cancel() {
        if (this.failure == null) {
            cancelled = true;
        }
    }
}
