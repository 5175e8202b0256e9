/*
 * Holds the ads flags as constants: plain Flags with sources, and BooleanFlags for app-open
 * loading.
 */
package unnamed;

// Ads SDK flags TaskSource reads through ConfigRegistry; none are served, so each reads as its default.
public final class Flags {
    /**
     * Each of these Flags gets its own new FlagSource, and get() gives its Boolean.FALSE default.
     */
    public static final Flag REFERRER_REPORTING = new Flag("gads:install_referrer:reporting:enabled", new FlagSource(), Boolean.FALSE);
    public static final Flag REFERRER_UNSAMPLED = new Flag("gads:install_referrer:unsampled_errors:enabled", new FlagSource(), Boolean.FALSE);
    /**
     * Off by default, so flags are not persisted asynchronously.
     */
    public static final Flag PERSIST_FLAGS_ASYNC = new Flag("gads:persist_flags:async:enabled", new FlagSource(), Boolean.FALSE);
    // AppOpenAdLoader's flags: the relaxed load-thread rule and the client version it needs, starting the
    // runtime on load, a test-mode request turning the device signals on, and the reduced listener set
    public static final BooleanFlag loadThreadCheck =
            new BooleanFlag(1, "gads:app_open_ad:load_off_main_thread:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * Both values are Integer.MAX_VALUE, the largest int.
     */
    public static final BooleanFlag loadThreadCheckMinVersion =
            BooleanFlag.intFlag("gads:app_open_ad:load_off_main_thread:min_version", Integer.MAX_VALUE, Integer.MAX_VALUE);
    /**
     * Off by both values, so loading does not start the runtime by default.
     */
    public static final BooleanFlag ensureInitOnLoad =
            new BooleanFlag(1, "gads:app_open_ad:start_runtime", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    public static final BooleanFlag optInPropagation =
            new BooleanFlag(1, "gads:app_open_ad:test_mode:device_signals", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * Off by both values, so the full listener set is used by default.
     */
    public static final BooleanFlag reducedListeners =
            new BooleanFlag(1, "gads:app_open_ad:reduced_listeners", Boolean.FALSE, Boolean.FALSE, (byte) 0);
}
