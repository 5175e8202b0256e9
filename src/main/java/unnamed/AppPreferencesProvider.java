/*
 * Reads settings from the running application; this throws NullPointerException if INSTANCE is
 * still null, and returns null if settings was never set.
 */
package unnamed;

/**
 * Hands out the running application's settings.
 */
public final class AppPreferencesProvider {
    public static AppPreferences getPreferences() {
        return AppFlags.INSTANCE.settings;
    }
}
