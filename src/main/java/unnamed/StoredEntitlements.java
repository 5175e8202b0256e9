/*
 * An immutable pair of the ads-removed flag and the purchase token, both set once in the
 * constructor.
 */
package unnamed;

/**
 * What the user has bought, as stored on the device: whether ads are removed, and the token of the
 * purchase that removed them (null when it came from the legacy ad choice).
 */
public final class StoredEntitlements {
    public final boolean adsRemoved;
    /**
     * May be null even when adsRemoved is true.
     */
    public final String purchaseToken;

    public StoredEntitlements(boolean adsRemoved, String purchaseToken) {
        this.adsRemoved = adsRemoved;
        this.purchaseToken = purchaseToken;
    }
}
