/*
 * Holds two strings and a flag given at construction; nothing here changes or checks them.
 */
package unnamed;

// Firebase Realtime Database's RepoInfo: the database host, its namespace and whether it is reached over TLS.
public final class QueryOptions {
    public final String appId;
    public final String placement;
    public final boolean enabled;

    public QueryOptions(String appId, String placement, boolean enabled) {
        this.appId = appId;
        this.placement = placement;
        this.enabled = enabled;
    }
}
