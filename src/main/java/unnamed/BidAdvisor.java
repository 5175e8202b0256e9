package unnamed;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The bidding advice of the engine for a board and an auction. The engine is asked
 * "bew|<hand>;<board>;<calls joined with spaces>" and answers "<call>:-<explanation>" for the
 * seat to call next; the assistant and the explanation screen know no hand, so it stays empty.
 */
public final class BidAdvisor {
    public final BridgeCppWrapper engine;

    public BidAdvisor(BridgeGameConfig options) {
        this.engine = new BridgeCppWrapper(options);
    }

    /**
     * The engine's advised call for the seat after the auction, with its explanation.
     */
    private BidExplanation advise(ConfigEntry2 board, List bids) {
        String auction = CollectionUtils.joinToString(bids, " ", null, null, null, 62);
        String response = this.engine.query("bew|;" + board + ";" + auction);
        int split = response.indexOf(":-");
        String call = split < 0 ? response : response.substring(0, split);
        String explanation = split < 0 ? "" : response.substring(split + 2);
        return new BidExplanation(BidCompanion.parseBid(call.trim()), explanation);
    }

    /**
     * The calls that fit the auction, the engine's advised call first: the assistant's bid prompt
     * offers just these, so an insufficient bid or a double of partner is refused and nothing is
     * offered once the auction is over. Each has the explanation explainBid would give it.
     */
    public final ArrayList<BidExplanation> suggestBids(ConfigEntry2 board, List bids) {
        ArrayList<BidExplanation> suggestions = new ArrayList<BidExplanation>();
        if (Game.isAuctionOver(bids)) {
            return suggestions;
        }
        BidExplanation advice = advise(board, bids);
        suggestions.add(advice);
        for (Bid call : Bid.values()) {
            if (call != advice.bid && Game.isLegalCall(bids, call)) {
                suggestions.add(new BidExplanation(call, advice.explanation));
            }
        }
        return suggestions;
    }

    /**
     * Explains the last call of the auction from the position before it was made.
     */
    public final BidExplanation explainBid(ConfigEntry2 board, List bids) {
        Bid bid = (Bid) bids.get(bids.size() - 1);
        String explanation = advise(board, bids.subList(0, bids.size() - 1)).explanation;
        return new BidExplanation(bid, explanation);
    }

    /**
     * One explanation per call of the auction, in auction order.
     */
    public final List<BidExplanation> parseBidHistory(ConfigEntry2 board, List bids) {
        ArrayList<BidExplanation> explanations = new ArrayList<BidExplanation>();
        for (int i = 0; i < bids.size(); i++) {
            explanations.add(explainBid(board, bids.subList(0, i + 1)));
        }
        return explanations;
    }
}
