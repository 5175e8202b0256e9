/*
 * Holds a key and the two values that collided on it, and builds an exception whose message names
 * both entries.
 */
package unnamed;

public final class DuplicateKeyData {
    public final Object key;
    public final Object newValue;
    public final Object oldValue;

    public DuplicateKeyData(Object key, Object oldValue, Object newValue) {
        this.key = key;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    /**
     * The exception is returned rather than thrown, so the caller throws it. For key a with values
     * 1 then 2, the message reads "Multiple entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException duplicateKeyError() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.oldValue + " and " + this.key + "=" + this.newValue);
    }
}
