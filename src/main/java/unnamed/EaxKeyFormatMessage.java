/*
 * Typed accessors over TinkProtoMessage's numbered fields: params as a nested message in field 1
 * and the key size as an int in field 2. Builders and parsing start from a fresh instance each
 * time.
 */
package unnamed;

// Tink's AesEaxKeyFormat proto: params = 1, key_size = 2.
public final class EaxKeyFormatMessage extends TinkProtoMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new EaxKeyFormatMessage());
    }

    public static EaxKeyFormatMessage parseFrom(ProtoByteString bytes, ProtoExtensionRegistry registry)
            throws ProtoParseException {
        return parse(bytes, new EaxKeyFormatMessage());
    }

    public void setParams(EaxParamsMessage params) {
        set(1, params);
    }

    public EaxParamsMessage getParams() {
        return messageField(1, new EaxParamsMessage());
    }

    public void setKeySize(int keySize) {
        set(2, keySize);
    }

    public int getKeySize() {
        return intField(2);
    }
}
