/*
 * Callback the screen implements to hear that the game state has moved on.
 */
package unnamed;

/**
 * The screen that follows a running game: told each time the state it shows has changed.
 */
public interface GameRunnerListener {
    void onGameStateChanged();
}
