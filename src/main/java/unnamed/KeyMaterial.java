/*
 * The constructor and getBytes both clone, so neither the caller's array nor a returned copy can
 * change the stored bytes; a null array throws.
 */
package unnamed;

// A key's secret bytes (Tink's Bytes); getBytes hands out a copy.
public final class KeyMaterial {
    private final byte[] bytes;

    public KeyMaterial(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] getBytes() {
        return bytes.clone();
    }
}
