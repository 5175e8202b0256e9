/*
 * Holds one key-value record with its creation time, an enabled flag and a start and end time;
 * every field is fixed at construction except consumed, which starts false.
 */
package unnamed;

public final class CacheEntry {
    public final String key;
    public final String value;
    public final long createdAt;
    public volatile boolean consumed;
    public final boolean enabled;
    public final long startTime;
    public final long endTime;

    public CacheEntry(String key, String value, long createdAt, boolean enabled, long startTime, long endTime) {
        this.key = key;
        this.value = value;
        this.createdAt = createdAt;
        consumed = false;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
