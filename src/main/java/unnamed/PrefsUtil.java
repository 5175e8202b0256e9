/*
 * A non-instantiable holder of one static lookup.
 */
package unnamed;

/**
 * Reading preferences with a fallback (DataStore's Preferences.get with Kotlin's ?:).
 */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static Object getOrDefault(DatabaseWriter prefs, StringWrapper key, Object defaultValue) {
        Object value = prefs.asMap().get(key);
        // A key mapped to null is treated the same as an absent key and yields the default.
        return value != null ? value : defaultValue;
    }
}
