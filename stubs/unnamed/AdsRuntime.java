// Stand-in for Google Mobile Ads' runtime singleton (play-services-ads), which is not served.
package unnamed;

import android.util.Log;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final ErrorReporter errorReporter = new ErrorReporter();
    // the app's event reporter and the key its events go under
    public final EventReporter reporter = new EventReporter();
    public final Info info = new Info();
    public final State state = new State();

    // the SDK's runtime starts lazily on a load; here there is nothing to start
    public static void ensureStarted() {
    }

    public State getState() {
        return state;
    }

    public void error(String where, Throwable error) {
        errorReporter.report(where, error);
    }

    // the SDK's cached settings; a change of a watched preference marks them out of date
    public static final class State {
        public boolean current = true;

        public void update(boolean current) {
            this.current = current;
        }
    }

    public static final class Info {
        public String key = "";
    }

    // the SDK reports to its servers; here the error is only logged
    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
