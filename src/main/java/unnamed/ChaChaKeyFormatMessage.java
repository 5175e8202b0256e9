/*
 * The message has no fields, so one shared empty instance serves as the default, and parseFrom
 * fills a fresh instance through TinkProtoMessage.parse without using the registry argument.
 */
package unnamed;

// Tink's ChaCha20Poly1305KeyFormat proto: no fields.
public final class ChaChaKeyFormatMessage extends TinkProtoMessage {
    private static final ChaChaKeyFormatMessage DEFAULT_INSTANCE = new ChaChaKeyFormatMessage();

    public static ChaChaKeyFormatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChaChaKeyFormatMessage parseFrom(ProtoByteString bytes, ProtoExtensionRegistry registry)
            throws ProtoParseException {
        return parse(bytes, new ChaChaKeyFormatMessage());
    }
}
