/*
 * The entries list is built once, from values() in declaration order, and getEntries returns that
 * same instance on every call.
 */
package unnamed;

/**
 * The engine's bidding systems, each the base of a BidderConvention. StrategyHub writes them to
 * the engine as "s", "a", "p", "s21" and "n".
 */
public enum BidderConventionData {
    SAYC_V2,
    ACOL_V2,
    PRECISION_V2,
    SAYC_TWO_OVER_ONE_V2,
    NATURAL;

    private static final EntryList $ENTRIES = EnumEntries.of(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
