/*
 * Pairs ChaCha parameters with secret key bytes and passes the variant name and the optional ID
 * requirement up to AeadCryptoKey.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's ChaCha20Poly1305Key: 32 key bytes.
public final class ChaChaKey extends AeadCryptoKey {
    public final ChaChaParameters parameters;
    public final SecretKeyHolder keyBytes;

    public ChaChaKey(ChaChaParameters parameters, SecretKeyHolder keyBytes, Integer idRequirement) throws GeneralSecurityException {
        super(parameters.variant.name, idRequirement);
        // Construction fails unless exactly 32 key bytes are held, so no ChaChaKey carries a key
        // of another length.
        if (keyBytes.size() != 32) {
            throw new GeneralSecurityException("ChaCha20Poly1305 key must be 32 bytes");
        }
        this.parameters = parameters;
        this.keyBytes = keyBytes;
    }
}
