/*
 * Binds JceAead to the transformation "ChaCha20-Poly1305", the key algorithm "ChaCha20" and a
 * 12-byte nonce. getCipher asks the installed providers for the same transformation and throws if
 * none supplies it.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

// Tink's ChaCha20Poly1305Jce: the JCE's ChaCha20-Poly1305 with a 12-byte nonce.
public final class ChaChaJceAead extends JceAead {
    public ChaChaJceAead(byte[] key, byte[] outputPrefix, Provider provider) {
        super("ChaCha20-Poly1305", "ChaCha20", key, outputPrefix, 12, provider);
    }

    public static Cipher getCipher() throws GeneralSecurityException {
        return Cipher.getInstance("ChaCha20-Poly1305");
    }
}
