/*
 * Stands in for the Privacy Sandbox measurement manager on a host without the API, reporting the
 * API as not enabled.
 */
package unnamed;

import android.content.Context;

// AndroidX's Privacy Sandbox MeasurementManagerFutures: from() gives null where the measurement
// API is not available, as on this host.
public final class MeasurementManagerFutures {
    private MeasurementManagerFutures() {
    }

    /**
     * Always returns null here, so callers must treat a missing manager as the normal case.
     */
    public static MeasurementManagerFutures from(Context context) {
        return null;
    }

    // The measurement API's status: 0, not enabled.
    public final FutureValue getFuture() {
        // An already-completed future with 0, so waiting on it never blocks.
        return FutureUtils.immediate(0);
    }
}
