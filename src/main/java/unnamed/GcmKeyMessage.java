/*
 * Reads the AES-GCM key message, taking the version from field 1 and the key bytes from field 3.
 */
package unnamed;

// Tink's AesGcmKey proto: version = 1, key_value = 3.
public final class GcmKeyMessage extends TinkProtoMessage {
    public static GcmKeyMessage parseFrom(ProtoByteString bytes, ProtoExtensionRegistry registry) throws ProtoParseException {
        // The registry is not used; parsing goes through the shared parse helper into a new
        // message.
        return parse(bytes, new GcmKeyMessage());
    }

    public int getVersion() {
        return intField(1);
    }

    public ProtoBytes getKeyValue() {
        return bytesField(3);
    }
}
