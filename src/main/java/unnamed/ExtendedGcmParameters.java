/*
 * Construction goes through create, which rejects salt sizes outside 8 to 12 bytes inclusive; the
 * private constructor stores the variant and size without checks.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's XAesGcmParameters: variant (PrefixConstant.EXTENDED_*) and salt size.
public final class ExtendedGcmParameters extends AeadParametersBase {
    public final PrefixConstant variant;
    public final int saltSizeBytes;

    private ExtendedGcmParameters(PrefixConstant variant, int saltSizeBytes) {
        this.variant = variant;
        this.saltSizeBytes = saltSizeBytes;
    }

    public static ExtendedGcmParameters create(PrefixConstant variant, int saltSizeBytes) throws GeneralSecurityException {
        // Sizes of 8 and 12 pass, while 7 or 13 throw; this bound keeps the salt within the 12
        // bytes the key-derivation block has room for.
        if (saltSizeBytes < 8 || saltSizeBytes > 12) {
            throw new GeneralSecurityException("Salt size must be between 8 and 12 bytes");
        }
        return new ExtendedGcmParameters(variant, saltSizeBytes);
    }
}
