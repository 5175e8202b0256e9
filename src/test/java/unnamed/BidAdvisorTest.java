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
    private final BidAdvisor advisor = new BidAdvisor(new BridgeGameConfig(GameVariation.DUPLICATE));
    // Board 1, North deals.
    private final ConfigEntry2 board = new ConfigEntry2(1);

    private List<Bid> offered(Bid... auction) {
        List<Bid> calls = new ArrayList<>();
        for (BidExplanation suggestion : advisor.suggestBids(board, Arrays.asList(auction))) {
            calls.add(suggestion.bid);
        }
        return calls;
    }

    @Test
    public void advisesTheNextCallAndExplainsEachCallOfTheAuction() {
        // The assistant knows no hand, so the stand-in advises a pass with 0 points.
        List<Bid> auction = Arrays.asList(Bid.oneSpade, Bid.PASS);
        BidExplanation advice = advisor.suggestBids(board, auction).get(0);
        assertEquals(Bid.PASS, advice.bid);
        assertEquals("0 high card points", advice.explanation);

        BidExplanation opening = advisor.explainBid(board, auction.subList(0, 1));
        assertEquals(Bid.oneSpade, opening.bid);

        List<BidExplanation> rows = advisor.parseBidHistory(board, auction);
        assertEquals(2, rows.size());
        assertEquals(Bid.PASS, rows.get(1).bid);
    }

    @Test
    public void offersOnlyTheCallsThatFitTheAuction() {
        // South after 1♠ by partner: a lower bid and a double of partner are refused.
        List<Bid> calls = offered(Bid.oneSpade, Bid.PASS);
        assertFalse(calls.contains(Bid.oneHeart));
        assertFalse(calls.contains(Bid.oneSpade));
        assertFalse(calls.contains(Bid.DOUBLE));
        assertTrue(calls.contains(Bid.oneNotrump));
        // West may double North's 1♠ over two passes; a redouble answers only a double.
        calls = offered(Bid.oneSpade, Bid.PASS, Bid.PASS);
        assertTrue(calls.contains(Bid.DOUBLE));
        assertFalse(calls.contains(Bid.REDOUBLE));
        assertTrue(offered(Bid.oneSpade, Bid.DOUBLE).contains(Bid.REDOUBLE));
        // Three passes after a bid end the auction: nothing more is offered.
        assertTrue(offered(Bid.oneSpade, Bid.PASS, Bid.PASS, Bid.PASS).isEmpty());
        assertEquals(Bid.values().length - 2, offered().size());
    }
}
