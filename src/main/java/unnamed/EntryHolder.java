/*
 * Keeps the entries as a plain Object, so callers cast it back before writing.
 */
package unnamed;

// Holds entries (an array of FieldEntry) to be written together.
public final class EntryHolder {
    public final Object entries;

    public EntryHolder(Object entries) {
        this.entries = entries;
    }
}
