/*
 * Holds the configuration and storage it was built with and has no behaviour of its own.
 */
package unnamed;

// Collects the ads SDK's stats for a configuration into storage.
public final class StatsCollector {
    public final Config config;
    public final Storage storage;

    public StatsCollector(Config config, Storage storage) {
        this.config = config;
        this.storage = storage;
    }
}
