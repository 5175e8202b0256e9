/*
 * An immutable pairing of a seat index and a GameState. playerIndex is a plain int that is not
 * checked against the number of seats.
 */
package unnamed;

/**
 * What the play screen shows: the state the game runner last reported and the seat it was
 * reported for (the viewing player).
 */
public final class ViewState {
    public final int playerIndex;
    public final GameState state;

    public ViewState(int playerIndex, GameState state) {
        this.playerIndex = playerIndex;
        this.state = state;
    }
}
