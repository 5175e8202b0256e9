/*
 * Holds only the AdResultSink its load result goes to.
 */
package unnamed;

// The rewarded ad loader, as far as its load result goes.
public final class RewardedAdLoader {
    public final AdResultSink requestSource;

    public RewardedAdLoader(AdResultSink requestSource) {
        this.requestSource = requestSource;
    }
}
