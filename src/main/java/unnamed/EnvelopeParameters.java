/*
 * An immutable holder of the three values. None of them is checked, so a null is stored as given.
 */
package unnamed;

// Tink's LegacyKmsEnvelopeAeadParameters: the KEK URI, the DEK parameters and the variant.
public final class EnvelopeParameters extends AeadParametersBase {
    public final String kekUri;
    public final CryptoParameters dekParameters;
    public final KeyConstant variant;

    public EnvelopeParameters(String kekUri, CryptoParameters dekParameters, KeyConstant variant) {
        this.kekUri = kekUri;
        this.dekParameters = dekParameters;
        this.variant = variant;
    }
}
