package unnamed;

/**
 * An ad SDK's listener for an ad's events, as the ad loaders and screens hand it on.
 */
public interface AdListener {
}
