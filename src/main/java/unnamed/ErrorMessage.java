/*
 * A message type that is registered with its default instance as soon as the class loads.
 */
package unnamed;

// RequestMessage's error payload (a protobuf-lite message; its fields are not read here).
public final class ErrorMessage extends WrapperConfig {
    private static final ErrorMessage DEFAULT_INSTANCE = new ErrorMessage();

    static {
        registerDefault(ErrorMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        // Op 4 builds a new instance, op 6 returns the shared default, and every other op answers
        // null.
        switch (op) {
            case 4:
                return new ErrorMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
