/*
 * Message type with one shared default instance, registered when the class is loaded.
 */
package unnamed;

// ProtoOneofMessage's third oneof case (a protobuf-lite message; its fields are not read here).
public final class ThirdCasePayload extends WrapperConfig {
    private static final ThirdCasePayload DEFAULT_INSTANCE = new ThirdCasePayload();

    static {
        registerDefault(ThirdCasePayload.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        // Op 4 makes a fresh message, op 6 gives the shared default, and every other op returns
        // null.
        switch (op) {
            case 4:
                return new ThirdCasePayload();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
