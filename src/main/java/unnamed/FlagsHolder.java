/*
 * Exposes one shared flag reader under four field names and three static names, all the same
 * objects.
 */
package unnamed;

// The ads SDK's flag holder: one flag reader (Registry.DEFAULT's), under the names its callers use.
public final class FlagsHolder {
    /**
     * Built when this class is first used, which reads Registry.DEFAULT.thirdHelper at that
     * moment.
     */
    public static final FlagsHolder INSTANCE = new FlagsHolder(Registry.DEFAULT.thirdHelper);
    /**
     * instance and DEFAULT are the same object as INSTANCE, not copies.
     */
    public static final FlagsHolder instance = INSTANCE;
    public static final FlagsHolder DEFAULT = INSTANCE;

    public final FlagValue flags;
    public final FlagValue flagValue;
    public final FlagValue store;
    public final FlagValue config;

    public FlagsHolder(FlagValue flags) {
        // All four fields hold the one reader, so reading through any of them gives the same
        // values.
        this.flags = flags;
        this.flagValue = flags;
        this.store = flags;
        this.config = flags;
    }
}
