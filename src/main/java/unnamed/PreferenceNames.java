/*
 * A non-instantiable static helper that derives preference file names from the package name.
 * Example: package a.b gives "a.b_preferences".
 */
package unnamed;

import android.content.Context;

/**
 * Names of shared preference files.
 */
public final class PreferenceNames {
    private PreferenceNames() {
    }

    // The file that PreferenceManager.getDefaultSharedPreferences opens.
    public static String getDefaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
