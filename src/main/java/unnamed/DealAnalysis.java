/*
 * Builds an AnalysisResult holding at most one PlayRecord for the stored deal, taken from the play
 * list starting at a given index.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Rebuilds the play of a PBN deal for review, under the given game settings: a hand can be
 * reviewed when the file records a contract (not passed out), its declarer and the play.
 */
public final class DealAnalysis {
    public final BridgeGameConfig config;
    public final BridgeDeal deal;

    public DealAnalysis(BridgeGameConfig config, BridgeDeal deal) {
        this.config = config;
        this.deal = deal;
    }

    /**
     * The results hold one record, whose play starts at the given trick (0 for the whole play), or
     * none when the file does not record a played contract.
     */
    public final AnalysisResult analyze(int firstTrick) {
        ArrayList<PlayRecord> results = new ArrayList<>();
        String contract = deal.contract;
        // Pass is matched in any case. For example, with 10 play entries, firstTrick 10 gives no
        // record and 3 gives entries 3 to 9; a negative index makes subList throw.
        if (contract != null && !contract.isEmpty() && !contract.equalsIgnoreCase("Pass")
                && deal.declarer != null && deal.play.size() > firstTrick) {
            results.add(new PlayRecord(deal, deal.play.subList(firstTrick, deal.play.size())));
        }
        return new AnalysisResult(results);
    }
}
