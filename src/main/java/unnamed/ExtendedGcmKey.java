/*
 * Pairs validated parameters with exactly 32 bytes of key material. The constructor rejects any
 * other size and passes the variant's name and the optional id requirement to AeadCryptoKey.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's XAesGcmKey: 32 key bytes.
public final class ExtendedGcmKey extends AeadCryptoKey {
    public final ExtendedGcmParameters parameters;
    public final SecretKeyHolder keyBytes;

    private ExtendedGcmKey(ExtendedGcmParameters parameters, SecretKeyHolder keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        super(parameters.variant.name, idRequirement);
        if (keyBytes.size() != 32) {
            throw new GeneralSecurityException("XAesGcm key must be 32 bytes");
        }
        this.parameters = parameters;
        this.keyBytes = keyBytes;
    }

    public static ExtendedGcmKey create(ExtendedGcmParameters parameters, SecretKeyHolder keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        // Because the constructor is private, create is the only way in, so every key goes through
        // the size check.
        return new ExtendedGcmKey(parameters, keyBytes, idRequirement);
    }
}
