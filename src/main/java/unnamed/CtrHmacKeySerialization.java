/*
 * Maps AES-CTR-HMAC parameters onto their proto-facing forms: the key-type registration, the
 * output prefix type chosen by variant name, and the HMAC params message carrying the hash number
 * and tag size.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's AesCtrHmacAeadProtoSerialization.
public final class CtrHmacKeySerialization {
    public static final SerializationRegistration REGISTRATION =
            new SerializationRegistration("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");

    private CtrHmacKeySerialization() {
    }

    public static PrefixConstant toOutputPrefixType(KeyConstant variant) throws GeneralSecurityException {
        return PrefixConstant.forVariant(variant.name);
    }

    // HashType enum numbers of Tink's common.proto.
    public static HmacParamsMessage toHmacParams(CtrHmacParameters parameters) throws GeneralSecurityException {
        int hash;
        // A null hashType makes this String switch throw NullPointerException; any other unlisted
        // name, such as SHA3-256, throws the serialization error, while SHA256 becomes 3.
        switch (parameters.hashType) {
            case "SHA1": hash = 1; break;
            case "SHA384": hash = 2; break;
            case "SHA256": hash = 3; break;
            case "SHA512": hash = 4; break;
            case "SHA224": hash = 5; break;
            default: throw new GeneralSecurityException("Unable to serialize HashType " + parameters.hashType);
        }
        HmacParamsMessage params = new HmacParamsMessage();
        params.setHash(hash);
        params.setTagSize(parameters.tagSizeBytes);
        return params;
    }
}
