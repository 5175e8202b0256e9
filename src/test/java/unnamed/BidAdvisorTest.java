package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The bidding assistant's advice: the engine stand-in (stubs/native) through BidAdvisor. */
public class BidAdvisorTest {
    private final BidAdvisor advisor = new BidAdvisor(new BridgeGameConfig(GameVariation.DUPLICATE));

    @Test
    public void advisesTheNextCallAndExplainsEachCallOfTheAuction() {
        // Board 1, North deals; the assistant knows no hand, so the stand-in passes with 0 points.
        ConfigEntry2 board = new ConfigEntry2(1);
        List<Bid> auction = Arrays.asList(Bid.oneSpade, Bid.PASS);
        ArrayList<BidExplanation> advice = advisor.suggestBids(board, auction);
        assertEquals(1, advice.size());
        assertEquals(Bid.PASS, advice.get(0).bid);
        assertEquals("0 high card points", advice.get(0).explanation);

        BidExplanation opening = advisor.explainBid(board, auction.subList(0, 1));
        assertEquals(Bid.oneSpade, opening.bid);

        List<BidExplanation> rows = advisor.parseBidHistory(board, auction);
        assertEquals(2, rows.size());
        assertEquals(Bid.PASS, rows.get(1).bid);
    }
}
