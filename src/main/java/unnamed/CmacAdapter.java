/*
 * Computes the tag in three steps: it derives two subkeys from the encryption of a zero block,
 * masks the final block with one of them, and chains the earlier blocks through AES, each XORed
 * into the running state and encrypted, starting from zero. verifyMac recomputes the tag and
 * compares it with the given one.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// AES-CMAC (RFC 4493) over the platform's AES, for when no provider offers AESCMAC itself.
public final class CmacAdapter implements MacPrimitive {
    private final byte[] key;

    public CmacAdapter(byte[] key) {
        this.key = key;
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        // k1 is the doubled encryption of the all-zero block, and k2 is k1 doubled again.
        byte[] k1 = doubleBlock(aes.doFinal(new byte[16]));
        byte[] k2 = doubleBlock(k1);
        // Ceiling division with a minimum of one block: 0 bytes give 1 block, 16 bytes give 1, and
        // 17 bytes give 2.
        int blocks = Math.max(1, (data.length + 15) / 16);
        boolean complete = data.length > 0 && data.length % 16 == 0;
        byte[] last = new byte[16];
        int lastStart = (blocks - 1) * 16;
        for (int i = 0; i < 16; i++) {
            int at = lastStart + i;
            if (complete) {
                last[i] = (byte) (data[at] ^ k1[i]);
            } else {
                // An incomplete last block takes the remaining data bytes, then one 0x80 byte,
                // then zeros, and is masked with k2; empty input becomes 0x80 followed by fifteen
                // zeros.
                byte b = at < data.length ? data[at] : (at == data.length ? (byte) 0x80 : 0);
                last[i] = (byte) (b ^ k2[i]);
            }
        }
        byte[] x = new byte[16];
        for (int block = 0; block < blocks - 1; block++) {
            for (int i = 0; i < 16; i++) {
                x[i] ^= data[block * 16 + i];
            }
            x = aes.doFinal(x);
        }
        for (int i = 0; i < 16; i++) {
            x[i] ^= last[i];
        }
        return aes.doFinal(x);
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        // MessageDigest.isEqual does not stop at the first differing byte, so the time taken does
        // not show where a forged tag goes wrong.
        if (!MessageDigest.isEqual(computeMac(data), mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    // Shifts the block left by one bit, folding in 0x87 when the top bit falls out.
    private static byte[] doubleBlock(byte[] in) {
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Each byte takes its own bits shifted up, plus the top bit of the next byte; the last
            // byte has no next byte to borrow from.
            out[i] = (byte) ((in[i] << 1) | (i < 15 ? (in[i + 1] & 0xff) >>> 7 : 0));
        }
        if ((in[0] & 0x80) != 0) {
            out[15] ^= (byte) 0x87;
        }
        return out;
    }
}
