/*
 * Asks a native bridge engine for one deal's auction and derives the contract from it. It then
 * asks for each card in turn and for each completed trick's winner, building the trick list as it
 * goes. Every engine call runs on the thread that calls run. Only the finished TableState is
 * posted to the main thread, where it is stored in the cache and as the static last solution
 * before onDone runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.ArrayList;

/**
 * The play review's worker for the other table: the computer bids and plays the reviewed deal
 * from the start, on its own thread. The finished table is kept in the cache (and as the last
 * solution, for the next review of the same deal), and the callback runs on the main thread.
 */
public final class SolutionLoadTask implements Runnable {
    public final SolutionCache cache;
    // The board (its number gives the dealer), as the engine reads it.
    public final ConfigEntry2 board;
    public final PathList deal;
    public final Runnable onDone;

    public SolutionLoadTask(SolutionCache cache, ConfigEntry2 board, PathList deal, Runnable onDone) {
        this.cache = cache;
        this.board = board;
        this.deal = deal;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        BridgeCppWrapper engine = new BridgeCppWrapper(new BridgeGameConfig(GameVariation.DUPLICATE));
        // Board numbers start at 1 and the dealer moves one seat per board: board 1 gives 0, board
        // 4 gives 3, and board 5 gives 0 again.
        int dealer = (board.major - 1) % 4;
        // The bd command sends the deal and the board in their string forms, and the engine's
        // reply is parsed into the bid list.
        ArrayList bids = BidCompanion.parseBids(engine.runCommand("bd|" + deal + ";" + board));
        Contract contract = BidCompanion.computeContract(dealer, bids);
        ArrayList<Card> plays = new ArrayList<>();
        ArrayList<Trick> tricks = new ArrayList<>();
        // A passed-out auction, or one with no final bid, leaves plays and tricks empty, so the
        // table records only the bids.
        if (contract != null && contract.bid != null) {
            // The fixed prefix of every move query: the dealer, the deal and the auction joined by
            // spaces, each ending with a semicolon. The cards played so far are appended per
            // query.
            String position = dealer + ";" + deal + ";" + CollectionUtils.joinToString(bids, " ", null, null, null, 62) + ";";
            // The opening lead comes from declarer's left; each later trick is led by the last one's winner.
            Trick trick = new Trick(4, contract.getLeftSeat(), contract.trumpSuit, false, false);
            tricks.add(trick);
            // The loop stops at 52 cards. An empty reply ends play early and leaves the last trick
            // partly filled.
            while (plays.size() < 52) {
                // The reply is trimmed, so a reply holding only whitespace counts as empty.
                String answer = engine.query("mv|" + position + CollectionUtils.joinToString(plays, " ", null, null, null, 62)).trim();
                if (answer.isEmpty()) {
                    break;
                }
                Card card = CardFactory.cardFromString(answer);
                plays.add(card);
                trick.addCard(card);
                if (trick.isComplete()) {
                    // The cw reply is parsed as a trick, and only its winner is copied onto the
                    // live trick.
                    trick.winner = new Trick(engine.query("cw|" + trick)).winner;
                    // No new trick is opened after the 52nd card, so a full play ends with exactly
                    // 13 complete tricks.
                    if (plays.size() < 52) {
                        trick = new Trick(4, trick.winner, contract.trumpSuit, false, false);
                        tricks.add(trick);
                    }
                }
            }
        }
        // Trump is null when there is no contract, and the last argument is always null here.
        final TableState table = new TableState(deal, board, bids, contract, contract != null ? contract.trumpSuit : null,
                plays, tricks, null);
        // The cache and the static last solution are written only on the main thread, so code
        // there sees all three fields change together before onDone runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SolutionCache.lastSolution = table;
                cache.result = table;
                cache.loading = false;
                onDone.run();
            }
        });
    }
}
