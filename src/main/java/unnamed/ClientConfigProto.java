/*
 * Protobuf-lite message holding optional settings, an integer version and a byte payload, with one
 * shared default instance registered at class load. newMessageInstance serves the runtime's
 * requests by method ordinal: schema info, a new empty message, or a builder.
 */
package unnamed;

import java.util.Objects;

public final class ClientConfigProto extends GeneratedMessage {
    public static final int UNSET_TAG;
    private static final ClientConfigProto DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Whether settings are set is tracked by bit 1 of bitField, which setSettings turns on.
     */
    private SettingsMessage5 settings;
    private int version;
    private ByteString payload = ByteString.EMPTY;

    static {
        UNSET_TAG = 0;
        DEFAULT_INSTANCE = new ClientConfigProto();
        GeneratedMessage.registerDefaultInstance(ClientConfigProto.class, DEFAULT_INSTANCE);
    }

    public final void setSettings(SettingsMessage5 settings) {
        this.settings = settings;
        this.bitField |= 1;
    }

    public final void setPayload(ByteString payload) {
        // Null is rejected, so together with the EMPTY starting value this setter never leaves the
        // payload null.
        Objects.requireNonNull(payload);
        this.payload = payload;
    }

    public static DefaultSchemaWrapper newBuilder() {
        return (DefaultSchemaWrapper) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ClientConfigProto parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        // This is a partial parse, so required-field initialization is not checked.
        return (ClientConfigProto) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ClientConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessage
    public final Object newMessageInstance(MessageMethod method, GeneratedMessage message) {
        // Ordinal 2 yields schema info, 3 a fresh message and 4 a builder; any other ordinal
        // returns null.
        switch (method.ordinal()) {
            case 2:
                Object[] objArr = {"", "", "", ""};
                ClientConfigProto clientConfigProto = DEFAULT_INSTANCE;
                return new RawMessageInfo(clientConfigProto, "", objArr);
            case 3:
                return new ClientConfigProto();
            case 4:
                return new DefaultSchemaWrapper(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final SettingsMessage5 getSettings() {
        SettingsMessage5 settingsMessage5 = this.settings;
        // Unset settings read as the shared default instance instead of null.
        return settingsMessage5 == null ? SettingsMessage5.getDefaultInstance() : settingsMessage5;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final int getVersion() {
        return this.version;
    }
}
