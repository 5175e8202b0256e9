/*
 * Binds AES and HMAC key bytes to their parameters, and at construction rejects any key whose byte
 * lengths differ from the sizes the parameters name.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's AesCtrHmacAeadKey: AES-CTR key bytes and HMAC key bytes.
public final class CtrHmacKey extends AeadCryptoKey {
    public final CtrHmacParameters parameters;
    public final SecretKeyHolder aesKeyBytes;
    public final SecretKeyHolder hmacKeyBytes;

    public CtrHmacKey(CtrHmacParameters parameters, SecretKeyHolder aesKeyBytes, SecretKeyHolder hmacKeyBytes,
            Integer idRequirement) throws GeneralSecurityException {
        super(parameters.variant.name, idRequirement);
        // If either size is off, this throws before any field is set, so a built key always
        // matches its parameters' AES and HMAC sizes.
        if (aesKeyBytes.size() != parameters.aesKeySizeBytes || hmacKeyBytes.size() != parameters.hmacKeySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        this.parameters = parameters;
        this.aesKeyBytes = aesKeyBytes;
        this.hmacKeyBytes = hmacKeyBytes;
    }
}
