/*
 * One method builds an Object primitive from a CryptoKey and may refuse with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's PrimitiveConstructor function: builds the primitive for one key.
public interface KeyPrimitiveFunction {
    Object constructPrimitive(CryptoKey key) throws GeneralSecurityException;
}
