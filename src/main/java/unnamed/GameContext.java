/*
 * Wraps one BaseSettings reference, fixed at construction.
 */
package unnamed;

/**
 * The settings a game is played with.
 */
public final class GameContext {
    public final BaseSettings settings;

    public GameContext(BaseSettings settings) {
        this.settings = settings;
    }
}
