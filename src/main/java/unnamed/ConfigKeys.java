/*
 * Declares the ads SDK's flags as shared static constants. The switches take a count, a key, two
 * defaults and a trailing byte. The three ClickUrlBuilder entries take only a key and two string
 * defaults. Both defaults are equal in every entry, so a flag reads the same whichever default is
 * taken.
 */
package unnamed;

/** Flags of the ads SDK, read through Registry.DEFAULT.thirdHelper; without served values they keep their defaults. */
public final class ConfigKeys {
    // whether the tagging library's clicks go through the click handler
    public static final BooleanFlag CLICK_HANDLER_ENABLED =
            new BooleanFlag(1, "gads:tagging_library:click_handler:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    // whether the ads clearcut logger is loaded
    public static final BooleanFlag CLEARCUT_ENABLED =
            new BooleanFlag(1, "gads:clearcut_logging:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    // DependencyFactory's flags: whether the config holder takes the second config source; whether
    // token requests run on the high, else the normal, else the low priority executor; the two
    // cache-load retry timeouts (ms)
    // whether queued ad requests are dropped while the SDK is not ready
    public static final BooleanFlag QUEUE_GATE =
            new BooleanFlag(1, "gads:request_queue:gate_on_ready", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * The default is 5000 ms, written as a long, unlike the int 1000 ms of FOURTH_KEY and
     * FIFTH_KEY below.
     */
    public static final BooleanFlag CACHE_LOAD_TIMEOUT =
            new BooleanFlag(1, "gads:cache_loader:load_timeout_ms", 5000L, 5000L, (byte) 2);
    /**
     * Off by default, so the config holder stays on its first source.
     */
    public static final BooleanFlag FIRST_KEY =
            new BooleanFlag(1, "gads:config_holder:use_second_source", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * Checked before THIRD_KEY: with this on, token requests use the high priority executor
     * whatever THIRD_KEY says.
     */
    public static final BooleanFlag SECOND_KEY =
            new BooleanFlag(1, "gads:token:high_priority", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * Only decides when SECOND_KEY is off; with both at their off defaults, tokens go to the low
     * priority executor.
     */
    public static final BooleanFlag THIRD_KEY =
            new BooleanFlag(1, "gads:token:normal_priority", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * The first cache-load retry timeout, 1000 ms, given as an int.
     */
    public static final BooleanFlag FOURTH_KEY =
            new BooleanFlag(1, "gads:cache_loader:timeout_ms", 1000, 1000, (byte) 1);
    /**
     * The second retry timeout, also 1000 ms as an int.
     */
    public static final BooleanFlag FIFTH_KEY =
            new BooleanFlag(1, "gads:cache_loader:second_timeout_ms", 1000, 1000, (byte) 1);
    // AdPipeline's cache-service client: connect at once on initialize, else connect in the
    // background after it; a native ad load first starts the SDK's runtime; a test-mode request
    // turns the device signals on
    public static final BooleanFlag CONNECT_ON_INIT =
            new BooleanFlag(1, "gads:cache:bind_on_init", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    public static final BooleanFlag CONNECT_LATER =
            new BooleanFlag(1, "gads:cache:bind_on_init_in_background", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * Off by default, so a native ad load does not start the runtime first.
     */
    public static final BooleanFlag START_RUNTIME_ON_LOAD =
            new BooleanFlag(1, "gads:native_ad_loader:start_runtime", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * Off by default, so a test-mode request leaves the device signals as they were.
     */
    public static final BooleanFlag APPLY_TEST_MODE =
            new BooleanFlag(1, "gads:test_mode:device_signals", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    // ClickUrlBuilder's flags: the substring that makes a click URL take the measurement signal,
    // and the names of the random and signal-type query parameters it appends
    public static final BooleanFlag ELIGIBLE_URL_KEY =
            new BooleanFlag("gads:attribution_reporting:eligible_url_substring", "/aclk", "/aclk");
    /**
     * With the defaults, a click URL qualifies when /aclk occurs anywhere in it, and the appended
     * parameters are named rnd and sigtype.
     */
    public static final BooleanFlag RANDOM_PARAM_KEY =
            new BooleanFlag("gads:attribution_reporting:random_param", "rnd", "rnd");
    public static final BooleanFlag SIGNAL_TYPE_PARAM_KEY =
            new BooleanFlag("gads:attribution_reporting:signal_type_param", "sigtype", "sigtype");
    // whether signal collection copies its SDK-core start/end times into the request's bundle
    public static final BooleanFlag V2 =
            new BooleanFlag(1, "gads:signals:sdkcore_timing:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    // whether tracked views are checked at CUSTOM_INTERVAL_MS instead of the monitor's default gap
    public static final BooleanFlag CUSTOM_INTERVAL_ENABLED =
            new BooleanFlag(1, "gads:active_view:custom_interval:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * 200 ms, given as a long. With CUSTOM_INTERVAL_ENABLED on, each tracked view is checked five
     * times a second.
     */
    public static final BooleanFlag CUSTOM_INTERVAL_MS =
            new BooleanFlag(1, "gads:active_view:custom_interval_ms", 200L, 200L, (byte) 2);
}
