/*
 * Builds an AES-GCM AEAD from a GcmKey. It refuses any tag size but 16 bytes, then hands the key's
 * raw bytes, output prefix and IV size to JceAead.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's AesGcmJce.create: AES-GCM over the JCE.
public final class GcmAeadFactory {
    private GcmAeadFactory() {
    }

    public static Object create(GcmKey key) throws GeneralSecurityException {
        // Parameters with a 12-byte tag, for example, throw here before any cipher is made.
        if (key.parameters.tagSizeBytes != 16) {
            throw new GeneralSecurityException("AES-GCM needs a 16-byte tag");
        }
        return new JceAead("AES/GCM/NoPadding", "AES", ((ByteString) key.keyBytes.value).toByteArray(),
                key.outputPrefix.toByteArray(), key.parameters.ivSizeBytes, null);
    }
}
