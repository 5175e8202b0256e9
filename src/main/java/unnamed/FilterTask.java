/*
 * Receives ad lifecycle and ad events over a source and does nothing with them.
 */
package unnamed;

// An ads listener built over a SourceHolder.
public final class FilterTask {
    public final SourceHolder source;

    /**
     * The source is kept but no method here reads it.
     */
    public FilterTask(SourceHolder source) {
        this.source = source;
    }

    // The ad events Router passes on; no ad is served here, so there is nothing to do.
    public final void onStop2() {}
    public final void onDestroy2() {}
    public final void onStart2() {}
    public final void onDestroyView() {}
    public final void onEvent(ResponseInfo info) {}
    public final void onSubscribe(Subscription subscription) {}
    public final void onAppear() {}
    public final void onHide() {}
    public final void onError() {}
    /**
     * The reward item and the two message strings are ignored, as in every method here.
     */
    public final void onFailure(RewardItem item, String message, String detail) {}
}
