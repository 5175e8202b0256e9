/*
 * Keeps one default instance, registered with WrapperConfig when the class first loads. dispatch
 * answers op 4 with a new empty message and op 6 with that default; any other op gets null.
 */
package unnamed;

// ClientConfig's retry policy (a protobuf-lite message; its fields are not read here).
public final class RetryPolicy extends WrapperConfig {
    private static final RetryPolicy DEFAULT_INSTANCE = new RetryPolicy();

    static {
        registerDefault(RetryPolicy.class, DEFAULT_INSTANCE);
    }

    public static RetryPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int op) {
        switch (op) {
            case 4:
                return new RetryPolicy();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
