/*
 * Immutable holder of a single b86 variant. Equality compares variants by identity, the hash mixes
 * the class with the variant, and a() reports true for every variant except b86.C.
 */
package unnamed;

import java.util.Objects;

public final class Ed25519Parameters extends cc6 {

    public final b86 variant;

    public Ed25519Parameters(b86 variant) {
        this.variant = variant;
    }

    @Override
    public boolean a() {
        return !(variant == b86.C);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Ed25519Parameters)) {
            return false;
        }
        Ed25519Parameters that = (Ed25519Parameters) object;
        return that.variant == this.variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Ed25519Parameters.class, variant);
    }

    @Override
    public String toString() {
        return "Ed25519 Parameters (variant: " + variant.b + ")";
    }
}
