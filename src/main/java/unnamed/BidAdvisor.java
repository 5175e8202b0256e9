/*
 * Wraps a bridge engine built from the game options and sends it one text request per auction. ask
 * builds the request and splits the reply at the first ":-"; every public method is built on it.
 * explainBid takes the explanation half. advise parses the call half, then explains that call by
 * asking again with it appended. suggestBids puts the advice first and adds every other legal call
 * with its own explanation. parseBidHistory explains each prefix of the auction in turn. Every
 * explanation costs one engine query.
 */
package unnamed;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The bidding advice of the engine for a board and an auction. The engine is asked
 * "bew|<hand>;<board>;<calls joined with spaces>"; the assistant and the explanation screen know no
 * hand, so it stays empty, and the engine then answers "<call>:-<explanation>": the call it advises
 * for the seat to call next and what the auction's last call means.
 */
public final class BidAdvisor {
    public final BridgeCppWrapper engine;

    public BidAdvisor(BridgeGameConfig options) {
        this.engine = new BridgeCppWrapper(options);
    }

    /**
     * The engine's answer for the auction: its advised next call and the last call's meaning.
     */
    private String[] ask(ConfigEntry2 board, List bids) {
        // Calls are joined through their toString, so [oneClub, PASS, oneHeart] becomes "1C P 1H",
        // and the board enters the request through its toString.
        String auction = CollectionUtils.joinToString(bids, " ", null, null, null, 62);
        String response = this.engine.query("bew|;" + board + ";" + auction);
        // A reply without ":-" becomes all call with an empty explanation. Splitting at the first
        // occurrence keeps any later ":-" inside the explanation.
        int split = response.indexOf(":-");
        return split < 0 ? new String[] {response, ""}
                : new String[] {response.substring(0, split), response.substring(split + 2)};
    }

    /**
     * The calls that fit the auction, the engine's advised call first: the assistant's bid prompt
     * offers just these, so an insufficient bid or a double of partner is refused and nothing is
     * offered once the auction is over. Each has its own explanation, as explainBid gives it.
     */
    public final ArrayList<BidExplanation> suggestBids(ConfigEntry2 board, List bids) {
        ArrayList<BidExplanation> suggestions = new ArrayList<BidExplanation>();
        BidExplanation advice = advise(board, bids);
        if (advice == null) {
            return suggestions;
        }
        suggestions.add(advice);
        for (Bid call : Bid.values()) {
            // The advised call is skipped so it is not listed twice. Every other legal call costs
            // one more engine query.
            if (call != advice.bid && Game.isLegalCall(bids, call)) {
                suggestions.add(explainBid(board, CollectionUtils.plusElement(bids, call)));
            }
        }
        return suggestions;
    }

    /**
     * The engine's advised next call with its own explanation; null once the auction is over.
     */
    public final BidExplanation advise(ConfigEntry2 board, List bids) {
        // Checked before asking, so the engine is never queried once the auction is over.
        if (Game.isAuctionOver(bids)) {
            return null;
        }
        // The call half is trimmed, so whitespace around it never reaches BidCompanion.parseBid.
        Bid advice = BidCompanion.parseBid(ask(board, bids)[0].trim());
        // A second query explains the advised call as if it had already been made.
        return explainBid(board, CollectionUtils.plusElement(bids, advice));
    }

    /**
     * Explains the last call of the auction, from the calls before it.
     */
    public final BidExplanation explainBid(ConfigEntry2 board, List bids) {
        // The last element is the call being explained; an empty list makes get(-1) throw.
        return new BidExplanation((Bid) bids.get(bids.size() - 1), ask(board, bids)[1]);
    }

    /**
     * One explanation per call of the auction, in auction order.
     */
    public final List<BidExplanation> parseBidHistory(ConfigEntry2 board, List bids) {
        ArrayList<BidExplanation> explanations = new ArrayList<BidExplanation>();
        for (int i = 0; i < bids.size(); i++) {
            // Prefix i + 1 ends with call i, so an auction of n calls costs n engine queries.
            explanations.add(explainBid(board, bids.subList(0, i + 1)));
        }
        return explanations;
    }
}
