package unnamed;

/**
 * Both flags are defined once, at class load, and default to false.
 */
public final class FeatureFlags {
    public static final Flag firstFlag;
    public static final Flag secondFlag;

    static {
        FlagRegistry flagRegistry = FlagRegistries.flags;
        firstFlag = flagRegistry.defineFlag("45808752", false);
        secondFlag = flagRegistry.defineFlag("45776567", false);
    }

    // Called before a flag is read; calling it loads this class, which defines the flags.
    public static void init() {
    }
}
