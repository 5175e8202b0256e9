// Stand-in for Play services' GoogleApiAvailability: a device has Play services, so they are reported
// available; the store and the games service behind them are stand-ins too (billing unpaid, sign-in refused).
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

public final class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    // 0 is ConnectionResult.SUCCESS
    public int checkAvailability(Context context, int minVersion) {
        // Always 0 whatever minVersion is; GoogleApiAvailability compares the installed Play
        // services version with it.
        return 0;
    }

    // No resolution intent: nothing needs resolving.
    public Intent resolveIntent(Context context, String tag, int errorCode) {
        return null;
    }

    // No Play services dialog is shown: there is no error to show.
    public void showPlayServicesProvidedDialog(Activity activity, Object launcher, int errorCode, Object cancelListener) {
    }

    public static void attachDialog(Activity activity, Dialog dialog, String tag, Object cancelListener) {
    }
}
