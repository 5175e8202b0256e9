/*
 * Pairs EAX parameters with key bytes and passes the variant's name and the optional id
 * requirement to the parent.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's AesEaxKey.
public final class EaxKey extends AeadCryptoKey {
    public final EaxParameters parameters;
    public final SecretKeyHolder keyBytes;

    public EaxKey(EaxParameters parameters, SecretKeyHolder keyBytes, Integer idRequirement) throws GeneralSecurityException {
        super(parameters.variant.name, idRequirement);
        // Key bytes whose size differs from parameters.keySizeBytes are rejected before any field
        // is set. For example, 16 bytes against a 32-byte setting throws.
        if (keyBytes.size() != parameters.keySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        this.parameters = parameters;
        this.keyBytes = keyBytes;
    }
}
