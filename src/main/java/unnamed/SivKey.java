/*
 * Any GeneralSecurityException here comes from the AeadCryptoKey constructor, the only call that
 * can throw it.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's AesGcmSivKey.
public final class SivKey extends AeadCryptoKey {
    public final VariantParameters parameters;
    public final SecretKeyHolder keyBytes;

    public SivKey(VariantParameters parameters, SecretKeyHolder keyBytes, Integer idRequirement) throws GeneralSecurityException {
        // Reads parameters.variant before any field is assigned, so a null parameters fails before
        // anything is set.
        super(parameters.variant.name, idRequirement);
        this.parameters = parameters;
        this.keyBytes = keyBytes;
    }
}
