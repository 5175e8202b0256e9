/*
 * Routes a click by kind: 0 steps the review forward by one card through onReviewForward, and any
 * other kind shows the individual scores.
 */
package unnamed;

import android.view.View;

/**
 * The play review's clicks: kind 0, the trick, shows the next played card; kind 1, the trick
 * count, opens the play log of the tricks.
 */
public final class ReviewClickHandler implements View.OnClickListener {
    public final PlayReviewFragment fragment;
    public final byte kind;

    public ReviewClickHandler(PlayReviewFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 is tested, so every other value, not just 1, falls through to the scores.
        if (kind == 0) {
            fragment.onReviewForward(GameEvent.BY_CARD);
            return;
        }
        fragment.showIndividualScores();
    }
}
