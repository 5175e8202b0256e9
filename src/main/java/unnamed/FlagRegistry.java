package unnamed;

// The ads SDK's flag registry; supplier holds its FeatureFlags.
public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final ConstantSupplier supplier = new ConstantSupplier(new FeatureFlags(), (byte) 0);
}
