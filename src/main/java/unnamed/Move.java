/*
 * Base of every player action: it fixes who acted and in which phase.
 */
package unnamed;

/**
 * One player's action in a game: the player and the phase it was made in. Each kind of move is
 * its own subclass.
 */
public abstract class Move {
    public final int player;
    public final GamePhase phase;

    public Move(int player, GamePhase phase) {
        this.player = player;
        this.phase = phase;
    }

    /**
     * Returns the same value as the public final field.
     */
    public final int getPlayer() {
        return player;
    }

    /**
     * False by default; only subclasses that play a card override it.
     */
    public boolean isCardPlay() {
        return false;
    }
}
