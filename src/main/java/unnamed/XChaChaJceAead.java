/*
 * Each call derives a fresh subkey and 12-byte nonce from the 24-byte nonce, then hands them to
 * JceAead's run.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Arrays;

import javax.crypto.Cipher;

// Tink's XChaCha20Poly1305Jce: a 24-byte nonce; HChaCha20 of its first 16 bytes gives the subkey
// for the JCE's ChaCha20-Poly1305 under 4 zero bytes || its last 8 bytes.
public final class XChaChaJceAead extends JceAead {
    private final byte[] key;

    public XChaChaJceAead(byte[] key, byte[] outputPrefix, Provider provider) {
        super("ChaCha20-Poly1305", "ChaCha20", key, outputPrefix, 24, provider);
        // A private copy; run uses it and ignores its own key argument, so later changes to the
        // caller's array don't matter.
        this.key = key.clone();
    }

    @Override
    protected byte[] run(int mode, byte[] key, byte[] iv, byte[] data, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[12];
        // iv[16..24) lands at nonce[4..12), leaving nonce[0..4) zero; an iv shorter than 24 bytes
        // makes arraycopy throw.
        System.arraycopy(iv, 16, nonce, 4, 8);
        return super.run(mode, hChaCha20(this.key, Arrays.copyOf(iv, 16)), nonce, data, associatedData);
    }

    static byte[] hChaCha20(byte[] key, byte[] nonce) {
        int[] s = new int[16];
        // Four standard ChaCha constant words, eight little-endian key words, four nonce words;
        // key needs 32 bytes, nonce 16.
        s[0] = 0x61707865;
        s[1] = 0x3320646e;
        s[2] = 0x79622d32;
        s[3] = 0x6b206574;
        for (int i = 0; i < 8; i++) {
            s[4 + i] = le(key, 4 * i);
        }
        for (int i = 0; i < 4; i++) {
            s[12 + i] = le(nonce, 4 * i);
        }
        // Ten passes of column then diagonal quarter rounds give the twenty ChaCha rounds.
        for (int round = 0; round < 10; round++) {
            quarter(s, 0, 4, 8, 12);
            quarter(s, 1, 5, 9, 13);
            quarter(s, 2, 6, 10, 14);
            quarter(s, 3, 7, 11, 15);
            quarter(s, 0, 5, 10, 15);
            quarter(s, 1, 6, 11, 12);
            quarter(s, 2, 7, 8, 13);
            quarter(s, 3, 4, 9, 14);
        }
        byte[] out = new byte[32];
        for (int i = 0; i < 8; i++) {
            // Words 0-3 and 12-15, e.g. i=4 reads word 12, without adding back the input,
            // serialized little-endian.
            int word = s[i < 4 ? i : i + 8];
            for (int b = 0; b < 4; b++) {
                out[4 * i + b] = (byte) (word >>> (8 * b));
            }
        }
        return out;
    }

    private static int le(byte[] bytes, int at) {
        // Little-endian: bytes 01 02 03 04 give 0x04030201; masking stops sign extension.
        return (bytes[at] & 0xff) | (bytes[at + 1] & 0xff) << 8 | (bytes[at + 2] & 0xff) << 16 | (bytes[at + 3] & 0xff) << 24;
    }

    private static void quarter(int[] s, int a, int b, int c, int d) {
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 16);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 12);
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 8);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 7);
    }
}
