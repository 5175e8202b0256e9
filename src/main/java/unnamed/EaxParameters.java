/*
 * Passes the key, IV and tag sizes and the variant straight to SizedAeadParameters and adds
 * nothing of its own.
 */
package unnamed;

// Tink's AesEaxParameters.
public final class EaxParameters extends SizedAeadParameters {
    public EaxParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, KeyConstant variant) {
        super(keySizeBytes, ivSizeBytes, tagSizeBytes, variant);
    }
}
