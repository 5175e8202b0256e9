/*
 * Turns a game state into the move this computer seat makes. toMove builds a new PlayerAi for the
 * seat's index on every call and prefers its claim over an ordinary move.
 */
package unnamed;

import android.app.Activity;

/**
 * A seat the computer plays, on the play screen's activity: the engine picks its calls and cards.
 */
public final class ComputerPlayer {
    public final int index;
    public final Activity activity;

    public ComputerPlayer(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    public final GameState chooseAction(GameState state) {
        // Returns the state it is given, unchanged.
        return state;
    }

    // The seat claims when the engine finds a claim for it (see PlayerAi.claim), else it moves.
    public final Move toMove(GameState state) {
        // Building the AI inside the call means it reads the state's current options each time.
        PlayerAi ai = new PlayerAi(new GameInterface((byte) 2), state.options, index, "3");
        Move claim = ai.claim(state);
        return claim == null ? ai.chooseMove(state) : claim;
    }
}
