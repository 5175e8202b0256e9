/*
 * Keeps the material as an untyped Object, fixed at construction; nothing here copies it.
 */
package unnamed;

// Holds a key's secret material (Tink's SecretBytes holder).
public final class KeyHandle {
    public final Object material;

    public KeyHandle(Object material) {
        this.material = material;
    }
}
