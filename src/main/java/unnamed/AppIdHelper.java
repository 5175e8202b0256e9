/*
 * Looks up a named string resource in a package. It returns null both when the identifier is
 * missing and when reading it by id fails.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

// Reads the google_app_id string resource of the given package; null when it has none.
public final class AppIdHelper {
    public static String resolveAppId(Context context, String packageName) {
        Resources resources = context.getResources();
        // The search runs in context's resources; packageName only sets the package part of the
        // name looked up.
        int id = resources.getIdentifier("google_app_id", "string", packageName);
        // getIdentifier returns 0 when no such resource exists.
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
