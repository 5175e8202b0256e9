/*
 * Message type whose single default instance is registered with GeneratedMessageLiteV3 when the
 * class loads.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessageLiteV3 {
    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
    private int bitField;
    private ExtraData extraData;

    static {
        GeneratedMessageLiteV3.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int i) {
        // The selector is one-based: 1 gives byte 1, 3 the message info, 4 a new instance, 5 a
        // builder on the default instance and 6 the default instance; 2 and any other value end in
        // a thrown exception.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
