/*
 * Defines the ads feature flags as constants, each with its key and default values.
 */
package unnamed;

/** The ad SDK's feature flags that its callers read through Registry.DEFAULT. */
public final class FlagHolder {
    // Whether a JS engine that could not be made is told of the failure, rather than cancelled.
    public static final BooleanFlag REPORT_ENGINE_FAILURE = new BooleanFlag(1, "gads:js_engine_failure_report:enabled", Boolean.TRUE, Boolean.TRUE, (byte) 0);
    // Whether an identity that arrives is passed on to the relay's sink.
    public static final BooleanFlag FORWARD_IDENTITY = new BooleanFlag(1, "gads:identity_forwarding:enabled", Boolean.TRUE, Boolean.TRUE, (byte) 0);
    // How long a Tracker waits for a signal before its check gives up, in milliseconds.
    // Whether the web view session keeps a cache (CollectorFactory kind 3).
    public static final BooleanFlag CACHE_FLAG = new BooleanFlag(1, "gads:webview_cache:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);

    // The delay before the ads JavaScript engine's loaded callback runs (TaggedHolder3.onEngineLoaded).
    public static final BooleanFlag ENGINE_CALLBACK_DELAY = BooleanFlag.intFlag("gads:js_engine_callback_delay_ms", 0, 0);

    /**
     * Both of its values are 2000, so the wait is 2 seconds.
     */
    public static final BooleanFlag checkDelayMs = BooleanFlag.intFlag("gads:signal_check_delay_ms", 2000, 2000);
    // Milliseconds the activity lifecycle registry waits before it counts the app as backgrounded.
    public static final BooleanFlag LIFECYCLE_DELAY = BooleanFlag.longFlag("gads:app_activity_tracker:notify_background_listeners_delay_ms", 3000L, 3000L);
    // Whether an ad error is delivered with the detailed event code (3) rather than the plain one (1).
    public static final BooleanFlag ERROR_MODE = new BooleanFlag(1, "gads:error_event_detailed:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    // the ads JavaScript engine: whether its creation errors are logged as warnings, how long it may take to load,
    // and the resource name of the content tag a fetched view is marked with
    public static final BooleanFlag logEngineErrorsAsWarning = new BooleanFlag(1, "gads:js_engine_errors_as_warning:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * 10000 ms, so the engine gets 10 seconds to load.
     */
    public static final BooleanFlag jsEngineTimeoutMs = BooleanFlag.intFlag("gads:js_engine_timeout_ms", 10000, 10000);
    /**
     * A string flag, built with the three-argument constructor that gives its key and two values.
     */
    public static final BooleanFlag contentTagResourceName = new BooleanFlag("gads:content_fetch:tag_resource_name", "", "");
    // native ad rendering and tracking (TaskRunnable3): attribution errors reported in full, the
    // badge's content description, the loose-visibility secondary tracker, a host's own image scale
    // type, view visibility tracking, and pausing ad web views that are not attached
    public static final BooleanFlag attributionFullReporting = new BooleanFlag(1, "gads:attribution_reporting:full_reporting", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * The badge text reads "Ad" by both values.
     */
    public static final BooleanFlag badgeContentDescription = new BooleanFlag("gads:native:attribution_badge_content_description", "Ad", "Ad");
    /**
     * Off by both values, so the secondary tracker starts disabled.
     */
    public static final BooleanFlag secondaryTrackerEnabled = new BooleanFlag(1, "gads:native:secondary_tracker:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * Off by both values, so a host's own image scale type is not used by default.
     */
    public static final BooleanFlag customScaleTypeEnabled = new BooleanFlag(1, "gads:native:custom_scale_type:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * Off by both values, so view visibility is not tracked by default.
     */
    public static final BooleanFlag visibilityTrackingEnabled = new BooleanFlag(1, "gads:view_visibility_tracking:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    /**
     * Off by both values, so detached ad web views are not paused by default.
     */
    public static final BooleanFlag pauseDetachedViews = new BooleanFlag(1, "gads:webview:pause_detached:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    // How long a bundle signal may take, in ms (its key is not in the sources; the default holds).
    public static final ConfigFlag signalTimeout = new ConfigFlag("gads:signal_timeout_ms", 1000L);
}
