package unnamed;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final byte action;
    public final RubberResult target;
    public final RubberHandScoreFragment host;

    public ClickActionListener(RubberResult target, RubberHandScoreFragment host, byte variant) {
        this.action = variant;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (!StringUtil.areEqual(Contract.PASS_OUT, target.contract)) {
                    BridgePlayFragment playFragment = (BridgePlayFragment) host.requireParentFragment();
                    // The rubber screen has no hint option: the analysis opens without a hint.
                    boolean needsDd = false;
                    playFragment.showPlayAnalysis(1, needsDd);
                }
                break;
            default:
                if (!StringUtil.areEqual(Contract.PASS_OUT, target.contract)) {
                    BridgePlayFragment playFragment = (BridgePlayFragment) host.requireParentFragment();
                    // The rubber screen has no hint option: the analysis opens without a hint.
                    boolean needsDd = false;
                    playFragment.showPlayAnalysis(1, needsDd);
                }
        }
    }
}
