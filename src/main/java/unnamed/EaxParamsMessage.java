/*
 * Reads and writes the IV size as an int in field 1 of the underlying TinkProtoMessage.
 */
package unnamed;

// Tink's AesEaxParams proto: iv_size = 1.
public final class EaxParamsMessage extends TinkProtoMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new EaxParamsMessage());
    }

    public void setIvSize(int ivSize) {
        set(1, ivSize);
    }

    public int getIvSize() {
        return intField(1);
    }
}
