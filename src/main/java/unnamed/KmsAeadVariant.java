/*
 * Two fixed instances, TINK and NO_PREFIX; the private constructor allows no others, so they
 * compare by identity, and toString gives the name.
 */
package unnamed;

// Tink's LegacyKmsAeadParameters.Variant.
public final class KmsAeadVariant {
    public static final KmsAeadVariant TINK = new KmsAeadVariant("TINK");
    public static final KmsAeadVariant NO_PREFIX = new KmsAeadVariant("NO_PREFIX");
    public final String name;

    private KmsAeadVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
