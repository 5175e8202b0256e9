/*
 * Turns a CtrHmacKey into an AEAD that encrypts with AES-CTR and appends a truncated HMAC tag.
 * Seal draws a fresh IV, encrypts, then tags the IV and ciphertext; open checks the tag first and
 * only then decrypts. Key bytes and parameters are taken from the key once, in the constructor,
 * and each call builds its own Cipher and Mac.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// Tink's EncryptThenAuthenticate: AES-CTR, then an HMAC over ad || iv || ct || bit length of ad.
public final class CtrHmacAeadFactory extends PrefixedAead {
    private final CtrHmacParameters parameters;
    private final byte[] aesKey;
    private final byte[] hmacKey;

    private CtrHmacAeadFactory(CtrHmacKey key) {
        super(key.outputPrefix.toByteArray());
        parameters = key.parameters;
        aesKey = ((ByteString) key.aesKeyBytes.value).toByteArray();
        hmacKey = ((ByteString) key.hmacKeyBytes.value).toByteArray();
    }

    public static Object create(CtrHmacKey key) {
        return new CtrHmacAeadFactory(key);
    }

    /**
     * Arrays.copyOf pads the IV with zero bytes, or cuts it, to the 16-byte counter block; CTR
     * needs no padding, so the output is exactly as long as the input.
     */
    private byte[] ctr(int mode, byte[] iv, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(mode, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(Arrays.copyOf(iv, 16)));
        return cipher.doFinal(data);
    }

    private byte[] tag(byte[] associatedData, byte[] ivAndCiphertext) throws GeneralSecurityException {
        String algorithm = "Hmac" + parameters.hashType;
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(hmacKey, algorithm));
        mac.update(associatedData);
        mac.update(ivAndCiphertext);
        // The associated data's length in bits is fed in as 8 bytes, most significant first; for
        // example, 5 bytes of associated data give 40, fed as seven zero bytes and then 0x28.
        long bits = (long) associatedData.length * 8;
        for (int shift = 56; shift >= 0; shift -= 8) {
            mac.update((byte) (bits >>> shift));
        }
        return Arrays.copyOf(mac.doFinal(), parameters.tagSizeBytes);
    }

    @Override
    protected byte[] seal(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = randomBytes(parameters.ivSizeBytes);
        byte[] body = concat(iv, ctr(Cipher.ENCRYPT_MODE, iv, plaintext));
        return concat(body, tag(associatedData, body));
    }

    @Override
    protected byte[] open(byte[] body, byte[] associatedData) throws GeneralSecurityException {
        // Example: with a 16-byte IV and a 32-byte tag, a 47-byte body is rejected, and a 48-byte
        // body opens to an empty plaintext.
        int tagStart = body.length - parameters.tagSizeBytes;
        if (tagStart < parameters.ivSizeBytes) {
            throw new GeneralSecurityException("Ciphertext too short");
        }
        byte[] ivAndCiphertext = Arrays.copyOf(body, tagStart);
        if (!MessageDigest.isEqual(tag(associatedData, ivAndCiphertext), Arrays.copyOfRange(body, tagStart, body.length))) {
            throw new GeneralSecurityException("invalid MAC");
        }
        return ctr(Cipher.DECRYPT_MODE, Arrays.copyOf(body, parameters.ivSizeBytes),
                Arrays.copyOfRange(ivAndCiphertext, parameters.ivSizeBytes, tagStart));
    }
}
