/*
 * A GameRunner for games in which the human may choose cards for seats other than their own, such
 * as a partner's hand. Subclasses decide which seat is active in a state, and isHumanSeat is built
 * on that decision. The constructor passes a watch chooser built from the same player, listener,
 * AIs and watch-mode action to the superclass.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

import java.util.ArrayList;

// A game runner that asks which seat the human acts for: its own, or another its side plays (bridge's dummy).
public abstract class TurnFilter extends GameRunner {
    // The human's seat.
    public final int player;

    public TurnFilter(Game game, int player, ArrayList players, PlayFragment listener, ArrayList playerAis,
            Action watchMode) {
        super(game, player, players, listener, playerAis,
                HumanGameRunner.watchChooser(player, listener, playerAis, watchMode));
        this.player = player;
    }

    // The seat the human acts for in the state.
    public abstract int getActiveSeat(GameState state);

    // Whether the human acts for the seat in the state.
    public abstract boolean isActiveSeat(int seat, GameState state);

    // The human also chooses for the other seats it acts for (bridge: its side's both hands when the side declares).
    @Override
    public final boolean isHumanSeat(int seat, GameState state) {
        // When the state names no current player, every seat counts as human; otherwise only the
        // seats the subclass reports as active do.
        return state.currentPlayer == null || isActiveSeat(seat, state);
    }
}
