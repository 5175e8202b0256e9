/*
 * Immutable pair of a configuration and the analytics source its values come from, stored as
 * given.
 */
package unnamed;

// The ads SDK's cache of analytics values for a configuration.
public final class DataCache {
    public final Config config;
    public final AnalyticsSource analyticsSource;

    public DataCache(Config config, AnalyticsSource analyticsSource) {
        this.config = config;
        this.analyticsSource = analyticsSource;
    }
}
