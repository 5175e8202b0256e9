/*
 * Holds the view references found in one inflation of the review prompt layout. Each field is
 * final and set once in the constructor, so a fresh instance is needed for every inflation.
 */
package unnamed;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.bridge.layout.BiddingReviewView;

/**
 * View binding of bidding_review_prompt.xml: its root, the OK button, the auction, and the board
 * number and vulnerability in their box.
 */
public final class BiddingReviewPromptBinding {
    public final ConstraintLayout root;
    public final Button okButton;
    public final BiddingReviewView reviewView;
    public final RelativeLayout boardInfo;
    public final TextView boardNumber;
    public final TextView vulnerability;

    // kind: the merged binding's tag; this layout is the only one that builds it.
    public BiddingReviewPromptBinding(ConstraintLayout root, Button okButton, BiddingReviewView reviewView,
                                      RelativeLayout boardInfo, TextView boardNumber, TextView vulnerability, byte kind) {
        // boardNumber and vulnerability are both TextViews, so passing them in swapped order
        // compiles but puts each text in the other's view.
        this.root = root;
        this.okButton = okButton;
        this.reviewView = reviewView;
        this.boardInfo = boardInfo;
        this.boardNumber = boardNumber;
        this.vulnerability = vulnerability;
    }
}
