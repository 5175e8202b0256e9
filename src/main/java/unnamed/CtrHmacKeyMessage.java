/*
 * The setters place the two nested key messages by proto field number through the inherited set;
 * newBuilder wraps a fresh, empty instance.
 */
package unnamed;

// Tink's AesCtrHmacAeadKey proto: version = 1, aes_ctr_key = 2, hmac_key = 3.
public final class CtrHmacKeyMessage extends TinkProtoMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new CtrHmacKeyMessage());
    }

    public void setAesCtrKey(CtrKeyMessage key) {
        set(2, key);
    }

    public void setHmacKey(HmacKeyMessage key) {
        set(3, key);
    }
}
