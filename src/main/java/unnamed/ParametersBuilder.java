/*
 * Collects key, IV and tag sizes and an output variant, checking each size against kind's rules as
 * it is set. It builds EAX or GCM parameters only once all four are present.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's AesEaxParameters (kind 0) / AesGcmParameters (kind 1) builder.
public final class ParametersBuilder {
    public final byte kind;
    public Integer keySizeBytes;
    public Integer ivSizeBytes;
    public Integer tagSizeBytes;
    public KeyConstant variant = KeyConstant.NO_PREFIX_VARIANT;

    public ParametersBuilder(byte kind) {
        this.kind = kind;
    }

    public void setKeySizeBytes(int size) throws GeneralSecurityException {
        // 16 and 32 pass for both kinds, and 24 passes only for kind 1. For example, kind 0 with
        // 24 throws.
        if (size != 16 && size != 32 && !(kind == 1 && size == 24)) {
            throw new GeneralSecurityException("Invalid key size " + size);
        }
        keySizeBytes = size;
    }

    public void setIvSizeBytes(int size) throws GeneralSecurityException {
        // Kind 0 accepts only 12 or 16. Kind 1 accepts any positive size, so 0 or -1 throws.
        if (kind == 0 ? size != 12 && size != 16 : size <= 0) {
            throw new GeneralSecurityException("Invalid IV size " + size);
        }
        ivSizeBytes = size;
    }

    public void setDefaultIvSize() {
        // The default is 16 bytes for kind 0 and 12 for kind 1; it skips the setter's check.
        ivSizeBytes = kind == 0 ? 16 : 12;
    }

    public void setDefaultTagSize() {
        tagSizeBytes = 16;
    }

    private void check() throws GeneralSecurityException {
        // variant starts as NO_PREFIX_VARIANT, so it fails this check only if it has been set to
        // null. The sizes fail until they are set or defaulted.
        if (keySizeBytes == null || ivSizeBytes == null || tagSizeBytes == null || variant == null) {
            throw new GeneralSecurityException("Key size, IV size, tag size and variant must be set");
        }
    }

    public EaxParameters buildEax() throws GeneralSecurityException {
        check();
        return new EaxParameters(keySizeBytes, ivSizeBytes, tagSizeBytes, variant);
    }

    public GcmParameters buildGcm() throws GeneralSecurityException {
        check();
        return new GcmParameters(keySizeBytes, ivSizeBytes, tagSizeBytes, variant);
    }
}
