package unnamed;

/**
 * An immutable holder for a timestamp, a name and an enabled flag. The constructor takes the
 * timestamp first.
 */
public final class TimedEntry {
    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public TimedEntry(long timestamp, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
