/*
 * A protobuf-lite style message with one shared default instance. dispatch answers 4 with a fresh
 * instance, 6 with that default and every other op with null.
 */
package unnamed;

// ProtoOneofMessage's fourth oneof case (a protobuf-lite message; its fields are not read here).
public final class FourthCasePayload extends WrapperConfig {
    private static final FourthCasePayload DEFAULT_INSTANCE = new FourthCasePayload();

    static {
        // Runs at class initialization after DEFAULT_INSTANCE is assigned, because static
        // initializers run in textual order.
        registerDefault(FourthCasePayload.class, DEFAULT_INSTANCE);
    }

    public static FourthCasePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int op) {
        switch (op) {
            case 4:
                return new FourthCasePayload();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
