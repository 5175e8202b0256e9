/*
 * Immutable pair of a string key and its value, set once.
 */
package unnamed;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
