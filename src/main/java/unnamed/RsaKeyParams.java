/*
 * Immutable parameters for an RSA key: the variant, modulus, hash type and salt length, returned
 * through the RsaKeyBase getters.
 */
package unnamed;

import java.math.BigInteger;

public final class RsaKeyParams extends RsaKeyBase {
   /**
    * saltLength is a boxed Integer, so it can be null, and getSaltLength returns it unchanged.
    */
   public final Integer saltLength;
   public final RsaKeyParameters variant;
   /**
    * modulus is stored but not exposed by any getter here.
    */
   public final BigInteger modulus;
   public final HashType hashType;

   public RsaKeyParams(RsaKeyParameters variant, BigInteger modulus, HashType hashType, Integer saltLength) {
      this.variant = variant;
      this.modulus = modulus;
      this.hashType = hashType;
      this.saltLength = saltLength;
   }

   @Override
   public final HashType getHashType() {
      return this.hashType;
   }

   @Override
   public final KeyParameters getVariant() {
      return this.variant;
   }

   @Override
   public final Integer getSaltLength() {
      return this.saltLength;
   }
}
