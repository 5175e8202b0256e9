/*
 * DEFAULT is a lambda returning null on every call; no instances exist.
 */
package unnamed;

// The ads graph's default entry: the SDK object it gave is not bundled, so it gives none.
public final class ProviderDefaults {
    public static final Provider2 DEFAULT = () -> null;

    private ProviderDefaults() {
    }
}
