/*
 * Inflates duplicate_hand_over_score through the base constructor. showResult fills four TextViews
 * from a DuplicateResult's score getters. animateChange separately counts the total view from the
 * previous result's points to the new total with a ValueAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.briteren.android.bridge.R;

// The duplicate hand-over score: the hand's trick score, over/under score, bonus and total.
public class DuplicateResultFragment extends BaseFragment {
    // How the scores are shown; passed back to showResult on each update.
    public int displayMode;

    public DuplicateResultFragment() {
        super(R.layout.duplicate_hand_over_score);
    }

    // Writes the result's scores into row `row` of the view (ids trickScore0, overUnderScore0, ...).
    public void showResult(View view, int mode, DuplicateResult result, int row) {
        ((TextView) view.findViewById(R.id.trickScore0)).setText(String.valueOf(result.getTrickScore()));
        ((TextView) view.findViewById(R.id.overUnderScore0)).setText(String.valueOf(result.getOverUnderScore()));
        ((TextView) view.findViewById(R.id.bonus0)).setText(String.valueOf(result.getBonus()));
        ((TextView) view.findViewById(R.id.totalPoints0)).setText(String.valueOf(result.getTotalPoints()));
    }

    // Counts the total from the previous result's points up (or down) to the new result's.
    public static void animateChange(DuplicateResult previous, DuplicateResult result, DuplicateResultFragment fragment, View view) {
        TextView total = (TextView) view.findViewById(R.id.totalPoints0);
        // With no previous result, the count starts at 0.
        int from = previous == null ? 0 : previous.getTotalPoints();
        ValueAnimator animator = ValueAnimator.ofInt(from, result.getTotalPoints());
        // Each animation frame writes the current animated int, so the text steps through the
        // intermediate values. The animator runs for its default duration.
        animator.addUpdateListener(animation -> total.setText(String.valueOf(animation.getAnimatedValue())));
        animator.start();
    }
}
