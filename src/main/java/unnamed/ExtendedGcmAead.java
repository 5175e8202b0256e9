/*
 * Seal draws a fresh salt for every message, derives the message key from it and puts the salt
 * ahead of the GCM output. Open reads the salt back from the front, derives the same key and
 * decrypts the rest. The key's output prefix is passed on to PrefixedAead.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;

// Tink's XAesGcm: AES-256-GCM under a per-message key CMAC-derived from a random salt; body = salt || iv || ct.
public final class ExtendedGcmAead extends PrefixedAead {
    private final CmacAdapter cmac;
    private final int saltSize;

    public ExtendedGcmAead(byte[] key, ByteString outputPrefix, int saltSize) {
        super(outputPrefix.toByteArray());
        this.cmac = new CmacAdapter(key);
        this.saltSize = saltSize;
    }

    // NIST SP 800-108 counter mode with CMAC: two blocks 0x00 i 'X' 0x00 || salt (zero padded).
    private byte[] derive(byte[] salt) throws GeneralSecurityException {
        // Two 16-byte CMAC outputs fill the 32 bytes, which gives an AES-256 key.
        byte[] derived = new byte[32];
        for (int i = 1; i <= 2; i++) {
            // Block layout: byte 0 is zero, byte 1 the counter, byte 2 'X', byte 3 zero, and the
            // salt starts at byte 4; a salt longer than 12 bytes does not fit, and arraycopy
            // throws.
            byte[] block = new byte[16];
            block[1] = (byte) i;
            block[2] = 'X';
            System.arraycopy(salt, 0, block, 4, salt.length);
            System.arraycopy(cmac.computeMac(block), 0, derived, (i - 1) * 16, 16);
        }
        return derived;
    }

    @Override
    protected byte[] seal(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] salt = randomBytes(saltSize);
        JceAead gcm = new JceAead("AES/GCM/NoPadding", "AES", derive(salt), null, 12, null);
        return concat(salt, gcm.seal(plaintext, associatedData));
    }

    @Override
    protected byte[] open(byte[] body, byte[] associatedData) throws GeneralSecurityException {
        // The minimum length is the salt plus a 12-byte IV plus a 16-byte tag: with an 8-byte
        // salt, anything under 36 bytes is rejected before a key is derived.
        if (body.length < saltSize + 12 + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // The first saltSize bytes are the salt; the IV, ciphertext and tag that follow go to GCM.
        JceAead gcm = new JceAead("AES/GCM/NoPadding", "AES", derive(Arrays.copyOf(body, saltSize)), null, 12, null);
        return gcm.open(Arrays.copyOfRange(body, saltSize, body.length), associatedData);
    }
}
