/*
 * Reports every version as unavailable: checkAvailability returns 1 for any context and version,
 * and DEFAULT is the same object as INSTANCE.
 */
package unnamed;

import android.content.Context;

// Checks whether Google Play services of a version are available; they are not served here.
public final class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();
    public static final AvailabilityChecker DEFAULT = INSTANCE;

    // ConnectionResult.SERVICE_MISSING.
    public int checkAvailability(Context context, int version) {
        return 1;
    }
}
