/*
 * Protobuf-lite message whose static block creates and registers its default instance, and whose
 * dispatch answers the runtime's numbered requests.
 */
package unnamed;

public final class GeneratedMessageLite2 extends GeneratedMessageLiteV3 {
    private static final GeneratedMessageLite2 DEFAULT_INSTANCE;
    private int flags_;
    private int mode_;


    static {
        GeneratedMessageLite2 component = new GeneratedMessageLite2();
        DEFAULT_INSTANCE = component;
        registerDefaultInstance(GeneratedMessageLite2.class, component);
    }

    @Override
    public final Object dispatch(int i) {
        // Codes are shifted down by one: 1 returns byte 1, 3 the message info, 4 a new instance, 5
        // a builder over the default instance and 6 the default itself; any other value, 2
        // included, throws NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    throw null;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new GeneratedMessageLite2();
        }
        Object[] objArr = {"", "", ObjectChecks.VERIFIER};
        GeneratedMessageLite2 defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objArr);
    }
}
