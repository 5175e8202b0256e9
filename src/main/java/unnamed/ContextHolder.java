/*
 * Bundles the preferences object with the application-level context, which is taken from the
 * Application at construction.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ContextHolder {
    public final AppPreferences settings;
    public final Context appContext;

    public ContextHolder(Application application, AppPreferences settings) {
        this.settings = settings;
        this.appContext = application.getApplicationContext();
    }
}
