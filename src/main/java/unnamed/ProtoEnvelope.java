/*
 * Defines a lite protobuf message whose behaviour comes from the generated-message base class; the
 * static block registers one shared default instance with it.
 */
package unnamed;

public final class ProtoEnvelope extends GeneratedMessageLiteV3 {
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private pc6 zze;
    @Override
    public final Object dispatchMethod(int method) {
        // The code is shifted down by one: 1 returns byte 1, 3 the schema info, 4 a new instance,
        // 5 a builder and 6 the default instance. Other codes end in a NullPointerException from
        // throw null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoEnvelope();
            }
            case 4: {
                return new DefaultInstanceBuilder(
                        DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
    private static final ProtoEnvelope DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ProtoEnvelope();
        GeneratedMessageLiteV3.registerDefaultInstance(
                ProtoEnvelope.class, DEFAULT_INSTANCE);
    }
}
