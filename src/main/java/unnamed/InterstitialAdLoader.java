/*
 * Holds only the sink it was built with; it has no methods.
 */
package unnamed;

// The interstitial ad loader, as far as its load result goes.
public final class InterstitialAdLoader {
    public final AdResultSink requestSource;

    public InterstitialAdLoader(AdResultSink requestSource) {
        this.requestSource = requestSource;
    }
}
