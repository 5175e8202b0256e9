/*
 * A generated lite message type. A shared default instance is created and registered when the
 * class loads, and dynamicMethod answers the runtime's requests for message info, new instances
 * and builders, using that default instance for the info and the builder.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_FIVE = 5;

    /**
     * Starts at 1000; the other fields start at zero or null.
     */
    private int timeoutMs_ = 1000;
    private int maxRetries_;
    private int retryCount_;
    private DetailsMessage details_;
    private int limit_;
    private int bitField0_;

    private static final ConfigMessage DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage message) {
        // Ordinal 2 builds the message info, 3 a new instance, 4 a builder.
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    // Any other ordinal is answered with null.
                    return null;
                }
                return new DefaultInstanceBuilder2(DEFAULT_INSTANCE);
            }
            return new ConfigMessage();
        }
        // The object array passed to the message info has the schema verifier at index 2.
        Object[] mi = {"", "", SchemaFactory.getVerifier(), "", "", "", ""};
        String info = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, info, mi);
    }

    static {

        // Must be assigned before registration, because both the builder and the message info
        // refer to it.
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessage.registerDefaultInstance(
                ConfigMessage.class,
                DEFAULT_INSTANCE
                );
    }
}
