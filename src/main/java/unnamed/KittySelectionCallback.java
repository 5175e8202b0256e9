/*
 * Wraps the picked cards into a KittyMove for the player fixed at construction and hands it to the
 * fragment's playMove.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The cards a player picked to discard to the kitty: played as the player's kitty move.
 */
public final class KittySelectionCallback implements Function1<Object, Object> {
    public final PlayFragment fragment;
    public final int player;

    public KittySelectionCallback(PlayFragment fragment, int player) {
        this.fragment = fragment;
        this.player = player;
    }

    @Override
    public final Object invoke(Object cards) {
        // cards must be a List or the cast throws; the phase comes from the fragment's game state
        // at the moment of the call, not when the callback was made.
        fragment.playMove(new KittyMove(player, fragment.getGameState().phase, new CardSet((List) cards)));
        return Unit.INSTANCE;
    }
}
