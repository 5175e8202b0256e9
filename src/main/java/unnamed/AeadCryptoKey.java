/*
 * The constructor checks that an id is given exactly when the variant is prefixed, then builds the
 * prefix bytes once. Subclasses supply the variant's name.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's AeadKey: an id requirement and the output prefix it gives ciphertexts.
public abstract class AeadCryptoKey extends CryptoKey {
    public final Integer idRequirement;
    public final ByteString outputPrefix;

    // TINK prefixes 0x01 and CRUNCHY/LEGACY 0x00 before the big-endian id; they need an id, others forbid one.
    protected AeadCryptoKey(String variantName, Integer idRequirement) throws GeneralSecurityException {
        boolean prefixed = variantName.equals("TINK") || variantName.equals("CRUNCHY") || variantName.equals("LEGACY");
        // Example: TINK with a null id throws, and so does any name other than TINK, CRUNCHY or
        // LEGACY that comes with an id.
        if (prefixed != (idRequirement != null)) {
            throw new GeneralSecurityException("id requirement does not match variant " + variantName);
        }
        this.idRequirement = idRequirement;
        if (!prefixed) {
            outputPrefix = ByteString.copyOf(new byte[0]);
        } else {
            int id = idRequirement;
            // Example: TINK with id 0x01020304 gives bytes 01 01 02 03 04, and CRUNCHY with id 7
            // gives 00 00 00 00 07. The >>> shifts take the id's four bytes high first.
            outputPrefix = ByteString.copyOf(new byte[] {(byte) (variantName.equals("TINK") ? 1 : 0),
                    (byte) (id >>> 24), (byte) (id >>> 16), (byte) (id >>> 8), (byte) id});
        }
    }
}
