/*
 * Shared singleton whose get returns null on every call, so callers never receive a value from it.
 */
package unnamed;

// The ads component graph's provider of the extra entry of a set; the SDK object is not bundled, so it gives none.
public final class ExtraSetEntry implements Provider2 {
    public static final ExtraSetEntry INSTANCE = new ExtraSetEntry();

    @Override
    public final Object get() {
        return null;
    }
}
