/*
 * Holds three booleans copied once from either a StateFlagsSource or an OffloadSupport. The second
 * source maps primary support, secondary support and secondary offload onto the three fields in
 * that order.
 */
package unnamed;

public final class StateFlags {
    public final boolean shouldStoreAds;
    public final boolean shouldTrackClicks;
    public final boolean shouldCollectLocation;
    public StateFlags(StateFlagsSource source) {
        this.shouldStoreAds = source.shouldStoreAds;
        this.shouldTrackClicks = source.shouldTrackClicks;
        this.shouldCollectLocation = source.shouldCollectLocation;
    }
    public StateFlags(OffloadSupport offloadSupport) {
        this.shouldStoreAds = offloadSupport.primaryFormatSupported;
        this.shouldTrackClicks = offloadSupport.secondaryFormatSupported;
        this.shouldCollectLocation = offloadSupport.secondaryOffloadEnabled;
    }
}
