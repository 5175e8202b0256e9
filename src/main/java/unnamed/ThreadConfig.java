/*
 * Immutable holder for one number, the cache's size limit in bytes, set once at construction.
 */
package unnamed;

// The persistence cache's LRU policy: its size limit in bytes.
public final class ThreadConfig {
    public final long maxSizeBytes;

    public ThreadConfig(long maxSizeBytes) {
        this.maxSizeBytes = maxSizeBytes;
    }
}
