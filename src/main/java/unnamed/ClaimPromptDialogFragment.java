/*
 * Shows the claim prompt layout, fills its line with the claimer's name from the arguments, and
 * wires the accept and reject buttons to answer. answer disables both buttons, removes this
 * fragment through the parent's fragment manager, and then plays the choice as a PlayMove for the
 * viewing player in the current phase. The parent fragment must be a PlayFragment that implements
 * ClaimPromptListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.PlayFragment;

/**
 * Asks the viewing player to accept or reject another player's claim. ARG_NAME is the claimer's
 * name; the answer is played as a claim-accept or claim-reject move on the parent play screen.
 */
public final class ClaimPromptDialogFragment extends BaseFragment {

    public ClaimPromptDialogFragment() {
        super(R.layout.claim_prompt);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((TextView) view.findViewById(R.id.claim_prompt_line)).setText(
                getString(R.string.claim_prompt_line, requireArgs().getString("ARG_NAME")));
        view.findViewById(R.id.claim_prompt_accept).setOnClickListener(v -> answer(MoveType.CLAIM_ACCEPT));
        view.findViewById(R.id.claim_prompt_reject).setOnClickListener(v -> answer(MoveType.CLAIM_REJECT));
    }

    // The prompt removes itself first, so a second tap cannot answer twice.
    private void answer(MoveType answer) {
        ((Button) requireView().findViewById(R.id.claim_prompt_accept)).setEnabled(false);
        ((Button) requireView().findViewById(R.id.claim_prompt_reject)).setEnabled(false);
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.remove(this);
        // commitAllowingStateLoss lets the removal run even after the activity's state was saved,
        // where commit would throw; the removal can then be lost if that state is restored.
        transaction.commitAllowingStateLoss();
        // The casts throw ClassCastException when the parent fragment is of any other kind.
        PlayFragment playFragment = (PlayFragment) (ClaimPromptListener) requireParentFragment();
        playFragment.playMove(new PlayMove(playFragment.getViewPlayerIndex(), playFragment.getGameState().phase, answer));
    }
}
