/*
 * Message type whose single default instance is registered with WrapperConfig when the class loads
 * and then serves as the template for parsing, building and schema lookups. parseFrom parses a
 * stream against that default and checks the result before casting it. dynamicMethod answers
 * framework requests by operation code, returning schema info, a new empty message, a builder, the
 * default or a parser.
 */
package unnamed;

import java.io.InputStream;

public final class ConfigMessage2 extends WrapperConfig {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private int bitField0;
    private String name = "";
    private boolean enabled;
    private int version;
    private boolean flagOne;
    private boolean flagTwo;
    private boolean flagThree;
    private MessageList items = ArrayMessageList.EMPTY;

    static {
        // Registration runs in the static block, so the default is known to WrapperConfig before
        // any parse or lookup uses this class.
        WrapperConfig.registerDefault(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage2 parseFrom(InputStream input, ExtensionRegistryLookup registry) throws InvalidMessageException {
        WrapperConfig message = WrapperConfig.parsePartial(DEFAULT_INSTANCE, InputReader.fromStream(input), registry);
        // The partial parse may yield an incomplete message, and this check runs on it before it
        // is returned.
        WrapperConfig.checkInitialized(message);
        return (ConfigMessage2) message;
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // Codes are shifted down by one, so operation 4 reaches case 3 and returns a fresh empty
        // message, and operation 7 reaches the parser.
        int opIndex = operation - 1;
        Object[] args;

        switch (opIndex) {
            case 1:
                return null;
            case 2:
                args = new Object[]{"", "", "", "", "", ConfigVersion.internalGetVerifier(), "", "", ""};
                return new MessageSchemaInfo(ConfigMessage2.DEFAULT_INSTANCE, "", args);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(ConfigMessage2.DEFAULT_INSTANCE);
            case 5:
                return ConfigMessage2.DEFAULT_INSTANCE;
            case 6:
                return WrapperConfig.parserFor(ConfigMessage2.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void checkVersion() {
        ConfigVersion.forNumber(version);
    }
}
