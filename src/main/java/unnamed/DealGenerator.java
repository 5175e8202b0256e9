/*
 * Builds a Game to replay from stored deal data by cutting the recorded auction and play to given
 * lengths and joining everything into the one text that Game reads back. The constructor keeps the
 * parts unchanged, so generate can be called any number of times with different cut points.
 */
package unnamed;

import java.util.List;

/**
 * A game to replay a deal from: the same options, board and hands, with the first calls of the
 * auction and the first cards of the play already made (Integer.MAX_VALUE keeps them all). The
 * dealer turns with the board, board 1 North.
 */
public final class DealGenerator {
    private final BridgeGameConfig options;
    private final int boardNumber;
    private final PathList deal;
    private final List calls;
    private final List plays;

    public DealGenerator(BridgeGameConfig options, int boardNumber, PathList deal, List calls, List plays) {
        this.options = options;
        this.boardNumber = boardNumber;
        this.deal = deal;
        this.calls = calls;
        this.plays = plays;
    }

    /**
     * The dealer index is (boardNumber - 1) % 4: board 1 gives 0, board 4 gives 3, and board 5
     * gives 0 again.
     */
    public final Game generate(int callCount, int playCount) {
        // Calls are joined by single spaces, and a count past the list's length keeps the whole
        // list.
        String auction = CollectionUtils.joinToString(CollectionUtils.take(callCount, calls), " ", null, null, null, 62);
        String cards = CollectionUtils.joinToString(CollectionUtils.take(playCount, plays), " ", null, null, null, 62);
        // The saved form Game reads back: "options|board|dealer;deal;auction;play"
        return new Game(options + "|" + boardNumber + "|" + (boardNumber - 1) % 4 + ";" + deal + ";" + auction + ";" + cards);
    }
}
