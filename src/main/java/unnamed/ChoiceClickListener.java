/*
 * Click handler whose kind picks a table of a TeamsRound: kind 0 uses tableOne and any other kind
 * uses tableTwo. If that table's contract is not the pass-out contract, the parent fragment, cast
 * to BridgePlayFragment, is asked to show play analysis for table 1 or 2.
 */
package unnamed;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
	public final byte kind;
	public final DuplicateTeamsHandScoreFragment panel;
	public final TeamsRound entry;

	public ChoiceClickListener(TeamsRound entry, DuplicateTeamsHandScoreFragment panel, byte kind) {
		this.kind = kind;
		this.entry = entry;
		this.panel = panel;
	}

	@Override
	public final void onClick(View view) {
		final byte kind = this.kind;
		TeamsRound entry = this.entry;
		DuplicateTeamsHandScoreFragment panel = this.panel;
		switch (kind) {
			case 0:
				Contract contract = entry.tableOne.contract;
				if (!StringUtil.areEqual(Contract.PASS_OUT, contract)) {
					BaseFragment fragment = (BaseFragment) panel.requireParentFragment();
					fragment.getClass();
					BridgePlayFragment adapter = (BridgePlayFragment) fragment;
					// Only table one passes the toggle's checked state; table two always passes
					// false.
					boolean analysisEnabled = panel.optionToggle.isChecked();
					adapter.showPlayAnalysis(1, analysisEnabled);
				}
				break;
			default:
				contract = entry.tableTwo.contract;
				if (!StringUtil.areEqual(Contract.PASS_OUT, contract)) {
					BaseFragment fragment = (BaseFragment) panel.requireParentFragment();
					((BridgePlayFragment) fragment).showPlayAnalysis(2, false);
				}
		}
	}


}
