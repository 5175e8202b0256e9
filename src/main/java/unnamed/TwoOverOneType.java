/*
 * Lists the two meanings of a two-over-one response; getEntries returns one list of the constants,
 * built once when the class loads.
 */
package unnamed;

/**
 * Meaning of a two-over-one response: standard or game forcing.
 */
public enum TwoOverOneType {
    STANDARD,
    GAME_FORCE;

    private static final EntryList $ENTRIES = EnumEntries.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
