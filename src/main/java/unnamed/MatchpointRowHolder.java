/*
 * Wraps one row's view set so it can be kept as a view tag and reused.
 */
package unnamed;

// A matchpoint ranks row view's tag: its views, so a recycled row is not looked up again.
public final class MatchpointRowHolder {
    public final MatchpointRowViews views;

    public MatchpointRowHolder(MatchpointRowViews views) {
        this.views = views;
    }
}
