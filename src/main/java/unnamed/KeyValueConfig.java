/*
 * Holds a message with a version, a nested config entry and key and value byte strings, on top of
 * GeneratedMessage, with one shared default instance registered when the class loads. Instances
 * come from parseFrom, from newBuilder, or from dispatch, which the base class calls to get a
 * builder, a fresh instance or field layout info. Setting the config records its presence in
 * bitField0, while getConfig falls back to ConfigEntry's default when none was set.
 */
package unnamed;

import java.util.Objects;

public final class KeyValueConfig extends GeneratedMessage {
    public static final int UNSET_FLAG;
    private static final KeyValueConfig DEFAULT_INSTANCE;
    /**
     * Presence bits; bit 0 (value 1) is set by setConfig.
     */
    private int bitField0;
    private int version;
    private ConfigEntry config;
    private ByteStrings keyBytes;
    /**
     * Both byte fields start as ByteStrings.EMPTY and the setters reject null through
     * requireNonNull, so the getters never return null.
     */
    private ByteStrings valueBytes = keyBytes = ByteStrings.EMPTY;

    static {
        UNSET_FLAG = 0;
        // The default instance is built and registered in the static initializer, so parseFrom and
        // newBuilder always find it ready.
        KeyValueConfig messageInfo = new KeyValueConfig();
        DEFAULT_INSTANCE = messageInfo;
        GeneratedMessage.registerDefaultInstance(KeyValueConfig.class, messageInfo);
    }

    public static KeyValueConfig parseFrom(ByteStrings byteString, ExtensionRegistry extensionRegistryLite) {
        return (KeyValueConfig) GeneratedMessage.parsePartial(KeyValueConfig.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static KeyValueConfigBuilder newBuilder() {
        return (KeyValueConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return version;
    }

    public final ByteStrings getKeyBytes() {
        return keyBytes;
    }

    public final ByteStrings getValueBytes() {
        return valueBytes;
    }

    public final ConfigEntry getConfig() {
        ConfigEntry config = this.config;
        return config == null ? ConfigEntry.getDefaultInstance() : config;
    }

    public final void setConfig(ConfigEntry config) {
        this.config = config;
        this.bitField0 |= 1;
    }

    public final void setKeyBytes(ByteString string) {
        this.keyBytes = Objects.requireNonNull(string);
    }

    public final void setValueBytes(ByteString string) {
        this.valueBytes = Objects.requireNonNull(string);
    }

    @Override
    public final Object dispatch(MethodToInvoke method, GeneratedMessage other) {
        Object[] objectArray;
        // Ordinal 2 yields the field layout, 3 a new empty message and 4 a builder seeded with the
        // default instance; any other ordinal gets null.
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return null;
                } else {
                    return new KeyValueConfigBuilder(DEFAULT_INSTANCE);
                }
            } else {
                return new KeyValueConfig();
            }
        } else {
            objectArray = new Object[5];
            objectArray[0] = "";
            objectArray[1] = "";
            objectArray[2] = "";
            objectArray[3] = "";
            objectArray[4] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
    }
}
