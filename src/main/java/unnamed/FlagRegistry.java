/*
 * Defines flags by id and holds one FeatureFlags behind a constant supplier.
 */
package unnamed;

// The ads SDK's flag registry; supplier holds its FeatureFlags.
public final class FlagRegistry {
    // the measurement SDK's flag list, read before a flag so that it is loaded; no flags are registered in it here
    public static final java.util.List DEFAULTS = java.util.Collections.emptyList();
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    /**
     * Built once with each registry; every reader of the supplier shares this FeatureFlags.
     */
    public final ConstantSupplier supplier = new ConstantSupplier(new FeatureFlags(), (byte) 0);

    // A flag under its numeric id; no flag values are served, so it keeps its default.
    public final Flag defineFlag(String id, boolean defaultValue) {
        // The id becomes the flag's name, it has no source, and the boolean default is boxed, so
        // get() returns it as a Boolean.
        return new Flag(id, null, defaultValue);
    }
}
