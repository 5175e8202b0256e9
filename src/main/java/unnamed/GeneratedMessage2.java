/*
 * A protocol-buffer-lite style message whose static block creates and registers a default
 * instance. dynamicMethod answers the runtime by request number: 1 returns the byte 1, 3 the
 * schema info, 4 a new instance, 5 a builder and 6 the default instance.
 */
package unnamed;

public final class GeneratedMessage2 extends
        GeneratedMessageLiteV3 {
    private static final GeneratedMessage2 DEFAULT_INSTANCE;
    private int flags_;
    private FieldList elements_;
    private int mode_;
    private int version_;

    static {
        GeneratedMessage2 temp = new GeneratedMessage2();
        DEFAULT_INSTANCE = temp;
        GeneratedMessageLiteV3.registerDefaultInstance(GeneratedMessage2.class, temp);
    }

    public GeneratedMessage2() {
        // The element list starts as the shared FieldFactory.EMPTY, not null.
        this.elements_ = FieldFactory.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Request 2 and any unknown number throw NullPointerException through throw null.
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", "", JsBridge
                        .DEFAULT_VALUE, "", JsBridge.DEFAULT_VALUE};
                GeneratedMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance,
                        "", objects);
            case 3:
                return new GeneratedMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
