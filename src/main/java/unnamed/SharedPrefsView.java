/*
 * Only holds the preferences and key set it is given. The set is assigned, not copied, so later
 * changes to it show through here.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

// Shared preferences seen for a migration (AndroidX DataStore SharedPreferencesView); null keys means all keys.
public final class SharedPrefsView {
    public final SharedPreferences sharedPreferences;
    public final Set<String> keys;

    public SharedPrefsView(SharedPreferences sharedPreferences, Set<String> keys) {
        this.sharedPreferences = sharedPreferences;
        this.keys = keys;
    }
}
