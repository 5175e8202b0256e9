/*
 * Generated message type with four private fields and a shared default instance registered with
 * GeneratedMessage at class load.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedMessage {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int count_;
    private boolean enabled_;
    private int flags_;
    private int limit_;

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage3;
        GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, configMessage3);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessage obj) {
        // Dispatch by ordinal: 2 returns message info over the default instance, 3 a new empty
        // instance, and 4 a factory built on the default instance. Any other ordinal returns null.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return null;
                }
                return new MessageFactory(DEFAULT_INSTANCE);
            }
            return new ConfigMessage3();
        }
        Object[] objArr = {"", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }
}
