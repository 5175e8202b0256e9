/*
 * Declares one operation: a MAC over the input, cut to the requested number of bytes, with key and
 * algorithm failures thrown as checked exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/**
 * Computes a MAC tag of the input, cut to outputLength bytes.
 */
public interface MacFunction {
    byte[] computeAesCmac(int outputLength, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException;
}
