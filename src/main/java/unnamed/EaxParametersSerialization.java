/*
 * Holds the registration for the AES-EAX key type URL and two static converters that delegate to
 * PrefixConstant. One maps a variant by name to an output prefix type, and the other maps back.
 * The private constructor stops instances from being made.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's AesEaxProtoSerialization (parameters side).
public final class EaxParametersSerialization {
    public static final SerializationRegistration REGISTRATION =
            new SerializationRegistration("type.googleapis.com/google.crypto.tink.AesEaxKey");

    private EaxParametersSerialization() {
    }

    public static PrefixConstant toOutputPrefixType(KeyConstant variant) throws GeneralSecurityException {
        return PrefixConstant.forVariant(variant.name);
    }

    public static KeyConstant toVariant(PrefixConstant outputPrefixType) throws GeneralSecurityException {
        return PrefixConstant.toVariant(outputPrefixType);
    }
}
