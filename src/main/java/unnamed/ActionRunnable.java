/*
 * Runs one of two steps, chosen by kind, on a play fragment: kind 0 only touches a view, and every
 * other kind asks the fragment to advance.
 */
package unnamed;

import android.view.View;

import com.briteren.android.bridge.R;

/**
 * Steps the play screen posts to run later: kind 0 shows the table's information text once the
 * wait for the other duplicate table has lasted a moment (the state change that ends the wait
 * hides it again), kind 1 moves on after the auction when the hand is already over (a passed-out
 * deal).
 */
public final class ActionRunnable implements Runnable {
    public final BridgePlayFragment fragment;
    public final byte kind;

    public ActionRunnable(BridgePlayFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // the wait may have ended, or the screen gone, in the meantime
            if (fragment.isAdded() && fragment.waitingForDuplicate) {
                // Finds the text through the table layout, so that layout must exist; this step
                // only shows the text and never hides it.
                fragment.getTableLayout().findViewById(R.id.center_information_text).setVisibility(View.VISIBLE);
            }
            return;
        }
        // Reached for kind 1 and for any other non-zero kind.
        fragment.advanceIfHandOver();
    }
}
