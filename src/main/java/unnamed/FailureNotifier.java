/*
 * Run reaches the event hub through the pipeline's fourth slot and reports a single error code
 * chosen by kind.
 */
package unnamed;

// Tells a native ad load's events that it failed: kind 0, no ad unit ID (invalid request, 1); kind 1, no app ID (8).
public final class FailureNotifier implements Runnable {
    public final AdPipeline pipeline;
    public final byte kind;

    public FailureNotifier(AdPipeline pipeline, byte kind) {
        this.pipeline = pipeline;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdEventHub events = (AdEventHub) ((ScopeHolder) this.pipeline.fourth).events;
        // Every kind other than 0 reports 8, so a kind of 2 also gives 8.
        events.onAdFailedToLoad(this.kind == 0 ? 1 : 8);
    }
}
