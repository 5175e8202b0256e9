/*
 * Holds the statistics_prompt layout's ScrollView root and its 63 TextViews as final fields, so
 * each view is found once and then reached by name. The constructor is purely positional: it
 * stores each argument in the field of the same name, in the same alphabetical order, with no null
 * or type checks. Every argument but the root is a TextView, so swapping two of them still
 * compiles and would show one figure in another's place. A new entry must be added at matching
 * positions in the fields, the parameters and the caller.
 */
package unnamed;

import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The views of layout statistics_prompt: its ScrollView root and the entries the statistics fill,
 * in the order StatisticsPromptFragment.onCreateView passes them.
 */
public final class StatisticsPromptBinding {
    /**
     * The top view of the inflated layout; the TextViews below come from that same layout.
     */
    public final ScrollView root;
    /**
     * East's seven contract rows: declared, failed, made, and one per level (part score, game,
     * small slam, grand slam). Like every group here, they run in alphabetical order rather than
     * the order they appear on screen.
     */
    public final TextView contractsEastDeclaredEntry;
    public final TextView contractsEastFailedEntry;
    public final TextView contractsEastGameEntry;
    public final TextView contractsEastGrandSlamEntry;
    public final TextView contractsEastMadeEntry;
    public final TextView contractsEastPartScoreEntry;
    public final TextView contractsEastSmallSlamEntry;
    /**
     * The East–West partnership rows: the same seven counts as a seat, plus declaring, defending
     * and overall point totals. Sorted alphabetically, the totals fall between the other rows.
     */
    public final TextView contractsEastWestDeclaredEntry;
    public final TextView contractsEastWestDeclaringTotalPointsEntry;
    public final TextView contractsEastWestDefendingTotalPointsEntry;
    public final TextView contractsEastWestFailedEntry;
    public final TextView contractsEastWestGameEntry;
    public final TextView contractsEastWestGrandSlamEntry;
    public final TextView contractsEastWestMadeEntry;
    public final TextView contractsEastWestOverallTotalPointsEntry;
    public final TextView contractsEastWestPartScoreEntry;
    public final TextView contractsEastWestSmallSlamEntry;
    /**
     * North's seven contract rows, in the same order as East's.
     */
    public final TextView contractsNorthDeclaredEntry;
    public final TextView contractsNorthFailedEntry;
    public final TextView contractsNorthGameEntry;
    public final TextView contractsNorthGrandSlamEntry;
    public final TextView contractsNorthMadeEntry;
    public final TextView contractsNorthPartScoreEntry;
    public final TextView contractsNorthSmallSlamEntry;
    /**
     * The North–South partnership rows, laid out like East–West's ten, so the two partnership
     * groups line up one to one.
     */
    public final TextView contractsNorthSouthDeclaredEntry;
    public final TextView contractsNorthSouthDeclaringTotalPointsEntry;
    public final TextView contractsNorthSouthDefendingTotalPointsEntry;
    public final TextView contractsNorthSouthFailedEntry;
    public final TextView contractsNorthSouthGameEntry;
    public final TextView contractsNorthSouthGrandSlamEntry;
    public final TextView contractsNorthSouthMadeEntry;
    public final TextView contractsNorthSouthOverallTotalPointsEntry;
    public final TextView contractsNorthSouthPartScoreEntry;
    public final TextView contractsNorthSouthSmallSlamEntry;
    /**
     * South's seven contract rows, in the same order as East's.
     */
    public final TextView contractsSouthDeclaredEntry;
    public final TextView contractsSouthFailedEntry;
    public final TextView contractsSouthGameEntry;
    public final TextView contractsSouthGrandSlamEntry;
    public final TextView contractsSouthMadeEntry;
    public final TextView contractsSouthPartScoreEntry;
    public final TextView contractsSouthSmallSlamEntry;
    /**
     * West's seven contract rows, which close the seat and partnership groups. The groups run
     * East, East–West, North, North–South, South, West: alphabetical, not seating order.
     */
    public final TextView contractsWestDeclaredEntry;
    public final TextView contractsWestFailedEntry;
    public final TextView contractsWestGameEntry;
    public final TextView contractsWestGrandSlamEntry;
    public final TextView contractsWestMadeEntry;
    public final TextView contractsWestPartScoreEntry;
    public final TextView contractsWestSmallSlamEntry;
    /**
     * Only North–South has deals-played and games rows, so these three have no East–West
     * counterparts.
     */
    public final TextView dealsPlayedNorthSouth;
    public final TextView gamesPlayedNorthSouth;
    public final TextView gamesWonNorthSouth;
    /**
     * Notrump contract rows for each seat and both partnerships, in the same alphabetical order as
     * the groups above.
     */
    public final TextView notrumpContractsEastEntry;
    public final TextView notrumpContractsEastWestEntry;
    public final TextView notrumpContractsNorthEntry;
    public final TextView notrumpContractsNorthSouthEntry;
    public final TextView notrumpContractsSouthEntry;
    public final TextView notrumpContractsWestEntry;
    /**
     * Suit contract rows laid out exactly like the notrump ones, so the two groups pair up entry
     * by entry.
     */
    public final TextView suitContractsEastEntry;
    public final TextView suitContractsEastWestEntry;
    public final TextView suitContractsNorthEntry;
    public final TextView suitContractsNorthSouthEntry;
    public final TextView suitContractsSouthEntry;
    public final TextView suitContractsWestEntry;

    /**
     * Takes 64 views in declaration order, nothing looked up or inflated here; null arguments are
     * stored as given.
     */
    public StatisticsPromptBinding(ScrollView root,
            TextView contractsEastDeclaredEntry,
            TextView contractsEastFailedEntry,
            TextView contractsEastGameEntry,
            TextView contractsEastGrandSlamEntry,
            TextView contractsEastMadeEntry,
            TextView contractsEastPartScoreEntry,
            TextView contractsEastSmallSlamEntry,
            TextView contractsEastWestDeclaredEntry,
            TextView contractsEastWestDeclaringTotalPointsEntry,
            TextView contractsEastWestDefendingTotalPointsEntry,
            TextView contractsEastWestFailedEntry,
            TextView contractsEastWestGameEntry,
            TextView contractsEastWestGrandSlamEntry,
            TextView contractsEastWestMadeEntry,
            TextView contractsEastWestOverallTotalPointsEntry,
            TextView contractsEastWestPartScoreEntry,
            TextView contractsEastWestSmallSlamEntry,
            TextView contractsNorthDeclaredEntry,
            TextView contractsNorthFailedEntry,
            TextView contractsNorthGameEntry,
            TextView contractsNorthGrandSlamEntry,
            TextView contractsNorthMadeEntry,
            TextView contractsNorthPartScoreEntry,
            TextView contractsNorthSmallSlamEntry,
            TextView contractsNorthSouthDeclaredEntry,
            TextView contractsNorthSouthDeclaringTotalPointsEntry,
            TextView contractsNorthSouthDefendingTotalPointsEntry,
            TextView contractsNorthSouthFailedEntry,
            TextView contractsNorthSouthGameEntry,
            TextView contractsNorthSouthGrandSlamEntry,
            TextView contractsNorthSouthMadeEntry,
            TextView contractsNorthSouthOverallTotalPointsEntry,
            TextView contractsNorthSouthPartScoreEntry,
            TextView contractsNorthSouthSmallSlamEntry,
            TextView contractsSouthDeclaredEntry,
            TextView contractsSouthFailedEntry,
            TextView contractsSouthGameEntry,
            TextView contractsSouthGrandSlamEntry,
            TextView contractsSouthMadeEntry,
            TextView contractsSouthPartScoreEntry,
            TextView contractsSouthSmallSlamEntry,
            TextView contractsWestDeclaredEntry,
            TextView contractsWestFailedEntry,
            TextView contractsWestGameEntry,
            TextView contractsWestGrandSlamEntry,
            TextView contractsWestMadeEntry,
            TextView contractsWestPartScoreEntry,
            TextView contractsWestSmallSlamEntry,
            TextView dealsPlayedNorthSouth,
            TextView gamesPlayedNorthSouth,
            TextView gamesWonNorthSouth,
            TextView notrumpContractsEastEntry,
            TextView notrumpContractsEastWestEntry,
            TextView notrumpContractsNorthEntry,
            TextView notrumpContractsNorthSouthEntry,
            TextView notrumpContractsSouthEntry,
            TextView notrumpContractsWestEntry,
            TextView suitContractsEastEntry,
            TextView suitContractsEastWestEntry,
            TextView suitContractsNorthEntry,
            TextView suitContractsNorthSouthEntry,
            TextView suitContractsSouthEntry,
            TextView suitContractsWestEntry) {
        // Each assignment follows the parameter order exactly. A parameter stored in a field of
        // another name would still compile without warning.
        this.root = root;
        this.contractsEastDeclaredEntry = contractsEastDeclaredEntry;
        this.contractsEastFailedEntry = contractsEastFailedEntry;
        this.contractsEastGameEntry = contractsEastGameEntry;
        this.contractsEastGrandSlamEntry = contractsEastGrandSlamEntry;
        this.contractsEastMadeEntry = contractsEastMadeEntry;
        this.contractsEastPartScoreEntry = contractsEastPartScoreEntry;
        this.contractsEastSmallSlamEntry = contractsEastSmallSlamEntry;
        // The partnership and summary rows are stored next, still in the same alphabetical order
        // as the parameters.
        this.contractsEastWestDeclaredEntry = contractsEastWestDeclaredEntry;
        this.contractsEastWestDeclaringTotalPointsEntry = contractsEastWestDeclaringTotalPointsEntry;
        this.contractsEastWestDefendingTotalPointsEntry = contractsEastWestDefendingTotalPointsEntry;
        this.contractsEastWestFailedEntry = contractsEastWestFailedEntry;
        this.contractsEastWestGameEntry = contractsEastWestGameEntry;
        this.contractsEastWestGrandSlamEntry = contractsEastWestGrandSlamEntry;
        this.contractsEastWestMadeEntry = contractsEastWestMadeEntry;
        this.contractsEastWestOverallTotalPointsEntry = contractsEastWestOverallTotalPointsEntry;
        this.contractsEastWestPartScoreEntry = contractsEastWestPartScoreEntry;
        this.contractsEastWestSmallSlamEntry = contractsEastWestSmallSlamEntry;
        this.contractsNorthDeclaredEntry = contractsNorthDeclaredEntry;
        this.contractsNorthFailedEntry = contractsNorthFailedEntry;
        this.contractsNorthGameEntry = contractsNorthGameEntry;
        this.contractsNorthGrandSlamEntry = contractsNorthGrandSlamEntry;
        this.contractsNorthMadeEntry = contractsNorthMadeEntry;
        this.contractsNorthPartScoreEntry = contractsNorthPartScoreEntry;
        this.contractsNorthSmallSlamEntry = contractsNorthSmallSlamEntry;
        this.contractsNorthSouthDeclaredEntry = contractsNorthSouthDeclaredEntry;
        this.contractsNorthSouthDeclaringTotalPointsEntry = contractsNorthSouthDeclaringTotalPointsEntry;
        this.contractsNorthSouthDefendingTotalPointsEntry = contractsNorthSouthDefendingTotalPointsEntry;
        this.contractsNorthSouthFailedEntry = contractsNorthSouthFailedEntry;
        this.contractsNorthSouthGameEntry = contractsNorthSouthGameEntry;
        this.contractsNorthSouthGrandSlamEntry = contractsNorthSouthGrandSlamEntry;
        this.contractsNorthSouthMadeEntry = contractsNorthSouthMadeEntry;
        this.contractsNorthSouthOverallTotalPointsEntry = contractsNorthSouthOverallTotalPointsEntry;
        this.contractsNorthSouthPartScoreEntry = contractsNorthSouthPartScoreEntry;
        this.contractsNorthSouthSmallSlamEntry = contractsNorthSouthSmallSlamEntry;
        this.contractsSouthDeclaredEntry = contractsSouthDeclaredEntry;
        this.contractsSouthFailedEntry = contractsSouthFailedEntry;
        this.contractsSouthGameEntry = contractsSouthGameEntry;
        this.contractsSouthGrandSlamEntry = contractsSouthGrandSlamEntry;
        this.contractsSouthMadeEntry = contractsSouthMadeEntry;
        this.contractsSouthPartScoreEntry = contractsSouthPartScoreEntry;
        this.contractsSouthSmallSlamEntry = contractsSouthSmallSlamEntry;
        this.contractsWestDeclaredEntry = contractsWestDeclaredEntry;
        this.contractsWestFailedEntry = contractsWestFailedEntry;
        this.contractsWestGameEntry = contractsWestGameEntry;
        this.contractsWestGrandSlamEntry = contractsWestGrandSlamEntry;
        this.contractsWestMadeEntry = contractsWestMadeEntry;
        this.contractsWestPartScoreEntry = contractsWestPartScoreEntry;
        this.contractsWestSmallSlamEntry = contractsWestSmallSlamEntry;
        this.dealsPlayedNorthSouth = dealsPlayedNorthSouth;
        this.gamesPlayedNorthSouth = gamesPlayedNorthSouth;
        this.gamesWonNorthSouth = gamesWonNorthSouth;
        this.notrumpContractsEastEntry = notrumpContractsEastEntry;
        this.notrumpContractsEastWestEntry = notrumpContractsEastWestEntry;
        this.notrumpContractsNorthEntry = notrumpContractsNorthEntry;
        this.notrumpContractsNorthSouthEntry = notrumpContractsNorthSouthEntry;
        this.notrumpContractsSouthEntry = notrumpContractsSouthEntry;
        this.notrumpContractsWestEntry = notrumpContractsWestEntry;
        this.suitContractsEastEntry = suitContractsEastEntry;
        this.suitContractsEastWestEntry = suitContractsEastWestEntry;
        this.suitContractsNorthEntry = suitContractsNorthEntry;
        this.suitContractsNorthSouthEntry = suitContractsNorthSouthEntry;
        this.suitContractsSouthEntry = suitContractsSouthEntry;
        this.suitContractsWestEntry = suitContractsWestEntry;
    }
}
