/*
 * Wraps the user's GameOptions for a new game and offers normalize to reconcile them.
 */
package unnamed;

/**
 * The rules a new game is started with, as the user set them.
 */
public final class GameRules {
    public final GameOptions options;

    public GameRules(GameOptions options) {
        this.options = options;
    }

    /**
     * Brings rules that do not fit together in line; true when something changed. The bridge
     * options have no such combinations.
     */
    public final boolean normalize() {
        // Always false: no option is altered here.
        return false;
    }
}
