package unnamed;

import android.view.View;
import android.widget.TextView;

import com.briteren.android.bridge.R;
import com.briteren.bridge.ai.BridgeCppWrapper;

/**
 * The bidding-practice board's double-dummy table is in: the analysis shows the par contract and
 * the shown auction's contract with its double-dummy tricks and score, unless the view or the
 * analysis setting changed meanwhile.
 */
public final class ScoreCallback implements BoardResultListener {
    public final BiddingPracticeHandScoreFragment fragment;
    public final BiddingPracticeAnalysisType visibility;

    public ScoreCallback(BiddingPracticeHandScoreFragment fragment, BiddingPracticeAnalysisType visibility) {
        this.fragment = fragment;
        this.visibility = visibility;
    }

    @Override
    public final void onBoardResult(BoardResult result) {
        BiddingPracticeHandScoreBinding binding = fragment.binding;
        if (binding == null || fragment.lastVisibility != visibility) {
            return;
        }
        CodedWriter engine = new CodedWriter(new BridgeCppWrapper((BridgeGameConfig) fragment.scoreLazy.getValue()));
        String text = fragment.getString(R.string.optimal_tricks_matrix_view_par_contract, SuitRenderer.formatParContract(result))
                + "\n" + fragment.formatContractScore(fragment.getCurrentContract(), result, engine);
        TextView analysisText = (TextView) binding.analysisText;
        analysisText.setText(text);
        analysisText.setVisibility(View.VISIBLE);
    }
}
