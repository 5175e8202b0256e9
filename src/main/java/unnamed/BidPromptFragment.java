/*
 * Reads the prompt type lazily from the arguments, inflates the single-tap or double-tap layout,
 * builds the matching bidding box on it, and wires both the user's call and the continue button
 * back to the listener. The listener must be set before a call is made, before continue is tapped
 * and before bindView runs, because all three read it without a null check.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briteren.android.bridge.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bid prompt above South's hand on the play screen: the prompt type it was made for (the
 * screen swaps the fragment when the user's choice changes), the play screen it reports to, and
 * its bidding box through BidFragment's bidManager.
 */
public final class BidPromptFragment extends BidFragment {
    /**
     * The value is lazy so the arguments are read on first use in onCreateView, after they are
     * attached, and they must hold ARG_BID_PROMPT_TYPE.
     */
    public final Lazy<BidPromptType> promptType = LazyKt.lazy(
            () -> (BidPromptType) requireArguments().getSerializable("ARG_BID_PROMPT_TYPE"));
    public BridgePlayFragment listener;

    // The bidding box of the prompt type, as the bidding assistant builds it; the user's call is
    // played as the seat to bid's move on the play screen.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        boolean selectBidDirectly = promptType.getValue() == BidPromptType.SELECT_BID_DIRECTLY;
        View view = inflater.inflate(selectBidDirectly ? R.layout.bid_prompt_single_tap_buttons
                : R.layout.bid_prompt_double_tap_buttons, container, false);
        // The parent fragment is cast to BridgePlayFragment, so hosting this prompt under any
        // other parent throws ClassCastException.
        GameEngine engine = ((BridgePlayFragment) requireParentFragment()).getGameUiSettings();
        // The move is built from the game state at tap time, so the seat and phase are current
        // when the call is played and not when the view was made.
        Function1<Object, Object> callback = bid -> {
            GameState state = listener.getGameState();
            listener.playMove(new BidChoiceMove(state.currentPlayer, state.phase, (Bid) bid));
            return Unit.INSTANCE;
        };
        // After the auction the prompt's continue moves on to the play, as debug auto-play does.
        view.findViewById(R.id.bid_prompt_continue).setOnClickListener(v -> {
            listener.clearPromptsForState();
            listener.advance();
        });
        bidManager = selectBidDirectly ? new SingleTapBidPrompt(view, engine, callback)
                : new DoubleTapBidPrompt(view, engine, callback);
        return view;
    }

    // The bound view is the one TaskRunnable's kind 1 reveals before refreshing the bidding box.
    public final void bindView(View view, boolean animate) {
        anchorView = view;
        // The continue button takes no space in every phase except bidBidDone.
        view.findViewById(R.id.bid_prompt_continue).setVisibility(
                listener.getGameState().phase == GamePhase.bidBidDone ? View.VISIBLE : View.GONE);
        revealView(view, animate);
    }
}
