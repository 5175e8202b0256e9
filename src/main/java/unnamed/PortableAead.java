/*
 * Implements EAX authenticated encryption from AES-CTR and CMAC, inside PrefixedAead's prefix
 * framing. seal draws a random 16-byte nonce, derives the counter start N as OMAC0(nonce),
 * encrypts with CTR from N, and appends the tag N xor OMAC1(ad) xor OMAC2(ciphertext). open checks
 * the length and the tag before it decrypts. Any kind other than 0 makes both directions throw
 * before any work is done.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// Kind 0: AES-EAX (16-byte nonce, 16-byte tag) over AES-CTR and CMAC. Kinds 2/3: the portable
// ChaCha20/XChaCha20-Poly1305 fallbacks, used only when the JCE lacks ChaCha20-Poly1305; not bundled.
public final class PortableAead extends PrefixedAead {
    private final byte[] key;
    private final byte kind;

    public PortableAead(byte[] key, ByteString outputPrefix) {
        super(outputPrefix.toByteArray());
        this.key = key.clone();
        this.kind = 0;
    }

    public PortableAead(byte[] key, byte[] outputPrefix, byte kind) {
        super(outputPrefix);
        this.key = key.clone();
        this.kind = kind;
    }

    /**
     * A tweaked CMAC that prepends a 16-byte block, all zero except its last byte t, so OMAC0,
     * OMAC1 and OMAC2 of the same data differ. Example: t = 2 with 5 bytes of data MACs a 21-byte
     * block.
     */
    private byte[] omac(int t, byte[] data) throws GeneralSecurityException {
        byte[] block = new byte[16 + data.length];
        block[15] = (byte) t;
        System.arraycopy(data, 0, block, 16, data.length);
        return new CmacAdapter(key).computeMac(block);
    }

    private byte[] ctr(int mode, byte[] iv, byte[] data) throws GeneralSecurityException {
        // Each call gets a fresh Cipher, so no cipher state is shared between calls. CTR uses no
        // padding, so the output is exactly as long as the input.
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    private byte[] tag(byte[] n, byte[] associatedData, byte[] ciphertext) throws GeneralSecurityException {
        byte[] h = omac(1, associatedData);
        byte[] c = omac(2, ciphertext);
        byte[] tag = new byte[16];
        for (int i = 0; i < 16; i++) {
            tag[i] = (byte) (n[i] ^ h[i] ^ c[i]);
        }
        return tag;
    }

    private void checkKind() throws GeneralSecurityException {
        if (kind != 0) {
            throw new GeneralSecurityException("ChaCha20-Poly1305 is not available");
        }
    }

    @Override
    protected byte[] seal(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        checkKind();
        byte[] nonce = randomBytes(16);
        byte[] n = omac(0, nonce);
        byte[] ciphertext = ctr(Cipher.ENCRYPT_MODE, n, plaintext);
        return concat(concat(nonce, ciphertext), tag(n, associatedData, ciphertext));
    }

    @Override
    protected byte[] open(byte[] body, byte[] associatedData) throws GeneralSecurityException {
        checkKind();
        if (body.length < 32) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // The body is laid out as nonce (16) then ciphertext then tag (16). The earlier check
        // rejects any body under 32 bytes, because it cannot hold both.
        byte[] n = omac(0, Arrays.copyOf(body, 16));
        byte[] ciphertext = Arrays.copyOfRange(body, 16, body.length - 16);
        // MessageDigest.isEqual compares the tags in constant time, and decryption runs only after
        // they match.
        if (!MessageDigest.isEqual(tag(n, associatedData, ciphertext), Arrays.copyOfRange(body, body.length - 16, body.length))) {
            throw new GeneralSecurityException("tag mismatch");
        }
        return ctr(Cipher.DECRYPT_MODE, n, ciphertext);
    }
}
