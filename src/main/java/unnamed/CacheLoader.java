/*
 * Only stores what a load needs; the load itself, and the unit of timeout, are decided by the code
 * that reads these fields.
 */
package unnamed;

// Loads the ads settings cache with a timeout, on its executor, into storage.
public final class CacheLoader {
    public final SettingsLoader loader;
    public final long timeout;
    public final Config config;
    public final Priority priority;
    public final Storage storage;

    public CacheLoader(SettingsLoader loader, long timeout, Config config, Priority priority, Storage storage) {
        this.loader = loader;
        this.timeout = timeout;
        this.config = config;
        this.priority = priority;
        this.storage = storage;
    }
}
