/*
 * Pairs an ad with an on/off flag that starts false until setEnabled or a direct write changes it.
 */
package unnamed;

/**
 * A mediation network's adapter with the ad it shows.
 */
public final class NetworkAdapter {
    public final ShowableAd delegate;
    public boolean enabled;

    public NetworkAdapter(ShowableAd delegate) {
        this.delegate = delegate;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
