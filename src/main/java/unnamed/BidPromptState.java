/*
 * Holds the state that is handed to BidManager.update. Every field is final and set once, and the
 * two lists are stored as given, not copied, so later changes to the caller's lists still show
 * through.
 */
package unnamed;

import java.util.List;

/**
 * What the bid prompt shows: the game's options, the deal number (-1 outside a game), the board,
 * the auction so far, the calls the prompt offers, what it waits for and the score (null when
 * there is none to show).
 */
public final class BidPromptState {
    public final BridgeGameConfig options;
    public final int dealNumber;
    public final ConfigEntry2 board;
    public final List bids;
    public final List promptBids;
    public final BidPromptVisibility visibility;
    public final Score score;

    public BidPromptState(BridgeGameConfig options, int dealNumber, ConfigEntry2 board, List bids, List promptBids,
            BidPromptVisibility visibility, Score score) {
        this.options = options;
        this.dealNumber = dealNumber;
        this.board = board;
        this.bids = bids;
        this.promptBids = promptBids;
        this.visibility = visibility;
        this.score = score;
    }
}
