/*
 * Holds a preferences map keyed by PrefKey with a flag marking it finished.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

// A preferences snapshot keyed by PrefKey (AndroidX DataStore MutablePreferences); frozen marks a finished one.
public final class MutablePrefs {
    public final Map<PrefKey, Object> preferencesMap;
    public final boolean frozen;

    public MutablePrefs(Map<PrefKey, Object> preferencesMap, boolean frozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = frozen;
    }

    public Map<PrefKey, Object> asMap() {
        // A read-only view, so values added later through set still show in it.
        return Collections.unmodifiableMap(preferencesMap);
    }

    public void set(PrefKey key, Object value) {
        // Writes straight to the backing map without looking at frozen.
        preferencesMap.put(key, value);
    }
}
