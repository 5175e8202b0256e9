/*
 * Message with a single int flags field, built around one default instance that the static
 * initializer creates and registers with ProtoMessage. parseFrom passes that instance to
 * ProtoMessage.parseMessage as the prototype, and dynamicMethod answers requests by ordinal with a
 * MessageFactory, schema info or a fresh instance.
 */
package unnamed;

public final class ProtoFlags2 extends ProtoMessage {
    private static final ProtoFlags2 DEFAULT_INSTANCE;

    private int flags;

    public ProtoFlags2() {}

    public static ProtoFlags2 parseFrom(ByteStrings input, ExtensionLookup extensionRegistry) {
        return (ProtoFlags2) ProtoMessage.parseMessage(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MessageMethod m, ProtoMessage obj) {
        // Any ordinal not listed returns null.
        switch (m.ordinal()) {
            case 4: {
                return new MessageFactory(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[]{""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoFlags2();
            }
        }
        return null;
    }

    public static ProtoFlags2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return flags;
    }

    static {
        ProtoFlags2 defaultInstance = new ProtoFlags2();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the prototype with ProtoMessage once, when the class initializes.
        ProtoMessage.registerDefaultInstance(ProtoFlags2.class, defaultInstance);
    }
}
