/*
 * Holds the Base64 public key constant and turns a Base64 X.509 key into an RSA PublicKey for
 * checking purchase signatures.
 */
package billing;

import android.util.Base64;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * The key that purchase signatures are checked with. The game's Play Console key is not part of
 * the sources and none is made here, so the key is empty and BillingDataSource passes no purchase.
 */
public final class Security {
    public static final String BASE64_PUBLIC_KEY = "";

    // An X.509 RSA public key from its Base64 form; a malformed key is an IOException.
    public static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which the second
            // catch turns into an IOException just like an invalid key spec.
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // RSA is a required KeyFactory algorithm on Java platforms, so this case is rethrown
            // unchecked rather than declared.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            throw new IOException("Invalid key specification: " + e);
        }
    }
}
