/*
 * Two shared constants: the empty data-tree node and a provider for the cache timeout.
 */
package unnamed;

// Shared defaults of the bundled libraries.
public final class Defaults {
    // the ads settings cache load timeout (ms), read from its flag
    // the data tree's empty node
    public static final SnapshotRef EMPTY = EmptyNode.INSTANCE;
    /**
     * The flag object is captured once, but getValue runs on every get, so a changed value is
     * picked up.
     */
    public static final Provider2 timeout = ConfigKeys.CACHE_LOAD_TIMEOUT::getValue;
}
