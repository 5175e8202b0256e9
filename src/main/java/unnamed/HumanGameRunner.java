/*
 * Replaces the move chooser with one that, on each move, checks whether the human's seat is to
 * play and watch mode is on. Only in that case does the seat's PlayerAi choose; otherwise the
 * screen does.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * The bridge table's game runner: the play screen chooses the moves as for any GameRunner, except
 * that while the table is in watch mode (asked before each move) the human's seat is played by
 * its own AI, so the user only watches.
 */
public final class HumanGameRunner extends GameRunner {

    public HumanGameRunner(Game game, int humanIndex, ArrayList players, PlayFragment listener, ArrayList playerAis,
            Action watchMode) {
        super(game, humanIndex, players, listener, playerAis, watchChooser(humanIndex, listener, playerAis, watchMode));
    }

    /**
     * Static because it builds an argument to super(), where instance members can't yet be used.
     */
    static Function2 watchChooser(int humanIndex, PlayFragment listener, ArrayList playerAis,
            Action watchMode) {
        Function2 screen = new PlayFunction(listener, (byte) 0);
        return (seat, state) -> {
            // currentPlayer may be null; that case always falls through to the screen.
            Integer current = ((GameState) state).currentPlayer;
            // watchMode is asked on every call, so switching it takes effect at the next move; a
            // null answer counts as off.
            if (current != null && current == humanIndex && Boolean.TRUE.equals(watchMode.invoke())) {
                return ((PlayerAi) playerAis.get(humanIndex)).chooseMove((GameState) state);
            }
            return screen.invoke(seat, state);
        };
    }
}
