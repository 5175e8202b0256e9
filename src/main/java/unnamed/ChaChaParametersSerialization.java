/*
 * Converts between ChaCha variants and output prefix types in both directions, and holds the
 * serialization registration for the ChaCha20Poly1305Key type URL. It has only static members.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's ChaCha20Poly1305ProtoSerialization (parameters side).
public final class ChaChaParametersSerialization {
    public static final SerializationRegistration REGISTRATION =
            new SerializationRegistration("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");

    private ChaChaParametersSerialization() {
    }

    public static PrefixConstant toOutputPrefixType(ChaChaVariant variant) throws GeneralSecurityException {
        return PrefixConstant.forVariant(variant.name);
    }

    public static ChaChaVariant toVariant(PrefixConstant outputPrefixType) throws GeneralSecurityException {
        // Only the TINK and CRUNCHY variants are matched; any other result of
        // PrefixConstant.toVariant maps to NO_PREFIX.
        KeyConstant variant = PrefixConstant.toVariant(outputPrefixType);
        if (variant == KeyConstant.TINK_VARIANT) {
            return ChaChaVariant.TINK;
        }
        return variant == KeyConstant.CRUNCHY_VARIANT ? ChaChaVariant.CRUNCHY : ChaChaVariant.NO_PREFIX;
    }
}
