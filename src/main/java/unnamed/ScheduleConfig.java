package unnamed;

// The schedule payload of an ad config entry; its fields are not in the sources, so a parse keeps them unknown.
public final class ScheduleConfig extends GeneratedMessage {
    private static final ScheduleConfig DEFAULT_INSTANCE = new ScheduleConfig();

    static {
        GeneratedMessage.registerDefaultInstance(ScheduleConfig.class, DEFAULT_INSTANCE);
    }

    public static ScheduleConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(MethodToInvoke method, GeneratedMessage message) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ScheduleConfig();
            case NEW_BUILDER:
                return new LiteSchemaBase(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
