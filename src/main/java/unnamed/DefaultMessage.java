package unnamed;

public final class DefaultMessage extends GeneratedMessageLiteV3 {
    private static final DefaultMessage DEFAULT_INSTANCE;

    static {
        GeneratedMessageLiteV3.registerDefault(DefaultMessage.class, DEFAULT_INSTANCE = new DefaultMessage());
    }

    @Override
    public final Object handleOperation(final int n) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new SchemaInfo(DefaultMessage.DEFAULT_INSTANCE, "\u0004\u0000", (Object[]) null);
            }
            case 3: {
                return new DefaultMessage();
            }
            case 4: {
                return new DefaultInstanceBuilder(DefaultMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return DefaultMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
