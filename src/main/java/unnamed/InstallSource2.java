/*
 * Two install-source values, with an entries list built once from values().
 */
package unnamed;

public enum InstallSource2 {
    GOOGLE_PLAY,
    OTHER;

    private static final EntryList ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EntryList getEntries() {
        return ENTRIES;
    }
}
