package unnamed;

// Keys of the timings a signal request keeps in its bundle.
public enum SignalKey {
    PUBLIC_API_CALL,
    DYNAMITE_ENTER,
    GET_SIGNALS_SDKCORE_START,
    GET_SIGNALS_SDKCORE_END;

    // The bundle key: the constant's name in lower case.
    public final String key() {
        return name().toLowerCase(java.util.Locale.US);
    }
}
