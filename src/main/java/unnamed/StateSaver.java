/*
 * Two calls: one asks whether the game is saved, and the other returns a saved game as a String.
 */
package unnamed;

/**
 * Tells whether the game is saved, and hands back a saved game to resume.
 */
public interface StateSaver {
    boolean shouldSaveGame();

    String consumeSavedGame();
}
