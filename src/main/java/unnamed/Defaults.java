package unnamed;

// Shared defaults of the bundled libraries.
public final class Defaults {
    // the ads settings cache load timeout (ms), read from its flag
    public static final Provider2 timeout = ConfigKeys.CACHE_LOAD_TIMEOUT::getValue;
}
