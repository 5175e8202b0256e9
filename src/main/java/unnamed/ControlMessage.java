/*
 * Registers a shared default instance at class load and answers two dispatch codes.
 */
package unnamed;

// RequestMessage's control payload (a protobuf-lite message; its fields are not read here).
public final class ControlMessage extends WrapperConfig {
    private static final ControlMessage DEFAULT_INSTANCE = new ControlMessage();

    static {
        registerDefault(ControlMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        // Op 4 makes a fresh instance, op 6 returns the shared default, and any other op gives
        // null.
        switch (op) {
            case 4:
                return new ControlMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
