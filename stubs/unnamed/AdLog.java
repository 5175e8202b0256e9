// Stand-in for Google Mobile Ads' debug logger (com.google.android.gms:play-services-ads), which is not
// served: messages go to the platform log under the SDK's tag.
package unnamed;

import android.util.Log;

public final class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
