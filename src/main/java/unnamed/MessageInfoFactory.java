/*
 * Supplies schema info for message classes, with behaviour set by the type byte. The shared
 * INSTANCE (type 0) accepts any LiteMessage subclass and asks that class's default instance for
 * its schema. Any other type supports nothing and throws if asked for info.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoProvider {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory((byte) 0);
    public final byte type;

    public MessageInfoFactory(byte b) {
        this.type = b;
    }

    @Override // unnamed.MessageInfoProvider
    public final MessageSchemaInfo createMessageInfo(Class cls) {
        switch (this.type) {
            case 0:
                if (LiteMessage.class.isAssignableFrom(cls)) {
                    try {
                        // The schema is obtained by invoking BUILD_MESSAGE_INFO on the default
                        // instance. Failures are passed to Assertions.fail, and null is returned
                        // if that call returns.
                        return (MessageSchemaInfo) LiteMessage.getDefaultInstance(cls.asSubclass(LiteMessage.class)).invoke(MethodKind.BUILD_MESSAGE_INFO);
                    } catch (Exception e) {
                        Assertions.fail("Unable to get message info for ".concat(cls.getName()), e);
                        return null;
                    }
                }
                // Classes that are not LiteMessage are logged and yield null rather than an
                // exception.
                AppLogger.error("Unsupported message type: ".concat(cls.getName()));
                return null;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override // unnamed.MessageInfoProvider
    public final boolean isSupported(Class cls) {
        switch (this.type) {
            case 0:
                return LiteMessage.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
