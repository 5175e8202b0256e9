/*
 * Holds a provider, a set and a config, fixed at construction; it has no logic of its own.
 */
package unnamed;

import java.util.Set;

// Gathers an ad unit's query info from its provider.
public final class QueryInfoTask {
    public final Provider5 provider;
    public final Set adUnitQueryInfo;
    public final Config config;

    public QueryInfoTask(Provider5 provider, Set adUnitQueryInfo, Config config) {
        this.provider = provider;
        this.adUnitQueryInfo = adUnitQueryInfo;
        this.config = config;
    }
}
