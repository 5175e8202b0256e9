/*
 * Fills the ranks screen once results arrive. It takes the current board's summary from the
 * results map, formats one row per contract plus that row repeated once per round score, and
 * installs both lists. It then reveals the header, divider and footer and lets showList pick the
 * visible list. With no results, or no entry for the board, it shows the unavailable text instead.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import com.briteren.android.bridge.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The matchpoint ranks screen's results callback (kind 0): the board's ranking by contract, and
 * every result with its rank for the show-all list; or that the results are not available.
 */
public final class ContractRanksUpdateListener implements Function1 {
    public final MatchpointBoardContractRanksFragment fragment;
    public final byte kind;

    public ContractRanksUpdateListener(MatchpointBoardContractRanksFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object results) {
        MatchpointBoardContractRanksBinding binding = fragment.binding;
        // No binding means no view exists, so the results are dropped.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        binding.matchpointBoardContractRanksLoadingProgress.setVisibility(View.GONE);
        // A null result and a board missing from statsByBoard are treated alike.
        GroupSummary board = results == null ? null
                : (GroupSummary) ((LevelsResult) results).statsByBoard.get(fragment.getViewModel().board.major);
        if (board == null) {
            binding.matchpointBoardContractRanksLoadingText.setText(R.string.matchpoint_results_unavailable);
            return Unit.INSTANCE;
        }
        ArrayList contracts = new ArrayList();
        ArrayList all = new ArrayList();
        for (MatchpointResult line : (List<MatchpointResult>) board.results) {
            String percent = fragment.getString(R.string.matchpoint_board_contract_ranks_result_percent,
                    String.format("%.2f", line.percentMatchpoints));
            // A passed-out result's contract text is empty: it is named as the score screens name it.
            String contract = line.contract.isEmpty() ? Contract.PASS_OUT.toDisplayString() : line.contract;
            // Each row is rank, contract, score and the formatted percent; %.2f uses the default
            // locale, so 54.5 becomes 54.50.
            String row = line.rank + ". " + contract + "  " + line.score + "  " + percent;
            // A result with three round scores gives one row ending in (3) here and three
            // identical rows in the show-all list.
            contracts.add(row + "  (" + line.roundScores.size() + ")");
            for (int i = 0; i < line.roundScores.size(); i++) {
                all.add(row);
            }
        }
        binding.contractsListView.setAdapter(new ArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, contracts));
        binding.allRanksListView.setAdapter(new ArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, all));
        // The loading container is hidden only on success; on failure it stays up with the
        // unavailable text.
        binding.matchpointBoardContractRanksLoadingContainer.setVisibility(View.GONE);
        binding.matchpointBoardContractRanksHeaderRow0.setVisibility(View.VISIBLE);
        binding.matchpointBoardContractRanksHeaderRow1.setVisibility(View.VISIBLE);
        binding.matchpointBoardContractRanksDivider.setVisibility(View.VISIBLE);
        binding.matchpointBoardContractRanksFooter.setVisibility(View.VISIBLE);
        // Called last so the visible list matches the checkbox's current state.
        ContractRanksClickListener.showList(binding);
        return Unit.INSTANCE;
    }
}
