/*
 * An immutable parameters object whose only setting is the variant given at construction.
 */
package unnamed;

// Parameters that are only a variant (Tink's AES-GCM-SIV and XChaCha20-Poly1305 parameters).
public final class VariantParameters extends AeadParametersBase {
    public final KeyConstant variant;

    public VariantParameters(KeyConstant variant) {
        this.variant = variant;
    }
}
