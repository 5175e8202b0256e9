/*
 * Both invoke methods switch on kind, and an unknown kind goes to Failures.unsupportedState. The
 * two-argument invoke blocks on the fragment's pendingSignal until the screen supplies a move. It
 * posts the screen update to the main looper, so calling it on the main thread would block
 * forever. The no-argument invoke returns at once on whichever thread calls it.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.briteren.android.cards.layout.PlayFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The play screen's functions, chosen by kind. Kind 0 is the game runner's chooser (seat, state)
 * -> move, called on the runner's thread: a state where the human acts (or no one does, or any
 * seat while the user plays all hands) is shown on the screen, and the move the screen then plays
 * is waited for; any other seat's move comes from its computer player. Kind 1 follows a table
 * redraw. Kinds 2 to 4 compute the fragment's lazy values: the game seed, the layout and the
 * saved-game key.
 */
public final class PlayFunction implements Function0<Object>, Function2<Object, Object, Object> {
    public final PlayFragment fragment;
    public final byte kind;

    public PlayFunction(PlayFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PlayFragment fragment = this.fragment;
        switch (kind) {
            case 1:
                // The redraw removed the prompts: while the human is to act, the state is handled
                // again so they come back.
                if (fragment.gameRunnerBusy) {
                    fragment.onGameStateChanged();
                }
                return null;
            case 2:
                // nextInt(Integer.MAX_VALUE) gives 0 to MAX_VALUE - 1, never a negative number,
                // and the result is boxed as a Long.
                return (long) kotlin.random.Random.Default.nextInt(Integer.MAX_VALUE);
            case 3:
                return com.briteren.android.bridge.R.layout.play_fragment;
            case 4:
                {
                    Intent intent = fragment.requireActivity().getIntent();
                    String name = intent.getStringExtra("EXTRA_SAVED_GAME_NAME");
                    // The same default key that PlayActivityBase uses when it clears a saved game.
                    return name == null ? "gameJson" : name;
                }
            default:
                Failures.unsupportedState();
                return null;
        }
    }

    @Override
    public final Object invoke(Object seatValue, Object stateValue) {
        PlayFragment fragment = this.fragment;
        int seat = ((Number) seatValue).intValue();
        GameState state = (GameState) stateValue;
        GameRunner runner = fragment.getGameRunner();
        // A computer seat answers at once on this thread without touching the screen; playing all
        // hands sends every seat through the screen instead.
        if (!runner.isHumanSeat(seat, state) && !fragment.getGameUiSettings().isPlayAllHands()) {
            ComputerPlayer player = (ComputerPlayer) runner.players.get(seat);
            // chooseAction picks an action for the state, and toMove turns it into the move
            // returned to the runner.
            return player.toMove(player.chooseAction(state));
        }
        // The screen takes the state on the main thread and hands back the move it plays through
        // pendingSignal once the move's animation is done.
        new Handler(Looper.getMainLooper()).post(() -> {
            // With the view gone nothing is shown; the runner still waits in take below until it
            // is interrupted.
            if (fragment.getView() == null) {
                return;
            }
            fragment.trickState = new ViewState(seat, state);
            // Cleared so that a move cached for an earlier state is not reused.
            fragment.cachedMove = null;
            // Makes kind 1 handle the state again once the redraw has finished.
            fragment.gameRunnerBusy = true;
            fragment.requireActivity().invalidateOptionsMenu();
            // The table is drawn from the state (hands as the game holds them, after an undo too),
            // then the state is handled (kind 1).
            fragment.redrawTable();
        });
        try {
            // Blocks until a move arrives, for example from PlayCallback kind 10's offer.
            return fragment.pendingSignal.take();
        } catch (InterruptedException e) {
            // The view went: the runner stops.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
