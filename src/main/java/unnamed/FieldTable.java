/*
 * Groups field entries into one array to be written together.
 */
package unnamed;

// A table of fields written together.
public final class FieldTable {
    public final FieldEntry[] entries;

    public FieldTable(FieldEntry[] entries) {
        this.entries = entries;
    }
}
