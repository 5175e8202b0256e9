/*
 * Keeps preference values in an insertion-ordered map; set and put first check the frozen flag,
 * which is fixed at construction. Readers get asMap or entries, both fresh unmodifiable copies, so
 * a later write never shows up in a snapshot taken earlier.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Editable preferences (AndroidX DataStore's MutablePreferences, as the bundled Firebase
 * heartbeat storage uses them): values by key, a set stored as an unmodifiable copy. Once frozen
 * (handed back to the store) it may not change.
 */
public final class DatabaseWriter extends KeyedPreferences {
    public final Map map = new LinkedHashMap();
    private final boolean frozen;

    public DatabaseWriter(boolean frozen) {
        this.frozen = frozen;
    }

    public final Map asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    @Override
    public final Map entries() {
        return asMap();
    }

    public final void checkMutable() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    // A null value removes the key.
    public final void set(StringWrapper key, Object value) {
        checkMutable();
        if (value == null) {
            map.remove(key);
        } else if (value instanceof Set) {
            // The caller's set is copied with its order kept, so changing that set afterwards does
            // not alter the stored value.
            map.put(key, Collections.unmodifiableSet(new java.util.LinkedHashSet((Set) value)));
        } else {
            map.put(key, value);
        }
    }

    public final void put(StringWrapper key, Object value) {
        set(key, value);
    }
}
