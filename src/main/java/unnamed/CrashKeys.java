/*
 * Sets a Crashlytics custom key to the value's text; String.valueOf turns null into the text null.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Records a setting's current value as a Crashlytics custom key, so crash reports show it.
 */
public final class CrashKeys {
    public static void check(Object value, String key) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, String.valueOf(value));
    }
}
