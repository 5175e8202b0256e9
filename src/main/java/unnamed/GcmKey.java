/*
 * Binds AES-GCM parameters to key bytes and checks that the byte count matches the parameters' key
 * size; 16 bytes against a 32-byte size throws. The variant's name and the ID requirement go to
 * the base key.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's AesGcmKey.
public final class GcmKey extends AeadCryptoKey {
    public final GcmParameters parameters;
    public final SecretKeyHolder keyBytes;

    public GcmKey(GcmParameters parameters, SecretKeyHolder keyBytes, Integer idRequirement) throws GeneralSecurityException {
        super(parameters.variant.name, idRequirement);
        if (keyBytes.size() != parameters.keySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        this.parameters = parameters;
        this.keyBytes = keyBytes;
    }
}
