/*
 * Singleton constants compared by identity, plus two static mappings between them and variant
 * names. EXTENDED_TINK has the same name "TINK" as TINK but is a different object, so toVariant
 * rejects it and forVariant never returns it.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's OutputPrefixType (and the X-AES-GCM variants), with the variant mapping the serializers share.
public final class PrefixConstant {
    public static final PrefixConstant TINK = new PrefixConstant("TINK");
    public static final PrefixConstant CRUNCHY = new PrefixConstant("CRUNCHY");
    public static final PrefixConstant LEGACY = new PrefixConstant("LEGACY");
    public static final PrefixConstant RAW = new PrefixConstant("RAW");
    public static final PrefixConstant EXTENDED_TINK = new PrefixConstant("TINK");
    public static final PrefixConstant EXTENDED_NO_PREFIX = new PrefixConstant("NO_PREFIX");
    public final String name;

    private PrefixConstant(String name) {
        this.name = name;
    }

    // TINK -> TINK, CRUNCHY -> CRUNCHY, NO_PREFIX -> RAW.
    public static PrefixConstant forVariant(String variantName) throws GeneralSecurityException {
        // The string switch is case-sensitive and compares with equals; a null name throws
        // NullPointerException.
        switch (variantName) {
            case "TINK": return TINK;
            case "CRUNCHY": return CRUNCHY;
            case "NO_PREFIX": return RAW;
            default: throw new GeneralSecurityException("Unable to serialize variant: " + variantName);
        }
    }

    // TINK -> TINK, CRUNCHY/LEGACY -> CRUNCHY, RAW -> NO_PREFIX.
    public static KeyConstant toVariant(PrefixConstant type) throws GeneralSecurityException {
        if (type == TINK) {
            return KeyConstant.TINK_VARIANT;
        }
        // LEGACY and CRUNCHY both map to the crunchy variant, so mapping LEGACY out and back
        // yields CRUNCHY.
        if (type == CRUNCHY || type == LEGACY) {
            return KeyConstant.CRUNCHY_VARIANT;
        }
        if (type == RAW) {
            return KeyConstant.NO_PREFIX_VARIANT;
        }
        // EXTENDED_TINK and EXTENDED_NO_PREFIX end up here.
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(type.name));
    }

    @Override
    public String toString() {
        return name;
    }
}
