/*
 * parseFrom parses the bytes into a new message, leaving the extension registry unused; getVersion
 * reads int field 1 and getParams reads field 2 as a KmsAeadKeyFormatMessage.
 */
package unnamed;

// Tink's KmsAeadKey proto: version = 1, params = 2.
public final class KmsAeadKeyMessage extends TinkProtoMessage {
    public static KmsAeadKeyMessage parseFrom(ProtoByteString bytes, ProtoExtensionRegistry registry)
            throws ProtoParseException {
        return parse(bytes, new KmsAeadKeyMessage());
    }

    public int getVersion() {
        return intField(1);
    }

    public KmsAeadKeyFormatMessage getParams() {
        return messageField(2, new KmsAeadKeyFormatMessage());
    }
}
