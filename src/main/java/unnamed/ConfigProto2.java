/*
 * Protocol-buffer message holding a nested settings message and two integer fields, backed by one
 * shared default instance that is registered at class load. Parsing and builders both go through
 * that instance, and dynamicMethod answers the runtime's requests for schema info, new instances
 * and builders by request ordinal.
 */
package unnamed;

public final class ConfigProto2 extends GeneratedMessage {
    private static final ConfigProto2 DEFAULT_INSTANCE;
    private int bitField;
    private SettingsMessage5 detail;
    private int count;
    private int limit;

    static {
        ConfigProto2 configProto2 = new ConfigProto2();
        DEFAULT_INSTANCE = configProto2;
        GeneratedMessage.registerDefaultInstance(ConfigProto2.class, configProto2);
    }

    public static ConfigProto2 parseFrom(ByteStrings byteStrings, ExtensionRegistry extensionRegistry) {
        return (ConfigProto2) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, byteStrings, extensionRegistry);
    }

    public static ConfigProto2Builder newBuilder() {
        return (ConfigProto2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final void setDetail(SettingsMessage5 settingsMessage5) {
        this.detail = settingsMessage5;
        // Bit 1 of bitField records that detail was explicitly set.
        this.bitField |= 1;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessage generatedMessage) {
        // Ordinal 2 returns the schema description, 3 a fresh empty message and 4 a builder seeded
        // from the default; every other ordinal returns null.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        } else if (ordinal == 3) {
            return new ConfigProto2();
        } else {
            if (ordinal != 4) {
                return null;
            }
            return new ConfigProto2Builder(DEFAULT_INSTANCE);
        }
    }

    public final SettingsMessage5 getDetail() {
        SettingsMessage5 settingsMessage5 = this.detail;
        // An unset detail reads as the nested type's default instance, never as null.
        return settingsMessage5 == null ? SettingsMessage5.getDefaultInstance() : settingsMessage5;
    }
}
