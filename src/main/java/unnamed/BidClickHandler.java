/*
 * Turns a tapped cell index of the bidding review into an auction index and passes it to the
 * view's click listener when it is in range; it always returns Unit.
 */
package unnamed;

import com.briteren.android.bridge.layout.BiddingReviewView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a cell of the bidding review (kind 12): the cell index less the blank seats before the
 * dealer is the call's index in the auction. Blank cells do nothing; the "?" or preview cell after
 * the last call gives the auction's length, the call still to be made.
 */
public final class BidClickHandler implements Function1<Integer, Unit> {
    public final BiddingReviewView view;
    public final byte kind;

    public BidClickHandler(BiddingReviewView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Integer cellIndex) {
        // With bidOffset 2 and three calls, cell 4 gives index 2, the third call. Cell 5 gives 3,
        // which is accepted only while a preview or prompt cell follows the calls.
        int bidIndex = cellIndex.intValue() - this.view.bidOffset;
        int lastIndex = this.view.bids.size();
        // With neither a preview nor a prompt shown, only the indexes of calls already made are
        // valid.
        if (this.view.previewBid == null && !this.view.showPromptForNextBid) {
            lastIndex--;
        }
        BidClickListener listener = this.view.clickOnBidListener;
        if (listener != null && bidIndex >= 0 && bidIndex <= lastIndex) {
            listener.onBidClick(bidIndex);
        }
        return Unit.INSTANCE;
    }
}
