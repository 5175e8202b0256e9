/*
 * Holds a cut deal and writes it out as a saved game. toGameConfig both stores the position and
 * returns the config it was given, unchanged.
 */
package unnamed;

import java.util.List;

/**
 * A reviewed deal cut at one point of its auction and play, to be played on from there.
 */
public final class PlayPreview {
    public final BridgeGameConfig config;
    public final int boardNumber;
    public final PathList deal;
    public final List bids;
    public final List plays;

    public PlayPreview(BridgeGameConfig config, int boardNumber, PathList deal, List bids, List plays) {
        this.config = config;
        this.boardNumber = boardNumber;
        this.deal = deal;
        this.bids = bids;
        this.plays = plays;
    }

    /**
     * Stores the position as the one-off game the play screen opens ("TEMP_SAVED_GAME_NAME", in the
     * engine's "config|board|dealer;deal;auction;play" form, as PackageUtils.playDeal does) and
     * returns the game's settings.
     */
    public final BridgeGameConfig toGameConfig() {
        // The dealer is (boardNumber - 1) % 4, so board 1 gives 0, board 4 gives 3 and board 5
        // gives 0 again. Bids and plays are each joined with single spaces.
        String game = config + "|" + boardNumber + "|" + (boardNumber - 1) % 4 + ";" + deal + ";"
                + CollectionUtils.joinToString(bids, " ", null, null, null, 62) + ";"
                + CollectionUtils.joinToString(plays, " ", null, null, null, 62);
        // Overwrites any game already saved under the same name in the default settings.
        BridgeSettings.defaultSettings.setSavedGame("TEMP_SAVED_GAME_NAME", game);
        return config;
    }
}
