/*
 * Immutable value describing an AES-GCM key setup: a key size and an output-prefix variant, with
 * the IV fixed at 12 bytes and the tag at 16. Equality, hashing and the text form all derive from
 * those two fields. hasIdRequirement tells whether the variant adds a prefix.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmParameters extends ParametersBase {
    public final int keySize;
    public final OutputPrefix variant;

    public AesGcmParameters(int keySize, OutputPrefix variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AesGcmParameters) {
            AesGcmParameters other = (AesGcmParameters) obj;
            int otherKeySize = other.keySize;
            int ownKeySize = this.keySize;

            // Variants are compared by reference, so two instances match only when they hold the
            // same variant constant and the same key size.
            if (otherKeySize == ownKeySize) {
                OutputPrefix otherVariant = other.variant;
                OutputPrefix ownVariant = this.variant;

                if (otherVariant == ownVariant) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean hasIdRequirement() {
        OutputPrefix outputPrefix = this.variant;
        OutputPrefix outputPrefix2 = OutputPrefix.NO_PREFIX;
        // Any variant other than NO_PREFIX needs a key id, since its output carries a prefix.
        if (outputPrefix != outputPrefix2) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i = this.keySize;
        // The class and the fixed 12 and 16 are the same for every instance, so the hash still
        // agrees with equals, which compares only key size and variant.
        return Objects.hash(new Object[]{AesGcmParameters.class, Integer.valueOf(i), 12, 16, this.variant});
    }

    @Override
    public final String toString() {
        String s = String.valueOf(this.variant);
        int ivSize = 12;
        StringBuilder sb = new StringBuilder(PreferenceWriter.computeCapacity(s.length() + 30 + String.valueOf(ivSize).length() + 10 + String.valueOf(16).length(), 15, String.valueOf(this.keySize).length(), 10));
        // For a 32-byte key the result reads "AesGcm Parameters (variant: <variant text>, 12-byte
        // IV, 16-byte tag, and 32-byte key)".
        sb.append("AesGcm Parameters (variant: ");
        sb.append(s);
        sb.append(", ");
        sb.append(ivSize);
        sb.append("-byte IV, ");
        sb.append(16);
        sb.append("-byte tag, and ");
        sb.append(this.keySize);
        sb.append("-byte key)");
        return sb.toString();
    }
}
