/*
 * An abstract base that stores three byte sizes and a variant, all final and unchecked. The
 * constructor accepts zero or negative sizes as given, so any range check falls to subclasses.
 */
package unnamed;

// Key, IV and tag sizes plus the variant, as Tink's AES-GCM and AES-EAX parameters hold them.
public abstract class SizedAeadParameters extends AeadParametersBase {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final KeyConstant variant;

    protected SizedAeadParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, KeyConstant variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
