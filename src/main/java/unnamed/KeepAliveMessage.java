/*
 * One shared default instance is made and registered with WrapperConfig when the class loads;
 * dispatch then answers the runtime's requests by op code, 4 for a fresh instance and 6 for the
 * shared default.
 */
package unnamed;

// RequestMessage's keep-alive payload (a protobuf-lite message; its fields are not read here).
public final class KeepAliveMessage extends WrapperConfig {
    private static final KeepAliveMessage DEFAULT_INSTANCE = new KeepAliveMessage();

    static {
        registerDefault(KeepAliveMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        switch (op) {
            case 4:
                return new KeepAliveMessage();
            case 6:
                return DEFAULT_INSTANCE;
            // Any other op code answers null.
            default:
                return null;
        }
    }
}
