package unnamed;

/** The ad SDK's feature flags that its callers read through Registry.DEFAULT. */
public final class FlagHolder {
    // Whether a JS engine that could not be made is told of the failure, rather than cancelled.
    public static final BooleanFlag REPORT_ENGINE_FAILURE = new BooleanFlag(1, "gads:js_engine_failure_report:enabled", Boolean.TRUE, Boolean.TRUE, (byte) 0);
    // Whether an identity that arrives is passed on to the relay's sink.
    public static final BooleanFlag FORWARD_IDENTITY = new BooleanFlag(1, "gads:identity_forwarding:enabled", Boolean.TRUE, Boolean.TRUE, (byte) 0);
}
