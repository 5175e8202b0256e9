/*
 * Computes a tag for data and checks a tag against data; verifyMac returns nothing, so failures
 * can surface only as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's Mac primitive: computes and checks message authentication codes.
public interface MacPrimitive {
    byte[] computeMac(byte[] data) throws GeneralSecurityException;

    void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;
}
