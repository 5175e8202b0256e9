package unnamed;

import android.widget.TextView;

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
        if (binding == null) {
            return Unit.INSTANCE;
        }
        MatchpointResult line = null;
        if (results != null) {
            DuplicateResult round = fragment.getRoundInfo();
            GroupSummary board = (GroupSummary) ((LevelsResult) results).statsByBoard.get(round.board.major);
            line = board != null ? board.lookup(round) : null;
        }
        if (line == null) {
            ((TextView) binding.rank).setText(R.string.matchpoint_results_unavailable);
        } else {
            ((TextView) binding.rank).setText(fragment.getString(R.string.matchpoint_board_contract_ranks_result_percent,
                    String.format("%.2f", line.percentMatchpoints)));
        }
        return Unit.INSTANCE;
    }
}
