/*
 * Lists the game types, each with a short code that toCodeString returns. For example,
 * DUPLICATE_TEAMS gives "dt" while its name is "DUPLICATE_TEAMS". The codes are distinct, so each
 * code maps back to one constant.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The game type the player chooses on the main screen. toString (the name) is what the
 * "gameVariation" preference stores; toCodeString is the short code of the engine's config record,
 * which VariantParser reads back.
 */
public enum GameVariation {
    RUBBER("r"),
    CHICAGO_DUPLICATE("cd"),
    CHICAGO_RUBBER("cr"),
    DUPLICATE_TEAMS("dt"),
    DUPLICATE("d"),
    MATCHPOINT2("mp"),
    MATCHPOINT_BEST_HAND("mpbh"),
    BIDDING_PRACTICE("b"),
    PLAY_PRACTICE("p"),
    // Only read from old records; the chooser no longer offers it.
    CHICAGO_DEPRECATED("c");

    private final String code;

    GameVariation(String code) {
        this.code = code;
    }

    public final String toCodeString() {
        return this.code;
    }

    /**
     * The user-defined game types. Bridge has none: the engine's record has no code for one, so the
     * list is empty and the custom-game branches of the settings never run.
     */
    public final List<GameVariation> getCustomGameTypes() {
        // Collections.emptyList is immutable, so a caller that adds to the result gets
        // UnsupportedOperationException.
        return Collections.emptyList();
    }
}
