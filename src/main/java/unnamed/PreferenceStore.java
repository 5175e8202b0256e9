/*
 * A singleton facade over the settings SharedPreferences held by AppFlags. Each call fetches the
 * preferences again instead of caching them.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The settings' preference file of the running application, with single string reads and writes.
 */
public final class PreferenceStore {
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    public SharedPreferences getPreferences() {
        return AppFlags.INSTANCE.settings.preferences;
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return getPreferences().getString(key, null);
    }

    // A null value removes the key.
    public void putString(String value, String key) {
        // apply writes to disk asynchronously. The parameters take the value first and the key
        // second, the reverse of the editor's order.
        getPreferences().edit().putString(key, value).apply();
    }
}
