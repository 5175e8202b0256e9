/*
 * Only stores the kind byte that selects the key type; no serialization happens here.
 */
package unnamed;

// Tink's signature-key serialization; kind picks which key type it stands for.
public final class SignatureCodec {
    public final byte kind;

    public SignatureCodec(byte kind) {
        this.kind = kind;
    }
}
