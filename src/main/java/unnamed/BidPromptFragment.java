package unnamed;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The bid prompt above South's hand on the play screen: the prompt type it was made for (the
 * screen swaps the fragment when the user's choice changes), the play screen it reports to, and
 * its bidding box through BidFragment's bidManager.
 */
public final class BidPromptFragment extends BidFragment {
    public final Lazy<BidPromptType> promptType = LazyKt.lazy(
            () -> (BidPromptType) requireArguments().getSerializable("ARG_BID_PROMPT_TYPE"));
    public BridgePlayFragment listener;

    // The bound view is the one TaskRunnable's kind 1 reveals before refreshing the bidding box.
    public final void bindView(View view, boolean animate) {
        anchorView = view;
        revealView(view, animate);
    }
}
