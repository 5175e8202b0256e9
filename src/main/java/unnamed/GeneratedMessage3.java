/*
 * Defines a message type with a presence bit field and two code fields, and registers one shared
 * default instance when the class is first initialized. Its runtime answers numbered requests
 * through dynamicMethod, which returns schema info, new instances, a builder or the shared
 * default.
 */
package unnamed;

public final class GeneratedMessage3 extends GeneratedMessageLiteV3 {
    private static final GeneratedMessage3 DEFAULT_INSTANCE = new GeneratedMessage3();

    private int presenceBits;

    private int firstCode;

    private int secondCode;

    static {
        GeneratedMessageLiteV3.registerDefault(GeneratedMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch works on i - 1. Request 1 returns the byte 1, 3 the message info, 4 a new
        // empty message, 5 a builder, and 6 the default instance. Any other value, including 2,
        // throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", FirstCodeType.verifier, "", SecondCodeType.verifier};
                GeneratedMessage3 defaultInstance = GeneratedMessage3.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new GeneratedMessage3();
            case 4:
                return new MessageBuilder(GeneratedMessage3.DEFAULT_INSTANCE);
            case 5:
                return GeneratedMessage3.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
