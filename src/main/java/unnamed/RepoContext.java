/*
 * A mutable settings bundle. Most fields start null or false and are filled by whoever sets the
 * context up, while the persistence key and the cache size have defaults.
 */
package unnamed;

// Firebase Realtime Database's per-database context (its Context/DatabaseConfig): logger, token providers, run loop, platform and persistence settings.
public final class RepoContext {
    public TypedHolder typedHolder;
    // the auth and App Check token providers
    public HandView handView;
    public TaggedHolder2 taggedHolder;
    // the run loop; null when a custom one was set (not supported)
    public ServerHolder serverHolder;
    public boolean persistenceEnabled;
    // the client SDK version sent to the server
    public String key;
    public AppConfig appConfig;
    // the platform: first the application context, second the persistence keys in use, third the app
    public QueryInfoFactory sessionRegistry;
    public String persistenceKey = "default";
    /**
     * 10 * 1024 * 1024 = 10485760 bytes; the L suffix makes the product a long.
     */
    public long cacheSize = 10L * 1024 * 1024;

    /**
     * Returns the field itself with no lazy creation, so the result is null until sessionRegistry
     * is assigned.
     */
    public QueryInfoFactory getQueryInfo() {
        return sessionRegistry;
    }
}
