/*
 * One method that fails with GeneralSecurityException, so a lambda may implement it.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's KeyParser: a proto serialization back to its key.
public interface ProtoToKeyParser {
    CryptoKey fromProto(KeySerializationData serialization) throws GeneralSecurityException;
}
