/*
 * Message whose setters store each value under its proto field number through set.
 */
package unnamed;

// Tink's HmacKey proto: version = 1, params = 2, key_value = 3.
public final class HmacKeyMessage extends TinkProtoMessage {
    /**
     * Each builder starts from a new, empty message.
     */
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HmacKeyMessage());
    }

    public void setParams(HmacParamsMessage params) {
        set(2, params);
    }

    public void setKeyValue(ProtoBytes keyValue) {
        set(3, keyValue);
    }
}
