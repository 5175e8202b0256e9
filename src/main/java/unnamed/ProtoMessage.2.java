package unnamed;

public final class ProtoMessage extends LiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage protoMessage0 = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage0;
        LiteMessage.registerDefault(ProtoMessage.class,
                protoMessage0);
    }

    private boolean active;
    private int bitField;

    private boolean enabled;

    @Override
    public final Object dispatchMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoMessage protoMessage0 = DEFAULT_INSTANCE;
                return new SchemaInfo(
                        protoMessage0,
                        "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
