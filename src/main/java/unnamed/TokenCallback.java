package unnamed;

/** Where a bidding token for an ad network goes; its callers use only the type. */
public interface TokenCallback {
}
