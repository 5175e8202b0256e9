/*
 * The base of prefixed AEADs: encrypt puts the fixed prefix in front of the subclass's seal
 * output, and decrypt checks and strips the prefix before calling open. Null associated data is
 * passed down as an empty array, so subclasses never see null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

// An Aead whose ciphertexts start with the key's output prefix; subclasses seal and open the rest.
public abstract class PrefixedAead implements AeadPrimitive {
    protected static final SecureRandom RANDOM = new SecureRandom();
    private final byte[] prefix;

    protected PrefixedAead(byte[] prefix) {
        // The prefix is copied, so later changes to the caller's array cannot alter it; null means
        // no prefix.
        this.prefix = prefix == null ? new byte[0] : prefix.clone();
    }

    protected abstract byte[] seal(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    protected abstract byte[] open(byte[] body, byte[] associatedData) throws GeneralSecurityException;

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] body = seal(plaintext, associatedData == null ? new byte[0] : associatedData);
        // copyOf pads with zeros up to the full length, and the body then overwrites that tail.
        byte[] out = Arrays.copyOf(prefix, prefix.length + body.length);
        System.arraycopy(body, 0, out, prefix.length, body.length);
        return out;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // The prefix is checked before open is called, so a ciphertext carrying another key's
        // prefix fails here. Example: with a 5-byte prefix, a 3-byte input throws at once.
        if (ciphertext.length < prefix.length
                || !Arrays.equals(Arrays.copyOf(ciphertext, prefix.length), prefix)) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch)");
        }
        return open(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length),
                associatedData == null ? new byte[0] : associatedData);
    }

    protected static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    protected static byte[] concat(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
