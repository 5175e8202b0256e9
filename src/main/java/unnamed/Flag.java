/*
 * Describes one named flag, with its source and default.
 */
package unnamed;

/**
 * A measurement flag: its name, the source its value would be read from, and its default.
 * No flag values are served here, so get() gives the default.
 */
public class Flag {
    public final String name;
    public final FlagSource source;
    public final Object defaultValue;

    public Flag(String name, FlagSource source, Object defaultValue) {
        this.name = name;
        this.source = source;
        this.defaultValue = defaultValue;
    }

    /**
     * The source is never consulted, so get() always gives the default object, boxed as it was
     * passed in.
     */
    public final Object get() {
        return defaultValue;
    }
}
