/*
 * One method that fails with GeneralSecurityException, so a lambda may implement it too.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's ParametersParser: a proto key format back to parameters.
public interface ProtoToParametersParser {
    CryptoParameters parametersFromProto(ParametersSerializationData serialization) throws GeneralSecurityException;
}
