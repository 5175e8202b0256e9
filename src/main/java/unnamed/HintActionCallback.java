/*
 * Bundles the four values a hint's follow-up needs. When asked, it hands them unchanged to a
 * MultiTaskRunnable, which does the work.
 */
package unnamed;

import com.briteren.android.bridge.BiddingAssistantActivity;

/**
 * What a bidding hint was shown for: the assistant's screen, the board (dealer and vulnerability)
 * and the index of the explained call in the auction. Kind 0 is the bidding assistant's hint.
 */
public final class HintActionCallback {
    public final BiddingAssistantActivity activity;
    public final ConfigEntry2 board;
    public final int bidIndex;
    public final byte kind;

    public HintActionCallback(BiddingAssistantActivity activity, ConfigEntry2 board, int bidIndex, byte kind) {
        this.activity = activity;
        this.board = board;
        this.bidIndex = bidIndex;
        this.kind = kind;
    }

    // The hint's "more": the explanations of the auction up to the explained call.
    public final void showMoreInfo() {
        // run() is called directly, so the work happens on the caller's thread before this method
        // returns; nothing is posted.
        new MultiTaskRunnable(activity, board, bidIndex, kind).run();
    }
}
