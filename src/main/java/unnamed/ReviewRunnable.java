/*
 * Acts only for kind 1; every other kind returns at once. It closes and forgets the fragment's
 * progress dialog, then hands SolutionLauncher the player's table and the computed other table in
 * that order, with 2 as the last argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The play review's callbacks on the main thread. Kind 1: the computer's play of the other table
 * is ready, so the progress dialog closes and the review of both tables opens at table two. Kind
 * 0, onStart's callback from the trump contract's runner, is not written yet (its runner is missing).
 */
public final class ReviewRunnable implements Runnable {
    public final PlayReviewFragment fragment;
    public final byte kind;

    public ReviewRunnable(PlayReviewFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            return;
        }
        // Nulling the field after dismiss keeps a later callback from dismissing the same dialog
        // again.
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
            fragment.progressDialog = null;
        }
        // Order matters here: the current table goes first, and the result from usesCppForBridge
        // goes second.
        List tables = new ArrayList();
        tables.add(fragment.getCurrentTable());
        tables.add(fragment.usesCppForBridge.result);
        SolutionLauncher.show(fragment.requireHostActivity(), fragment.getMyPlayerIndex(), fragment.getReviewData(),
                tables, 2);
    }
}
