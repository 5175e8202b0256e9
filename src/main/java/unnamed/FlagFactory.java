package unnamed;

/**
 * The measurement SDK's (Play services) flag factory: flags it makes read their values from its
 * source. Nothing is read from Play services here, so a flag keeps its default.
 */
public final class FlagFactory {
    public final Object source;

    public FlagFactory(Object source) {
        this.source = source;
    }

    public final Flag createBooleanFlag(String name, boolean defaultValue) {
        return new Flag(name, (FlagSource) source, defaultValue);
    }
}
