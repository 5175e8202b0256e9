/*
 * Drives a game loop. Each turn it reads the game's current state, passes the acting seat and the
 * state to chooser, and plays the move that comes back. The constructor builds the GameWorker
 * around this runner and sets the game's viewer to humanIndex. run goes on until the thread is
 * interrupted or chooser returns null. indexOfState walks the game's state list back to a step
 * where the user can act.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Runs a game on its worker thread: for each state it asks the seat that decides (the human's
 * seat when no one is to act) for a move through the chooser, which asks the screen or the
 * computer player, and plays the move.
 */
public class GameRunner implements Runnable {
    public final Object game;
    public final int humanIndex;
    // One per seat; null for the human's seat.
    public final ArrayList players;
    public final GameRunnerListener listener;
    public final ArrayList playerAis;
    // (seat, state) -> the seat's move.
    public final Function2 chooser;
    public final Object worker;

    public GameRunner(Game game, int humanIndex, ArrayList players, GameRunnerListener listener,
            ArrayList playerAis, Function2 chooser) {
        this.game = game;
        this.humanIndex = humanIndex;
        this.players = players;
        this.listener = listener;
        this.playerAis = playerAis;
        this.chooser = chooser;
        // The worker makes a thread over this runner but does not start it.
        this.worker = new GameWorker(this);
        game.setViewer(humanIndex);
    }

    @Override
    public void run() {
        Game current = (Game) game;
        // Interruption is checked only between moves; a chooser call already in progress is not
        // cut short by this check.
        while (!Thread.currentThread().isInterrupted()) {
            GameState state = current.currentState();
            Integer seat = state.currentPlayer;
            // A null seat means no one is to act, and the human's index is passed instead: with
            // humanIndex 0, seat 0's move is asked for.
            Move move = (Move) chooser.invoke(seat == null ? humanIndex : seat, state);
            // A null move ends run without touching the game.
            if (move == null) {
                return;
            }
            current.play(move);
        }
    }

    /**
     * Whether the player acts in the state: the seat to act, or anyone when no one is to act.
     */
    public final boolean isStateForPlayer(int player, GameState state) {
        // A null current player matches every player; otherwise the seat must equal player, so
        // seat 2 matches only player 2.
        return state.currentPlayer == null || state.currentPlayer == player;
    }

    /**
     * Whether the screen chooses the move for the seat in the state: the human's own seat, or
     * anyone's when no one is to act.
     */
    public boolean isHumanSeat(int seat, GameState state) {
        return isStateForPlayer(humanIndex, state);
    }

    /**
     * The index among the game's states of the last one up to the given state where the human acts.
     */
    public final int indexOfState(GameState state) {
        Game current = (Game) game;
        int index = current.stateCount() - 1;
        // Compares by identity, searching from the newest state; if the state is not in the list,
        // index runs down to 0.
        while (index > 0 && current.getState(index) != state) {
            index--;
        }
        // Then steps back to the nearest state where the human acts; index 0 is returned even if
        // the human does not act there. Example: the given state at 3, with the human acting at 1
        // but not at 2 or 3, gives 1.
        while (index > 0 && !isStateForPlayer(humanIndex, current.getState(index))) {
            index--;
        }
        return index;
    }
}
