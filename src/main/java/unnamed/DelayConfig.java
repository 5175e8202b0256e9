/*
 * Protobuf-lite style message with four integer settings, each set to 1000 by the constructor; one
 * shared default instance is registered at class load and seeds the builder.
 */
package unnamed;

public final class DelayConfig extends ProtoLiteMessage {
    private int bitField0_;

    private int timeoutMs;

    private int retryDelayMs;

    private int pollIntervalMs;

    private int idleTimeMs;

    public DelayConfig() {
        this.timeoutMs = 1000;
        this.retryDelayMs = 1000;
        this.pollIntervalMs = 1000;
        this.idleTimeMs = 1000;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, ProtoLiteMessage instance) {
        // Only ordinals 2, 3 and 4 are handled; any other returns null.
        switch (method.ordinal()) {
            case 2:
                EnumValueVerifier verifier = EnumValueVerifier.INSTANCE;
                return new MessageSchemaInfo(DelayConfig.DEFAULT_INSTANCE, "", new Object[]{"", "", verifier, "", verifier, "", verifier, "", verifier});
            case 3:
                return new DelayConfig();
            case 4:
                return new DelayConfigBuilder(DelayConfig.DEFAULT_INSTANCE);
        }
        return null;
    }

    private static final DelayConfig DEFAULT_INSTANCE = new DelayConfig();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order.
        ProtoLiteMessage.registerDefaultInstance(DelayConfig.class, DEFAULT_INSTANCE);
    }
}
