/*
 * A Move subclass that adds nothing: it passes the player and phase on to Move.
 */
package unnamed;

/**
 * The viewer is done with the shown state: the game moves on, or the computer player to act moves.
 */
public final class AdvanceMove extends Move {
    public AdvanceMove(int player, GamePhase phase) {
        super(player, phase);
    }
}
