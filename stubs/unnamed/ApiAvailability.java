// Stand-in for Play services' GoogleApiAvailability: Play services are reported missing.
package unnamed;

import android.content.Context;

public final class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    // 1 is ConnectionResult.SERVICE_MISSING; 0 would be SUCCESS
    public int checkAvailability(Context context, int minVersion) {
        return 1;
    }
}
