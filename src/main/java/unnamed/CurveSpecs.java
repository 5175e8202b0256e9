/*
 * Looks up three NIST curve parameter sets by their standard names through the platform's EC
 * AlgorithmParameters, once, at class initialization.
 */
package unnamed;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

/**
 * The parameters of the NIST curves P-256 (A), P-384 (B) and P-521 (C), from the platform's
 * EC provider.
 */
public final class CurveSpecs {
    public static final ECParameterSpec CURVE_A = spec("secp256r1");
    public static final ECParameterSpec CURVE_B = spec("secp384r1");
    public static final ECParameterSpec CURVE_C = spec("secp521r1");

    private static ECParameterSpec spec(String name) {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(name));
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
