/*
 * Sends a click on one of two buttons to an action stored on the fragment, read at click time so
 * an action set after the listener was made still runs.
 */
package unnamed;

import android.view.View;

/**
 * The matchpoint game-over prompt's buttons: kind 0 is view results, kind 1 the main menu; each
 * runs the action the play screen set on the fragment.
 */
public final class GameOverClickListener implements View.OnClickListener {
    public final GameOverFragment fragment;
    public final byte kind;

    public GameOverClickListener(GameOverFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 goes to mainMenuListener, and a null action makes the click do
        // nothing.
        Action action = kind == 0 ? fragment.viewResultsListener : fragment.mainMenuListener;
        if (action != null) {
            action.invoke();
        }
    }
}
