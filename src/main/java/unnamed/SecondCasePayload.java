/*
 * A protobuf-lite message with no fields of its own; the static block registers its shared
 * default, and dispatch answers 4 with a new instance, 6 with that default and anything else with
 * null.
 */
package unnamed;

// ProtoOneofMessage's second oneof case (a protobuf-lite message; its fields are not read here).
public final class SecondCasePayload extends WrapperConfig {
    private static final SecondCasePayload DEFAULT_INSTANCE = new SecondCasePayload();

    static {
        registerDefault(SecondCasePayload.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        switch (op) {
            case 4:
                return new SecondCasePayload();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
