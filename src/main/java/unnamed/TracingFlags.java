/*
 * Its field is the same object as FeatureToggles.tracing, captured at class load.
 */
package unnamed;

// The ads SDK's tracing flag for ad loads: the same toggle as FeatureToggles.tracing.
public final class TracingFlags {
    public static final FeatureToggles traceLoads = FeatureToggles.tracing;
}
