/*
 * Verifies a tag over data and reports failure as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface MacVerifier {
    void verify(byte[] data, byte[] tag) throws GeneralSecurityException;
}
