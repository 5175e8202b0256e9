/*
 * Failure and cancel share the object's lock and exclude each other. The first failure is kept and
 * later ones are ignored, a cancel after a failure does nothing, and a failure after a cancel is
 * dropped. handlers is a plain HashMap, so registering a handler takes no lock.
 */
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
    // the web view it runs in, and its message handlers by path
    public EngineWebView webView;
    public final java.util.Map handlers = new java.util.HashMap();

    public void registerHandler(String path, Object handler) {
        handlers.put(path, handler);
    }

    // Engine work runs on the main thread.
    public static void execute(Runnable task) {
        // Always posted to the main handler and never run inline, even when the caller is already
        // on the main thread.
        MainThread.MAIN_HANDLER.post(task);
    }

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
