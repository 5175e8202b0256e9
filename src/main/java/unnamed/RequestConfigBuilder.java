/*
 * A RequestBuilder whose build takes its signals from extras.
 */
package unnamed;

// Builds an app open ad's request config: a RequestBuilder that also takes the ad unit, the size and the timing extras.
public final class RequestConfigBuilder extends RequestBuilder {
    public String adUnitId;
    public AdSizeSpec adSize;
    public android.os.Bundle extras;

    @Override
    public final Session2 build() {
        // Overwrites any signals set directly, with null when extras is unset.
        this.signals = this.extras;
        return super.build();
    }
}
