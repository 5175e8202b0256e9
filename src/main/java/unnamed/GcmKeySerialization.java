/*
 * Holds the registration for the AES-GCM key type URL and converts an output prefix type to a key
 * variant.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's AesGcmProtoSerialization.
public final class GcmKeySerialization {
    public static final SerializationRegistration REGISTRATION =
            new SerializationRegistration("type.googleapis.com/google.crypto.tink.AesGcmKey");

    private GcmKeySerialization() {
    }

    public static KeyConstant toVariant(PrefixConstant outputPrefixType) throws GeneralSecurityException {
        // Passes straight to PrefixConstant.toVariant, whose declared GeneralSecurityException
        // passes through to the caller.
        return PrefixConstant.toVariant(outputPrefixType);
    }
}
