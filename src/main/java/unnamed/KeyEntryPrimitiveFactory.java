/*
 * One method turns a KeyEntry into a primitive, typed only as Object, and may fail with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's primitive constructor over a keyset entry.
public interface KeyEntryPrimitiveFactory {
    Object createPrimitive(KeyEntry entry) throws GeneralSecurityException;
}
