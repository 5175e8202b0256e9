package unnamed;

// ClientConfig's collection options as the policy collector reads them (a protobuf-lite message; unset fields read "").
public final class ClientOptions extends WrapperConfig {
    private static final ClientOptions DEFAULT_INSTANCE = new ClientOptions();

    static {
        registerDefault(ClientOptions.class, DEFAULT_INSTANCE);
    }

    public String primary = "";
    public String secondary = "";
    public String tertiary = "";

    public static ClientOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getPrimary() {
        return primary;
    }

    public final String getSecondary() {
        return secondary;
    }

    public final String getTertiary() {
        return tertiary;
    }

    @Override
    public final Object dispatch(int op) {
        switch (op) {
            case 4:
                return new ClientOptions();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
