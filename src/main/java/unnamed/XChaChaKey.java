/*
 * The superclass constructor runs first, with the variant's name and the ID requirement; only then
 * is the key length checked, so any other size throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's XChaCha20Poly1305Key: 32 key bytes.
public final class XChaChaKey extends AeadCryptoKey {
    public final VariantParameters parameters;
    public final SecretKeyHolder keyBytes;

    public XChaChaKey(VariantParameters parameters, SecretKeyHolder keyBytes, Integer idRequirement) throws GeneralSecurityException {
        super(parameters.variant.name, idRequirement);
        if (keyBytes.size() != 32) {
            throw new GeneralSecurityException("XChaCha20Poly1305 key must be 32 bytes");
        }
        this.parameters = parameters;
        this.keyBytes = keyBytes;
    }
}
