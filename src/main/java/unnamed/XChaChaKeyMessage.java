/*
 * newBuilder wraps a fresh empty message; setKeyValue stores the bytes under field number 3.
 */
package unnamed;

// Tink's XChaCha20Poly1305Key proto: version = 1, key_value = 3.
public final class XChaChaKeyMessage extends TinkProtoMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new XChaChaKeyMessage());
    }

    public void setKeyValue(ProtoBytes keyValue) {
        set(3, keyValue);
    }
}
