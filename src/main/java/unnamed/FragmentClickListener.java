package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.briteren.android.cards.layout.PlayFragment;

/**
 * The rubber hand-over screen's buttons. Type 0 (continue) disables the fragment's buttons,
 * removes the fragment and lets the play screen go on; any other type opens the play review of table 0.
 */
public final class FragmentClickListener implements View.OnClickListener {
	public final RubberHandScoreFragment fragment;
	public final byte type;

	public FragmentClickListener(RubberHandScoreFragment fragment, byte type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v){
		switch (type){
			case 0:
				{
					fragment.binding.handOverContinueButton.setEnabled(false);
					fragment.binding.handOverPlayReviewButton.setEnabled(false);
					final FragmentManager registry = fragment.getParentFragmentManager();
					final FragmentTransaction transaction = registry.beginTransaction();
					transaction.remove(fragment);
					transaction.commitAllowingStateLoss();
					((PlayFragment) fragment.requireParentFragment()).advance();
				}
				return;
			default:
				((BridgePlayFragment) fragment.requireParentFragment()).launchPlayReview(0);
		}
	}
}
