/*
 * Deletes a named preferences file; the getClass calls make null arguments fail before anything is
 * deleted.
 */
package unnamed;

import android.content.Context;

public abstract class PreferencesUtil {
    public static final boolean deletePreferences(Context context, String name) {
        context.getClass();
        name.getClass();
        return context.deleteSharedPreferences(name);
    }
}
