/*
 * A message with flags, label and data fields. Its default instance is built and registered once
 * in the static initializer. dynamicMethod dispatches on the operation's ordinal: 2 returns a
 * RawMessageInfo over the default instance, 3 a new instance and 4 a builder seeded from the
 * default. Any other ordinal returns null.
 */
package unnamed;

public final class ProtoConfigMessage2 extends GeneratedMessage {
    private static final ProtoConfigMessage2 DEFAULT_INSTANCE;

    private int flags;

    static {
        ProtoConfigMessage2 defaultInstance = new ProtoConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoConfigMessage2.class, defaultInstance);
    }

    private String label = "";

    private ByteStrings data = ByteStrings.EMPTY;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessage message) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (ordinal == 3) {
            return new ProtoConfigMessage2();
        }
        if (ordinal == 4) {
            return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
        }
        return null;
    }
}
