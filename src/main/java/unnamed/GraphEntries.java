/*
 * Three no-dependency graph entries, each a provider whose get always returns null.
 */
package unnamed;

// No-dependency entries of the ads SDK's graph whose own names (ConfigEntry, CacheEntry, StringUtil) name other classes here.
public final class GraphEntries {
    public static final InstanceProvider CONFIG_ENTRY = () -> null;
    public static final InstanceProvider CACHE_ENTRY = () -> null;
    public static final InstanceProvider SIGNALS = () -> null;

    /**
     * Never instantiated; only the static entries are used.
     */
    private GraphEntries() {
    }
}
