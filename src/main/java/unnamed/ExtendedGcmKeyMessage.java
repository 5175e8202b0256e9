/*
 * Reads fields by number from the parsed message: the version as an int, the params as a nested
 * message and the key as bytes.
 */
package unnamed;

// Tink's XAesGcmKey proto: version = 1, params = 2, key_value = 3.
public final class ExtendedGcmKeyMessage extends TinkProtoMessage {
    public static ExtendedGcmKeyMessage parseFrom(ProtoByteString bytes, ProtoExtensionRegistry registry)
            throws ProtoParseException {
        // Every call parses into a fresh, empty message.
        return parse(bytes, new ExtendedGcmKeyMessage());
    }

    public int getVersion() {
        return intField(1);
    }

    public ExtendedGcmParamsMessage getParams() {
        return messageField(2, new ExtendedGcmParamsMessage());
    }

    public ProtoBytes getKeyValue() {
        return bytesField(3);
    }
}
