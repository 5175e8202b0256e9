/*
 * Pairs a mediation network adapter with the result it loaded.
 */
package unnamed;

/**
 * A mediation network's adapter and the ad it loaded.
 */
public final class MediationAdapter {
    public final Object adapter;
    /**
     * Null until the adapter has loaded an ad.
     */
    public MediationResult response;

    public MediationAdapter(Object adapter) {
        this.adapter = adapter;
    }
}
