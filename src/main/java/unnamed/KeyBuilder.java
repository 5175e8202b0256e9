/*
 * Callers set the public fields directly, then build() turns them into a GcmKey; parameters and
 * keyBytes must both be set first or build throws, while idRequirement may stay null and is passed
 * on as is.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's AesGcmKey builder (kind 24): parameters, key bytes and id requirement.
public final class KeyBuilder {
    public final byte kind;
    public GcmParameters parameters;
    public SecretKeyHolder keyBytes;
    public Integer idRequirement;

    public KeyBuilder(byte kind, boolean unused) {
        this.kind = kind;
    }

    public GcmKey build() throws GeneralSecurityException {
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and key bytes");
        }
        return new GcmKey(parameters, keyBytes, idRequirement);
    }
}
