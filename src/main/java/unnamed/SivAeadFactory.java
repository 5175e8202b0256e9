/*
 * create builds a JceAead for AES-GCM-SIV from the key's raw bytes and output prefix, using the
 * provider of the cipher that MultiTypeKeySerializer supplies.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

// Tink's AesGcmSiv: AES-GCM-SIV where a JCE provider offers it (CIPHER is null otherwise).
public final class SivAeadFactory {
    /**
     * Each thread gets its own Cipher, because a Cipher instance is not thread-safe. When no
     * provider offers the transformation, getInstance throws and that thread gets null.
     */
    public static final ThreadLocal CIPHER = ThreadLocal.withInitial(() -> {
        try {
            return Cipher.getInstance("AES/GCM-SIV/NoPadding");
        } catch (GeneralSecurityException e) {
            return null;
        }
    });

    private SivAeadFactory() {
    }

    public static Object create(SivKey key) {
        Cipher cipher = MultiTypeKeySerializer.getSivCipher();
        return new JceAead("AES/GCM-SIV/NoPadding", "AES", ((ByteString) key.keyBytes.value).toByteArray(),
                key.outputPrefix.toByteArray(), 12, cipher.getProvider());
    }
}
