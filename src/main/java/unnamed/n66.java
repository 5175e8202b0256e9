/*
 * Implementations signal failure only by throwing, so callers treat a normal return as verified.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's PublicKeyVerify (a shrunk library name): f throws unless signature signs data.
public interface n66 {
    void f(byte[] signature, byte[] data) throws GeneralSecurityException;
}
