/*
 * A three-constant enum whose values are wrapped once into a shared entries list.
 */
package unnamed;

public enum DefensiveSignalsType {
    STANDARD,
    UPSIDE_DOWN,
    NONE;

    private static final EntryList ENTRIES = CommonHelpers.of(values());

    public static EntryList getEntries() {
        return ENTRIES;
    }
}
