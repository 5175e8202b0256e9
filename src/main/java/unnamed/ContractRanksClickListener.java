/*
 * Handles the ranks screen's two buttons by kind, and shares showList with the results callback so
 * both set the two lists' visibility the same way.
 */
package unnamed;

import android.view.View;

/**
 * The matchpoint ranks screen's taps, by kind: 0 the show-all box (every result instead of one
 * line per contract), 1 OK (back to the score it was opened over).
 */
public final class ContractRanksClickListener implements View.OnClickListener {
    public final MatchpointBoardContractRanksFragment fragment;
    public final byte kind;

    public ContractRanksClickListener(MatchpointBoardContractRanksFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            // The binding is null when the fragment has no view, and then the tap is ignored.
            if (fragment.binding != null) {
                showList(fragment.binding);
            }
            return;
        }
        // Every kind except 0 pops the parent back stack.
        fragment.getParentFragmentManager().popBackStack();
    }

    // Only the list the box asks for is shown.
    public static void showList(MatchpointBoardContractRanksBinding binding) {
        // Exactly one list is ever visible: checked shows allRanksListView, unchecked shows
        // contractsListView.
        boolean all = binding.showAllResultsCheckbox.isChecked();
        binding.allRanksListView.setVisibility(all ? View.VISIBLE : View.GONE);
        binding.contractsListView.setVisibility(all ? View.GONE : View.VISIBLE);
    }
}
