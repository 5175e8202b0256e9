/*
 * One method that turns crypto parameters into their serialized form, free to throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's ParametersSerializer: parameters to their proto key format.
public interface ParametersToProtoSerializer {
    ParametersSerializationData parametersToProto(CryptoParameters parameters) throws GeneralSecurityException;
}
