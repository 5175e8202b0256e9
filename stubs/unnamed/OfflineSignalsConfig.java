// Stand-in for Google Mobile Ads' offline signals limits (play-services-ads), which is not served.
package unnamed;

public final class OfflineSignalsConfig {
    public int primaryLimit;
    public int secondaryLimit;
    public boolean enabled;
}
