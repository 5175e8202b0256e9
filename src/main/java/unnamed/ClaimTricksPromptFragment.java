/*
 * Shows one button for each trick count from zero up to the maxNumTricks argument, plus a cancel
 * button. Either choice removes the prompt and then hands control back to the parent PlayFragment,
 * as a claim move or as a new pass over the game state.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.PlayFragment;

/**
 * Asks how many of the remaining tricks ("maxNumTricks") the viewer claims; the chosen count is
 * played as a claim by the play fragment that opened the prompt.
 */
public final class ClaimTricksPromptFragment extends BaseFragment {

    public ClaimTricksPromptFragment() {
        super(R.layout.claim_tricks_prompt);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing key reads as 0, which leaves the single button "0"; requireArguments throws
        // when no arguments were set at all.
        int maxNumTricks = requireArguments().getInt("maxNumTricks");
        LinearLayout counts = view.findViewById(R.id.claim_tricks_prompt_counts);
        // The bound is inclusive: with maxNumTricks 3 the buttons read 0, 1, 2 and 3.
        for (int tricks = 0; tricks <= maxNumTricks; tricks++) {
            Button button = new Button(requireContext());
            button.setText(String.valueOf(tricks));
            int claimed = tricks;
            button.setOnClickListener(v -> claim(claimed));
            counts.addView(button);
        }
        view.findViewById(R.id.claim_tricks_prompt_cancel).setOnClickListener(v -> cancel());
    }

    // The state is handled again, so the hand that the claim cleared is playable again.
    private void cancel() {
        // The parent must be a PlayFragment; any other parent makes this cast throw
        // ClassCastException.
        PlayFragment play = (PlayFragment) requireParentFragment();
        close();
        play.onGameStateChanged();
    }

    private void claim(int tricks) {
        PlayFragment play = (PlayFragment) requireParentFragment();
        close();
        play.playMove(new PlayMove(play.getViewPlayerIndex(), play.getGameState().phase, MoveType.CLAIM, tricks));
    }

    // The play fragment finds the prompt by its tag to keep the claim menu actions off.
    private void close() {
        // commitAllowingStateLoss lets the removal go ahead after the parent's state was saved,
        // where commit would throw; such a removal may then be lost on restore.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
