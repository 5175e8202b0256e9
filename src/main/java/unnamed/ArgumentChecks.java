/*
 * Rejects a null or empty string with IllegalArgumentException and hands the checked string back,
 * so the check can be used inline.
 */
package unnamed;

import android.text.TextUtils;

// Play services' argument checks.
public final class ArgumentChecks {
    public static String checkNotEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return str;
    }
}
