/*
 * create is the only way in: it passes the variant's name and the id requirement up to
 * AeadCryptoKey and keeps the parameters; no key bytes are held, and null parameters or variant
 * throw at once.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's LegacyKmsAeadKey: parameters only, the key lives in the KMS.
public final class KmsAeadCryptoKey extends AeadCryptoKey {
    public final KmsAeadParams parameters;

    private KmsAeadCryptoKey(KmsAeadParams parameters, Integer idRequirement) throws GeneralSecurityException {
        super(parameters.variant.name, idRequirement);
        this.parameters = parameters;
    }

    public static KmsAeadCryptoKey create(KmsAeadParams parameters, Integer idRequirement) throws GeneralSecurityException {
        return new KmsAeadCryptoKey(parameters, idRequirement);
    }
}
