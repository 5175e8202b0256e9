/*
 * Wraps one CryptoKey, fixed at construction and exposed as a public final field.
 */
package unnamed;

// Tink's PrimitiveSet entry: the key a primitive is made for.
public final class KeyEntry {
    public final CryptoKey key;

    public KeyEntry(CryptoKey key) {
        this.key = key;
    }
}
