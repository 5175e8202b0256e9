/*
 * Immutable holder; HintRequest builds it with the chosen move and null scores.
 */
package unnamed;

import java.util.List;

/**
 * A finished hint: the move the engine would make, and the scores it gives the cards (HintScore),
 * or null without scores.
 */
public final class HintResult {
    public final Move move;
    public final List scores;

    public HintResult(Move move, List scores) {
        this.move = move;
        this.scores = scores;
    }
}
