/*
 * A protobuf-lite message holding an int field and a long field. The static initializer creates
 * the single default instance and registers it with the runtime. dynamicMethod then answers the
 * runtime's numbered requests from that instance.
 */
package unnamed;

public final class ProtoLiteMessage extends GeneratedMessageLiteV3 {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private int flags_;
    private long lastUpdate_;

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one. Request 1 yields the byte 1, 3 the message info, 4
        // a new empty message, 5 a builder bound to the default instance and 6 the default
        // instance itself; other values reach the default branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new ImmutableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoLiteMessage protoLiteMessage = new ProtoLiteMessage();
        DEFAULT_INSTANCE = protoLiteMessage;
        GeneratedMessageLiteV3.registerDefaultInstance(ProtoLiteMessage.class, protoLiteMessage);
    }
}
