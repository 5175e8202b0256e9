/*
 * The PlayFromType choice is read through its supplier on each call, so getStartingPlay follows
 * the current setting. Replay and watch modes default to false and can be overridden in
 * subclasses; hidesHighCardPoints follows replay mode.
 */
package unnamed;

/**
 * The bridge table's UI settings (BridgeSettings.createGameEngine): the game's config, whether
 * high-card points show during bidding and who plays when South is dummy. Both choices are read
 * from the settings each time through their suppliers, so a change in the settings shows at once.
 */
public class GameEngine extends GameUiSettings {
    public final BridgeGameConfig config;
    // Boolean: "showHighCardPointsDuringBidding".
    public final Action showHighCardPoints;
    // PlayFromType: "whenSouthIsDummy2".
    public final Action whenSouthIsDummy;

    public GameEngine(BridgeSettings settings, BridgeGameConfig config, Action showHighCardPoints,
            Action whenSouthIsDummy) {
        super(settings, config);
        this.config = config;
        this.showHighCardPoints = showHighCardPoints;
        this.whenSouthIsDummy = whenSouthIsDummy;
    }

    public final PlayFromType getWhenSouthIsDummy() {
        // The supplier must return a PlayFromType, or this cast throws ClassCastException.
        return (PlayFromType) whenSouthIsDummy.invoke();
    }

    // Replaying a deal shows it as it was dealt; the user watches the computer play it all.
    public boolean isReplayMode() {
        return false;
    }

    public boolean isWatchMode() {
        return false;
    }

    /**
     * The seat shown at the bottom of the play analysis: the declarer when the player is dummy and
     * plays from North once play has begun (as the table turns then), else the player's own seat.
     */
    public final int getStartingPlay(Contract contract, int myPlayerIndex, boolean playStarted) {
        // Seats run 0 to 3, and the partner sits two seats on. Example: myPlayerIndex 3 and
        // declarerIndex 1 give (3+2)%4 = 1, so the player is dummy, and with PLAY_FROM_NORTH after
        // play starts the result is 1. A passed-out deal has no declarer, so the player's own seat
        // is returned.
        if (playStarted && !Contract.PASS_OUT.equals(contract) && contract.declarerIndex == (myPlayerIndex + 2) % 4
                && getWhenSouthIsDummy() == PlayFromType.PLAY_FROM_NORTH) {
            return contract.declarerIndex;
        }
        return myPlayerIndex;
    }

    // A replay keeps the points hidden, as they were not shown when the deal was bid.
    public final boolean hidesHighCardPoints() {
        // Base replay mode is false, so the points stay visible unless a subclass turns replay on.
        return isReplayMode();
    }
}
