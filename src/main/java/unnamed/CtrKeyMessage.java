/*
 * Holder for an AES-CTR key proto; newBuilder wraps a fresh instance, and the setters store params
 * and key bytes by field number.
 */
package unnamed;

// Tink's AesCtrKey proto: version = 1, params = 2, key_value = 3.
public final class CtrKeyMessage extends TinkProtoMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new CtrKeyMessage());
    }

    public void setParams(CtrParamsMessage params) {
        set(2, params);
    }

    public void setKeyValue(ProtoBytes keyValue) {
        set(3, keyValue);
    }
}
