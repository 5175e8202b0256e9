/*
 * AES-GCM parameters: key, IV and tag sizes in bytes plus the variant, all kept by the base class.
 */
package unnamed;

// Tink's AesGcmParameters.
public final class GcmParameters extends SizedAeadParameters {
    public GcmParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, KeyConstant variant) {
        super(keySizeBytes, ivSizeBytes, tagSizeBytes, variant);
    }
}
