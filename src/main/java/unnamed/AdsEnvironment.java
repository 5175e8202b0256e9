/*
 * requiresAppId returns false for any context, so callers never see an app ID as required.
 */
package unnamed;

import android.content.Context;

// What the ads SDK checks of the app it runs in.
public final class AdsEnvironment {
    // An app ID is required only by the Play-services ads module, which is not here.
    public final boolean requiresAppId(Context context) {
        return false;
    }
}
