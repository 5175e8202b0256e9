// Stand-in for Google Mobile Ads' internal logger (com.google.android.gms:play-services-ads), which is
// not served: errors go to the platform log under the SDK's tag.
package unnamed;

import android.util.Log;

public final class AdsLogger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
