/*
 * An immutable entry holding only its key string, which getKey reads back.
 */
package unnamed;

// An entry of a LiteSchema map, stored under its key.
public final class LiteSchemaEntry {
    public final String key;

    public LiteSchemaEntry(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
