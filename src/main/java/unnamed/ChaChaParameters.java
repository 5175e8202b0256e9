/*
 * Holds the variant alone; ChaChaKey passes this variant's name to its superclass.
 */
package unnamed;

// Tink's ChaCha20Poly1305Parameters: only a variant.
public final class ChaChaParameters extends AeadParametersBase {
    public final ChaChaVariant variant;

    public ChaChaParameters(ChaChaVariant variant) {
        this.variant = variant;
    }
}
