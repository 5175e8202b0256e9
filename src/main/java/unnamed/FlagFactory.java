/*
 * Makes flags of each value type from a name and a default, all tied to one source.
 */
package unnamed;

/**
 * The measurement SDK's (Play services) flag factory: flags it makes read their values from its
 * source. Nothing is read from Play services here, so a flag keeps its default.
 */
public final class FlagFactory {
    /**
     * Must be null or a FlagSource, since every create method casts it to FlagSource.
     */
    public final Object source;
    // a factory with no source, as the measurement flag readers name it (see FlagFactories)
    public static final FlagFactory INSTANCE = new FlagFactory(null);

    public FlagFactory(Object source) {
        this.source = source;
    }

    public final Flag createBooleanFlag(String name, boolean defaultValue) {
        // The default is boxed, so get() on this flag returns a Boolean.
        return new Flag(name, (FlagSource) source, defaultValue);
    }

    // The index is the flag's place in the SDK's flag table; values are not read, so it is unused.
    public final Flag createBoolean(String name, int index, boolean defaultValue) {
        return new Flag(name, (FlagSource) source, defaultValue);
    }

    public final Flag createLong(String name, int index, long defaultValue) {
        // Boxed to Long, so a caller of get() must cast to Long, not Integer.
        return new Flag(name, (FlagSource) source, defaultValue);
    }

    public final Flag createString(String name, int index, String defaultValue) {
        return new Flag(name, (FlagSource) source, defaultValue);
    }
}
