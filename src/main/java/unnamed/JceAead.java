/*
 * seal draws a fresh random iv of ivSize bytes, encrypts under the stored key and prepends the iv.
 * open splits the body back into iv and sealed data and decrypts, which also verifies the tag and
 * the associated data. PrefixedAead handles the prefix around these two steps. A new Cipher is
 * obtained on every call.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// A JCE AEAD cipher (AES-GCM, AES-GCM-SIV or ChaCha20-Poly1305): ciphertext = iv || sealed data.
public class JceAead extends PrefixedAead {
    private final String transformation;
    private final String keyAlgorithm;
    private final byte[] key;
    private final int ivSize;
    private final Provider provider;

    public JceAead(String transformation, String keyAlgorithm, byte[] key, byte[] prefix, int ivSize, Provider provider) {
        super(prefix);
        this.transformation = transformation;
        this.keyAlgorithm = keyAlgorithm;
        // Cloned so that later changes to the caller's array cannot alter the key.
        this.key = key.clone();
        this.ivSize = ivSize;
        this.provider = provider;
    }

    protected byte[] run(int mode, byte[] key, byte[] iv, byte[] data, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
        // AES takes a GCMParameterSpec with a 128-bit tag; any other key algorithm, such as
        // ChaCha20, takes the iv as an IvParameterSpec.
        AlgorithmParameterSpec spec = keyAlgorithm.equals("AES") ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv);
        cipher.init(mode, new SecretKeySpec(key, keyAlgorithm), spec);
        // Associated data must be supplied before doFinal; it is authenticated but not encrypted.
        cipher.updateAAD(associatedData);
        return cipher.doFinal(data);
    }

    @Override
    protected byte[] seal(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = randomBytes(ivSize);
        return concat(iv, run(Cipher.ENCRYPT_MODE, key, iv, plaintext, associatedData));
    }

    @Override
    protected byte[] open(byte[] body, byte[] associatedData) throws GeneralSecurityException {
        // A valid body holds at least the iv and the 16-byte tag. With a 12-byte iv, anything
        // under 28 bytes fails here, before any cipher work.
        if (body.length < ivSize + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // A failed tag check throws from doFinal as AEADBadTagException, which is a
        // GeneralSecurityException.
        return run(Cipher.DECRYPT_MODE, key, Arrays.copyOf(body, ivSize),
                Arrays.copyOfRange(body, ivSize, body.length), associatedData);
    }
}
