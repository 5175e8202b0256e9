/*
 * An empty protobuf-lite message with one shared default, registered at class load, and the
 * dispatch hook the library calls.
 */
package unnamed;

// ClientConfig's network settings (a protobuf-lite message; its fields are not read here).
public final class NetworkConfig extends WrapperConfig {
    private static final NetworkConfig DEFAULT_INSTANCE = new NetworkConfig();

    static {
        // Runs once at class initialisation; DEFAULT_INSTANCE must stay declared above this block,
        // or null would be registered.
        registerDefault(NetworkConfig.class, DEFAULT_INSTANCE);
    }

    public static NetworkConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Op 4 makes a fresh message, op 6 returns the shared default, and every other op gives null.
     */
    @Override
    public final Object dispatch(int op) {
        switch (op) {
            case 4:
                return new NetworkConfig();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
