/*
 * Stores only the loader the request waits on.
 */
package unnamed;

// An ad request waiting on its loader: told the ad, or the loader's error, once the load ends.
public final class PendingAdRequest {
    public final AdLoader loader;

    public PendingAdRequest(AdLoader loader) {
        this.loader = loader;
    }
}
