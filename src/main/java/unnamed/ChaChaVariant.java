/*
 * A closed set of three variants. The private constructor means instances can be compared by
 * identity, and name is what toOutputPrefixType hands to PrefixConstant.forVariant.
 */
package unnamed;

// Tink's ChaCha20Poly1305Parameters.Variant.
public final class ChaChaVariant {
    public static final ChaChaVariant TINK = new ChaChaVariant("TINK");
    public static final ChaChaVariant CRUNCHY = new ChaChaVariant("CRUNCHY");
    public static final ChaChaVariant NO_PREFIX = new ChaChaVariant("NO_PREFIX");
    public final String name;

    private ChaChaVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
