/*
 * Reads flag values, all four entry points giving the same result.
 */
package unnamed;

/**
 * Google Mobile Ads' flag reader (Registry.thirdHelper). The SDK's served flag values are not
 * here, so a flag reads as its override while overridesEnabled is set, else as its default.
 */
public final class FlagValue {
    public boolean overridesEnabled;

    public final Object resolve(BooleanFlag flag) {
        // Every reader here ends in this call, so a change to how flags are read goes in one
        // place.
        return flag.getActiveValue();
    }

    public final Object readFlag(BooleanFlag flag) {
        return resolve(flag);
    }

    public final Object get(BooleanFlag flag) {
        return resolve(flag);
    }

    public final Object getValue(BooleanFlag flag) {
        return resolve(flag);
    }
}
