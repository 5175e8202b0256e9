/*
 * A lite message with two int fields and two long fields, whose single default instance is built
 * and registered with LiteMessage when the class loads. dynamicMethod answers the runtime's
 * requests by ordinal with schema info, a fresh instance or a builder over the default instance.
 */
package unnamed;

public final class ConfigMessage5 extends LiteMessage {

    private int bitField0_;
    private int state_;
    private int mode_;
    private long startTime_;
    private long endTime_;
    private static final ConfigMessage5 DEFAULT_INSTANCE;

    static {
        ConfigMessage5 defaultInstance = new ConfigMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ConfigMessage5.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, LiteMessage message) {
        // Ordinals other than 2, 3 and 4 get null.
        switch (method.ordinal()) {
            case 2:
                Object[] objArr = {"", "", FieldType2.CONFIG_ENUM_VERIFIER, "", "", ""};
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage5();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
