/*
 * Exercises BidAdvisor, built for duplicate, through its three calls. parseBidHistory explains
 * every call of an auction, suggestBids lists the calls it would offer next along with their
 * meanings, and explainBid gives the meaning of an auction's last call. Each auction goes in with
 * its board, because the board number fixes the dealer and so which seat made each call. The
 * second test checks only which calls are offered, not their order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The bidding assistant's advice: the engine stand-in (stubs/native) through BidAdvisor. */
public class BidAdvisorTest {
    /**
     * JUnit builds a new instance for each test, so the advisor and board 1 are created afresh
     * every time.
     */
    private final BidAdvisor advisor = new BidAdvisor(new BridgeGameConfig(GameVariation.DUPLICATE));
    // Board 1, North deals.
    private final ConfigEntry2 board = new ConfigEntry2(1);

    /**
     * Keeps only the bids of board 1's suggestions and drops their explanations, so tests can
     * check membership with contains.
     */
    private List<Bid> offered(Bid... auction) {
        List<Bid> calls = new ArrayList<>();
        for (BidExplanation suggestion : advisor.suggestBids(board, Arrays.asList(auction))) {
            calls.add(suggestion.bid);
        }
        return calls;
    }

    @Test
    public void explainsEachCallFromTheCallsBeforeItAndAdvisesACallThatFitsTheAuction() {
        // Board 4, West deals: 1♠ by West, 2♥ overcall, East's double of it.
        ConfigEntry2 west = new ConfigEntry2(4);
        List<Bid> auction = Arrays.asList(Bid.oneSpade, Bid.twoHeart, Bid.DOUBLE);
        List<String> rows = new ArrayList<>();
        // Each row pairs a call with the meaning parseBidHistory gives it in light of the calls
        // before it, in the form "call kind: details".
        for (BidExplanation row : advisor.parseBidHistory(west, auction)) {
            rows.add(row.bid + " " + row.explanation);
        }
        assertEquals(List.of("1S Opening: 5+ spades, 12-21 points", "2H Overcall: 5+ hearts, 10-16 points",
                "X Double: negative, 6+ points, 4+ cards in clubs and diamonds"), rows);
        // South raises partner's overcall; every offered call carries its own meaning.
        List<BidExplanation> offered = advisor.suggestBids(west, auction);
        // The raise is expected first among the offers, while the pass is found by value because
        // only its presence and meaning are fixed here.
        assertEquals("3H Advance: raise, 3+ hearts, 6-10 points", offered.get(0).bid + " " + offered.get(0).explanation);
        // get throws if no pass is offered, which fails the test.
        BidExplanation pass = offered.stream().filter(call -> call.bid == Bid.PASS).findFirst().get();
        assertEquals("Pass: no response, fewer than 6 points", pass.explanation);

        // North deals on board 1: a takeout double, and its answer in the cheapest unbid major.
        assertEquals("Double: for takeout, 12+ points, short in diamonds, 3+ cards in clubs, hearts and spades",
                advisor.explainBid(board, Arrays.asList(Bid.oneDiamond, Bid.DOUBLE)).explanation);
        // North opens 1D, East doubles and South passes, so the advice is for West's answer to the
        // double.
        assertEquals(Bid.oneSpade, advisor.suggestBids(board, Arrays.asList(Bid.oneDiamond, Bid.DOUBLE, Bid.PASS)).get(0).bid);
        // With nothing bid the advice is a pass; partner's opening is raised.
        assertEquals("Pass: no opening, fewer than 12 points", advisor.suggestBids(board, List.of()).get(0).explanation);
        // On board 1 North opens 1S and East passes, so South, North's partner, is advised to
        // raise to 2S.
        assertEquals(Bid.twoSpade, advisor.suggestBids(board, Arrays.asList(Bid.oneSpade, Bid.PASS)).get(0).bid);
    }

    @Test
    public void offersOnlyTheCallsThatFitTheAuction() {
        // South after 1♠ by partner: a lower bid and a double of partner are refused.
        List<Bid> calls = offered(Bid.oneSpade, Bid.PASS);
        // After 1S, a bid of 1H ranks below it and a second 1S only equals it, so neither is a
        // legal bid.
        assertFalse(calls.contains(Bid.oneHeart));
        assertFalse(calls.contains(Bid.oneSpade));
        assertFalse(calls.contains(Bid.DOUBLE));
        // 1NT is the cheapest bid that ranks above 1S.
        assertTrue(calls.contains(Bid.oneNotrump));
        // West may double North's 1♠ over two passes; a redouble answers only a double.
        calls = offered(Bid.oneSpade, Bid.PASS, Bid.PASS);
        // The double is of an opponent's bid, so it is allowed, but with no double outstanding a
        // redouble is not.
        assertTrue(calls.contains(Bid.DOUBLE));
        assertFalse(calls.contains(Bid.REDOUBLE));
        assertTrue(offered(Bid.oneSpade, Bid.DOUBLE).contains(Bid.REDOUBLE));
        // Three passes after a bid end the auction: nothing more is offered.
        assertTrue(offered(Bid.oneSpade, Bid.PASS, Bid.PASS, Bid.PASS).isEmpty());
        // With no auction, the offers are expected to be every Bid value but two, consistent with
        // double and redouble having nothing to act on.
        assertEquals(Bid.values().length - 2, offered().size());
    }
}
