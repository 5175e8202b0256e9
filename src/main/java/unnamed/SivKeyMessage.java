/*
 * newBuilder wraps a new, empty message in a MessageBuilder, and setKeyValue stores the bytes
 * under field number 3.
 */
package unnamed;

// Tink's AesGcmSivKey proto: version = 1, key_value = 3.
public final class SivKeyMessage extends TinkProtoMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new SivKeyMessage());
    }

    public void setKeyValue(ProtoBytes keyValue) {
        set(3, keyValue);
    }
}
