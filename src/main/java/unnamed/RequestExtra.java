/*
 * A message type with one shared default instance, registered in its static initializer; dispatch
 * makes a new instance or returns that default, chosen by op code.
 */
package unnamed;

// RequestMessage's extra part (a protobuf-lite message; its fields are not read here).
public final class RequestExtra extends WrapperConfig {
    private static final RequestExtra DEFAULT_INSTANCE = new RequestExtra();

    static {
        registerDefault(RequestExtra.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        // Op 4 builds a fresh empty message and op 6 returns the shared default; every other op
        // returns null.
        switch (op) {
            case 4:
                return new RequestExtra();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
