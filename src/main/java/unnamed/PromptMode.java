/*
 * Three prompt policies; getEntries returns the entry list built once at class load.
 */
package unnamed;

public enum PromptMode {
    WHEN_ASKED,
    WHEN_DIFFERENT,
    ALWAYS;

    private static final EntryList $ENTRIES = EnumEntries.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
