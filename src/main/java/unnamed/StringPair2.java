/*
 * Immutable pair of a key string and a value string, both set in the constructor.
 */
package unnamed;

public final class StringPair2 {
    public final String key;
    public final String value;
    public StringPair2(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
