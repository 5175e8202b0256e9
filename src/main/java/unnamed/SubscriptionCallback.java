/*
 * Runs when a board's results arrive and writes the hand's matchpoint percentage into the score
 * screen's rank text. It finds the hand's board in the results, works out the top from the board's
 * count, and writes either the percentage or an unavailable message.
 */
package unnamed;


import com.briteren.android.bridge.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The matchpoint hand score screen's results callback (kind 12): the hand's matchpoint percentage
 * on its board against the field, or that the results are not available.
 */
public final class SubscriptionCallback implements Function1 {
    public final HandOverScoreFragment fragment;
    public final byte kind;

    public SubscriptionCallback(HandOverScoreFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object results) {
        MatchpointHandOverScoreBinding binding = fragment.binding;
        // With no binding there is no view to write into, so the results are dropped.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        DuplicateResult round = fragment.getRoundInfo();
        GroupSummary board = results == null ? null
                : (GroupSummary) ((LevelsResult) results).statsByBoard.get(round.board.major);
        // The top is two matchpoints for each result the hand was compared with: resultFor counts out one
        // result of the hand's score as its own, none when a replay (not posted) scores otherwise.
        int top = board == null ? 0 : board.totalCards << 1;
        // Only the first result equal to the hand's total points is taken off the top, so further
        // results with that score still count.
        for (int i = 0; board != null && i < board.results.size(); i++) {
            if (((MatchpointResult) board.results.get(i)).score == round.getTotalPoints()) {
                top -= 2;
                break;
            }
        }
        // Zero or less covers missing results, a board absent from them, a board with totalCards
        // 0, and one with totalCards 1 whose results hold the hand's score.
        if (top <= 0) {
            binding.rank.setText(R.string.matchpoint_results_unavailable);
        } else {
            // Example: totalCards 8 gives a top of 16, and one result with the hand's score leaves
            // 14; 10 matchpoints give 71.43, printed with the default locale's decimal separator.
            double percent = (double) board.resultFor(round).matchpoints / top * 100.0;
            binding.rank.setText(fragment.getString(R.string.matchpoint_board_contract_ranks_result_percent,
                    String.format("%.2f", percent)));
        }
        return Unit.INSTANCE;
    }
}
