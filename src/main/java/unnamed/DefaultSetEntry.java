/*
 * A singleton Provider2 whose get returns null on every call, so every caller receives null.
 */
package unnamed;

// The ads component graph's provider of the default entry of a set; the SDK object is not bundled, so it gives none.
public final class DefaultSetEntry implements Provider2 {
    public static final DefaultSetEntry INSTANCE = new DefaultSetEntry();

    @Override
    public final Object get() {
        return null;
    }
}
