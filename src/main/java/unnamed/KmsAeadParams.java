/*
 * Keeps the key URI and variant as given, with no checks; KmsAeadCryptoKey reads the variant's
 * name from here.
 */
package unnamed;

// Tink's LegacyKmsAeadParameters: the key URI and the variant.
public final class KmsAeadParams extends AeadParametersBase {
    public final String keyUri;
    public final KmsAeadVariant variant;

    public KmsAeadParams(String keyUri, KmsAeadVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }
}
