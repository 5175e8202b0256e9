/*
 * Plain value holder for the AES-CTR-HMAC sizes, hash name and variant, with no validation here.
 * CtrHmacKey checks key lengths against the two key sizes, and the AEAD uses ivSizeBytes and
 * tagSizeBytes to lay out and split ciphertexts.
 */
package unnamed;

// Tink's AesCtrHmacAeadParameters; hashType is a JCE name part ("SHA256").
public final class CtrHmacParameters extends AeadParametersBase {
    public final int aesKeySizeBytes;
    public final int hmacKeySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final String hashType;
    public final KeyConstant variant;

    public CtrHmacParameters(int aesKeySizeBytes, int hmacKeySizeBytes, int ivSizeBytes, int tagSizeBytes,
            String hashType, KeyConstant variant) {
        this.aesKeySizeBytes = aesKeySizeBytes;
        this.hmacKeySizeBytes = hmacKeySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.hashType = hashType;
        this.variant = variant;
    }
}
