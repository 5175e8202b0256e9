/*
 * One method turns a CryptoKey into its KeySerializationData, failing with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's KeySerializer: a key to its proto serialization.
public interface KeyToProtoSerializer {
    KeySerializationData toProto(CryptoKey key) throws GeneralSecurityException;
}
