package unnamed;

// The ads SDK's timing signal names: when the public API was called and when the load entered the SDK.
public enum SignalKey {
    PUBLIC_API_CALL("public_api_call"),
    DYNAMITE_ENTER("dynamite_enter");

    private final String key;

    SignalKey(String key) {
        this.key = key;
    }

    public final String key() {
        return key;
    }
}
