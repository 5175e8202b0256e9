/*
 * REGISTRATION ties this serialization to the AesGcmSivKey type URL once, when the class loads.
 * toOutputPrefixType maps a variant to its prefix by name alone, so two variants with one name map
 * alike.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's AesGcmSivProtoSerialization.
public final class SivKeySerialization {
    public static final SerializationRegistration REGISTRATION =
            new SerializationRegistration("type.googleapis.com/google.crypto.tink.AesGcmSivKey");

    private SivKeySerialization() {
    }

    public static PrefixConstant toOutputPrefixType(KeyConstant variant) throws GeneralSecurityException {
        return PrefixConstant.forVariant(variant.name);
    }
}
