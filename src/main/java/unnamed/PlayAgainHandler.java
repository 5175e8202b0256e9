/*
 * A single callback; the implementer decides how the new game is started.
 */
package unnamed;

// The play screen's host as the game-over prompt's "play again" button reaches it: starts a new game.
public interface PlayAgainHandler {
    void playAgain();
}
