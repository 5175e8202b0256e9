// Stand-in for Google Mobile Ads' runtime singleton (play-services-ads), which is not served.
package unnamed;

import android.util.Log;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final ErrorReporter errorReporter = new ErrorReporter();

    // the SDK reports to its servers; here the error is only logged
    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
