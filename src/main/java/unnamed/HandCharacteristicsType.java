/*
 * Four hand characteristic kinds, with an entry list built once from values().
 */
package unnamed;

public enum HandCharacteristicsType {
    RANDOM, DIRECTION, TEAM, CUSTOM;

    private static final EntryList $ENTRIES = EnumEntries.of(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }

}
