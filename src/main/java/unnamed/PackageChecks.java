/*
 * isUpdating returns false for any context, null included, without reading it.
 */
package unnamed;

import android.content.Context;

// Checks on the Play services package; it is not installed here, so it is never being updated.
public final class PackageChecks {
    public static boolean isUpdating(Context context) {
        return false;
    }
}
