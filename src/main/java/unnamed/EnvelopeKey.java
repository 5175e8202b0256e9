/*
 * An AEAD key that passes its variant's name and its ID requirement up to AeadCryptoKey and keeps
 * the full parameters.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's LegacyKmsEnvelopeAeadKey.
public final class EnvelopeKey extends AeadCryptoKey {
    public final EnvelopeParameters parameters;

    public EnvelopeKey(EnvelopeParameters parameters, Integer idRequirement) throws GeneralSecurityException {
        // parameters must not be null, because its variant is read before the field is assigned.
        super(parameters.variant.name, idRequirement);
        this.parameters = parameters;
    }
}
