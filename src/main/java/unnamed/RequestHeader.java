package unnamed;

// RequestMessage's header (a protobuf-lite message; its fields are not read here).
public final class RequestHeader extends WrapperConfig {
    private static final RequestHeader DEFAULT_INSTANCE = new RequestHeader();

    static {
        registerDefault(RequestHeader.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        switch (op) {
            case 4:
                return new RequestHeader();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
