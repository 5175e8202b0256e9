/*
 * A callback that receives the changed key and a value typed only as Object.
 */
package unnamed;

/**
 * Told the key and current value of a bound preference.
 */
public interface PreferenceChangeHandler {
    void invoke(String key, Object value);
}
