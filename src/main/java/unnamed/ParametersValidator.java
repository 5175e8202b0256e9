/*
 * Throws IllegalArgumentException unless the parameters are an AeadParametersBase; null fails the
 * instanceof check too.
 */
package unnamed;

// Checks a KMS envelope's data-encryption-key parameters are an AEAD's.
public final class ParametersValidator {
    private ParametersValidator() {
    }

    public static void validate(CryptoParameters parameters) {
        if (!(parameters instanceof AeadParametersBase)) {
            throw new IllegalArgumentException("Unsupported DEK parameters: " + parameters);
        }
    }
}
