/*
 * Appends a chosen call to the bidding assistant's auction and refreshes what depends on it.
 */
package unnamed;

import com.briteren.android.bridge.BiddingAssistantActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bidding assistant's bid prompt callback (kind 4): the call the user made joins the auction,
 * the suggestions are asked for again and the call is explained in the hint.
 */
public final class TaggedCallback implements Function1<Object, Object> {
    public final BiddingAssistantActivity activity;
    public final byte kind;

    public TaggedCallback(BiddingAssistantActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object bid) {
        // A new list: bids may be an immutable sublist left by undo.
        activity.bids = CollectionUtils.plusElement(activity.bids, (Bid) bid);
        // Runs after the append so the advisor sees the new call; bid must be a Bid, or the cast
        // above throws.
        activity.updateSuggestions();
        // The call just made is explained at once (the hint replaces one about an earlier call).
        activity.showBidExplanation(activity.bids.size() - 1);
        return Unit.INSTANCE;
    }
}
