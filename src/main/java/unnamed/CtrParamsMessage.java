/*
 * AES-CTR params proto whose only field, the IV size, is written and read back through the same
 * field number.
 */
package unnamed;

// Tink's AesCtrParams proto: iv_size = 1.
public final class CtrParamsMessage extends TinkProtoMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new CtrParamsMessage());
    }

    public void setIvSize(int ivSize) {
        set(1, ivSize);
    }

    public int getIvSize() {
        return intField(1);
    }
}
