// Stand-in for Play services' GoogleApiAvailability: Play services are reported missing.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

public final class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    // 1 is ConnectionResult.SERVICE_MISSING; 0 would be SUCCESS
    public int checkAvailability(Context context, int minVersion) {
        return 1;
    }

    // No resolution intent: Play services are missing.
    public Intent resolveIntent(Context context, String tag, int errorCode) {
        return null;
    }

    // No Play services dialog is shown.
    public void showPlayServicesProvidedDialog(Activity activity, Object launcher, int errorCode, Object cancelListener) {
    }

    public static void attachDialog(Activity activity, Dialog dialog, String tag, Object cancelListener) {
    }
}
