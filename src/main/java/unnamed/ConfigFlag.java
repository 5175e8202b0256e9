/*
 * Pairs a string key with a default typed only as Object, so readers must cast the default to the
 * type they expect.
 */
package unnamed;

// An ads SDK config flag: its key and the default it reads as (no flag values are served).
public class ConfigFlag {
    public final String key;
    public final Object defaultValue;

    public ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
