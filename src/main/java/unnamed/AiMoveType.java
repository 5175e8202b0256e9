/*
 * Lists seven AI move kinds; getEntries returns the entry list built once from values().
 */
package unnamed;

public enum AiMoveType {
    EVALUATE,
    MY_FIRST, MY_NEXT,
    FIRST, NEXT,
    BEST_CARD, BEST_TRICK,
    ;

    public static EntryList getEntries() {return $ENTRIES;}

    private static final EntryList $ENTRIES = EnumEntries.of(values());
}
