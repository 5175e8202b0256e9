/*
 * Checks and holds an RSA private CRT key with output settings for PKCS#1 v1.5 signing. The
 * constructor fails unless the FIPS check with argument 2 passes, the hash is SHA-256, SHA-384 or
 * SHA-512, and RsaValidation accepts the modulus size and public exponent; then it stores the key,
 * the hash's Java algorithm name, the output prefix and suffix, the variant and the provider.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;

public final class RsaPkcs1Signer implements SignatureCreator {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] ZERO_BYTE = {0};
    public static final byte[] SAMPLE_BYTES = {1, 2, 3};

    public final RSAPrivateCrtKey privateKey;
    public final String hashName;
    public final byte[] keyPrefix;
    public final byte[] keySuffix;
    public final OutputVariant variant;
    public final Provider provider;

    public RsaPkcs1Signer(RSAPrivateCrtKey keyPair, HashAlgorithm hash, byte[] outputPrefix, byte[] outputSuffix, OutputVariant variant, Provider provider) throws GeneralSecurityException {
        if (!AdsSettings.isFipsCompatible(2)) {
            Failures.failWithMessage("Can not use RSA PKCS1.5 in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }

        // Any other hash, including a null one, throws GeneralSecurityException that names the
        // hash.
        if (hash != HashAlgorithm.SHA256 && hash != HashAlgorithm.SHA384 && hash != HashAlgorithm.SHA512) {
            throw new GeneralSecurityException("Unsupported hash: " + hash);
        }

        // The modulus size is checked in bits, for example 2048 for a 2048-bit key.
        int modulusBits = keyPair.getModulus().bitLength();
        RsaValidation.validateModulusSize(modulusBits);
        RsaValidation.validatePublicExponent(keyPair.getPublicExponent());

        this.privateKey = keyPair;
        this.hashName = HashNames.toJavaName(hash);
        // The prefix and suffix arrays are stored as given, so later changes by the caller show
        // through here.
        this.keyPrefix = outputPrefix;
        this.keySuffix = outputSuffix;
        this.variant = variant;
        this.provider = provider;
    }
}
