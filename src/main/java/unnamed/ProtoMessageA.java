/*
 * Protobuf-lite message holding two nested message fields and an int bit field; its single default
 * instance is registered with GeneratedMessageLiteV3 when the class loads.
 */
package unnamed;

public final class ProtoMessageA extends GeneratedMessageLiteV3 {
    private static final ProtoMessageA DEFAULT_INSTANCE;
    private DataMessage dataField_;
    private ExtraMessage extraField_;
    private int bitField0_;

    static {
        DEFAULT_INSTANCE = new ProtoMessageA();
        GeneratedMessageLiteV3.registerDefaultInstance(ProtoMessageA.class, DEFAULT_INSTANCE);
    }

    // Answers the generated-message operation selected by index.
    @Override
    public final Object dynamicMethod(int i) {
        // Indices are 1-based: 1 gives the byte 1, 3 the schema info, 4 a fresh message, 5 a
        // builder and 6 the default instance; 2 and any other index throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageA();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
