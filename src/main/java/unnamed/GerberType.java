/*
 * Two-valued enum whose entries list is built once from values() when the class initialises.
 */
package unnamed;

public enum GerberType {
    YES,
    NO;

    private static final EntryList ENTRIES;

    public static EntryList getEntries() {
        return ENTRIES;
    }

    static {
        GerberType[] entries = values();
        ENTRIES = EnumEntries.entriesOf(entries);
    }
}
