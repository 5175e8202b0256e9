/*
 * Three edit kinds, with an entry list built once from values().
 */
package unnamed;

public enum EditOperation {
    NO_OP,
    ADD,
    REMOVE;

    private static final EntryList $ENTRIES = EnumEntries.of(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
