/*
 * Message holding a payload byte string, a version and an optional nested SettingsProto, with
 * bitField0 recording whether settings was assigned. Instances come from parseFrom or newBuilder,
 * and both start from the default instance registered in the static initializer. dynamicMethod
 * returns a builder, schema info or a new instance by ordinal, and null for any other ordinal.
 */
package unnamed;

import java.util.Objects;

public final class ProtoSettings extends ProtoMessage {
    public static final int DEFAULT_TAG;
    private static final ProtoSettings DEFAULT_INSTANCE;

    /**
     * setPayload rejects null and the field starts as ByteStrings.EMPTY, so getPayload never
     * returns null.
     */
    private ByteStrings payload = ByteStrings.EMPTY;
    private int bitField0;
    private int version;
    private SettingsProto settings;

    public ProtoSettings() {}

    public static ProtoSettings parseFrom(ByteStrings input, ExtensionLookup extensionRegistry) {
        return (ProtoSettings) ProtoMessage.parseMessage(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MessageMethod m, ProtoMessage obj) {
        switch (m.ordinal()) {
            case 4: {
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoSettings();
            }
        }
        return null;
    }

    public static ProtoSettingsBuilder newBuilder() {
        // The builder comes from the default instance's createBuilder and is cast to
        // ProtoSettingsBuilder.
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final SettingsProto getSettings() {
        SettingsProto settings = this.settings;
        // An unassigned message reads as SettingsProto's default instance instead of null.
        if(settings == null)
            settings = SettingsProto.getDefaultInstance();
        return settings;
    }

    public final ByteStrings getPayload() {
        return this.payload;
    }

    public final void setSettings(SettingsProto settings) {
        this.settings = settings;
        // Bit 0 of bitField0 records that settings was assigned.
        this.bitField0 |= 1;
    }

    public final void setPayload(ByteStrings payload) {
        Objects.requireNonNull(payload);
        this.payload = payload;
    }

    public final int getVersion() {
        return this.version;
    }

    static {
        DEFAULT_TAG = 0;
        DEFAULT_INSTANCE = new ProtoSettings();
        ProtoMessage.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }
}
