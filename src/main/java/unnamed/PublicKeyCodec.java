/*
 * Holds only a kind byte fixed at construction.
 */
package unnamed;

// Tink's public-key serialization; kind picks which key type it stands for.
public final class PublicKeyCodec {
    public final byte kind;

    public PublicKeyCodec(byte kind) {
        this.kind = kind;
    }
}
