/*
 * Holds a table's full auction and play and, through build, returns a PlayPreview of just their
 * leading parts. The source lists are kept as given.
 */
package unnamed;

import java.util.List;

/**
 * The reviewed table's deal for "play from here": keeps the game's settings, board, hands, auction
 * and play, and cuts the auction and play at the point the review shows.
 */
public final class PlayPreviewBuilder {
    public final BridgeGameConfig config;
    public final int boardNumber;
    public final PathList deal;
    public final List bids;
    public final List plays;

    public PlayPreviewBuilder(BridgeGameConfig config, int boardNumber, PathList deal, List bids, List plays) {
        this.config = config;
        this.boardNumber = boardNumber;
        this.deal = deal;
        this.bids = bids;
        this.plays = plays;
    }

    // The play is cut at the start of trick trickCount (four cards a trick).
    public final PlayPreview build(int bidCount, int trickCount) {
        // subList returns views backed by the stored lists, not copies. Math.min caps the end, so
        // an over-long count takes the whole list: trickCount 3 with 10 cards played keeps all 10.
        // A negative count throws.
        List shownBids = bids.subList(0, Math.min(bidCount, bids.size()));
        List shownPlays = plays.subList(0, Math.min(trickCount * 4, plays.size()));
        return new PlayPreview(config, boardNumber, deal, shownBids, shownPlays);
    }
}
