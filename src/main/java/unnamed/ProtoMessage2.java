/*
 * Message type whose single default instance is created and registered in the static block.
 * dispatchMethod returns metadata, new instances and builders for it.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLiteV3 {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private boolean flag1_;
    private boolean flag2_;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        GeneratedMessageLiteV3.registerDefaultInstance(ProtoMessage2.class, protoMessage2);
    }

    /**
     * The selector is shifted down by one. 0 gives the byte 1, 2 the schema info, 3 a new empty
     * message, 4 a builder on the default instance, and 5 the default instance. Any other value, 1
     * included, reaches throw null, which raises NullPointerException.
     */
    @Override
    public final Object dispatchMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Defaults.fieldVerifier, "", JsBridge.valueVerifier, "", ""});
        }
        if (i2 == 3) {
            return new ProtoMessage2();
        }
        if (i2 == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
