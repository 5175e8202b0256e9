package unnamed;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
	public final byte kind;
	public final PanelHolder panel;
	public final Segment entry;

	public ChoiceClickListener(Segment entry, PanelHolder panel, byte kind) {
		this.kind = kind;
		this.entry = entry;
		this.panel = panel;
	}

	@Override
	public final void onClick(View view) {
		final byte kind = this.kind;
		Segment entry = this.entry;
		PanelHolder panel = this.panel;
		switch (kind) {
			case 0:
				Contract contract = entry.primary.contract;
				if (!StringUtil.areEqual(Contract.PASS_OUT, contract)) {
					BaseFragment fragment = panel.host;
					fragment.getClass();
					PlayAnalysisHost adapter = (PlayAnalysisHost) fragment;
					boolean analysisEnabled = panel.optionToggle.isChecked();
					((BridgePlayFragment) adapter).showPlayAnalysis(1, analysisEnabled);
				}
				break;
			default:
				contract = entry.secondary.contract;
				if (!StringUtil.areEqual(Contract.PASS_OUT, contract)) {
					BaseFragment fragment = panel.host;
					((BridgePlayFragment) ((PlayAnalysisHost) fragment)).showPlayAnalysis(2, false);
				}
		}
	}


}
