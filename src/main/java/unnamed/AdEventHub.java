/*
 * Records the last options applied and the last failure code; failureCode stays -1 until a failure
 * is reported.
 */
package unnamed;

// A native ad load's event hub: the ad options it applies and the failure it was told of.
public final class AdEventHub {
    public AdOptions options;
    public int failureCode = -1;
    /**
     * One fixed object per hub, which getReporter returns as it is.
     */
    public final Object reporter = new Object();

    public final void applyOptions(AdOptions options) {
        this.options = options;
    }

    public final Object getReporter() {
        return this.reporter;
    }

    public final void onAdFailedToLoad(int code) {
        this.failureCode = code;
    }
}
