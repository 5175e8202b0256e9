/*
 * Fragment that shows the review of an auction's bids before play goes on. onCreateView inflates
 * the layout and looks up every required child view in turn, reporting the first missing ID
 * through Preconditions.fail. It keeps the found views in a binding object. onViewCreated then
 * fills those views from five lazily computed values (game config, board number, score, bids,
 * vulnerability), so it depends on the binding set by onCreateView. onDestroyView clears the
 * binding again.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.briteren.android.bridge.BridgePlayActivity;
import com.briteren.android.bridge.R;
import com.briteren.android.bridge.layout.BiddingReviewView;

import java.util.List;
import java.util.Objects;

public final class BiddingReviewFragment extends BaseFragment {

    public final Lazy2 gameState$delegate;

    public final Lazy2 boardNumber$delegate;

    public final Lazy2 bridgeScore$delegate;

    public final Lazy2 bids$delegate;

    public final Lazy2 isVulnerable$delegate;

    public BiddingReviewPromptBinding binding;

    /**
     * Read only once, in onViewCreated, where it is handed to the review view; a listener set
     * later is not passed on.
     */
    public BidClickListener clickListener;

    public BiddingReviewFragment() {
        // Each Lazy2 wraps a LazyReader chosen by the byte selector 0 to 4, one per value, and
        // evaluates it on first getValue.
        this.gameState$delegate = new Lazy2(new LazyReader(this, (byte) 0));
        this.boardNumber$delegate = new Lazy2(new LazyReader(this, (byte) 1));
        this.bridgeScore$delegate = new Lazy2(new LazyReader(this, (byte) 2));
        this.bids$delegate = new Lazy2(new LazyReader(this, (byte) 3));
        this.isVulnerable$delegate = new Lazy2(new LazyReader(this, (byte) 4));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Objects.requireNonNull(inflater);
        View root = inflater.inflate(R.layout.bidding_review_prompt, container, false);

        int id;

        // find ok button
        id = R.id.bidding_review_ok;
        // id is set before each lookup so that failMissing names the view that was not found.
        View view = (Button) ArrayValidator.findView(root, R.id.bidding_review_ok);
        if (view == null) {
            return failMissing(root, id);
        }
        Button okButton = (Button) view;

        // find bidding review view
        id = R.id.bidding_review_view;
        view = (BiddingReviewView) ArrayValidator.findView(root, R.id.bidding_review_view);
        if (view == null) {
            return failMissing(root, id);
        }
        BiddingReviewView reviewView = (BiddingReviewView) view;

        // find board info container
        id = R.id.board_info;
        view = (RelativeLayout) ArrayValidator.findView(root, R.id.board_info);
        if (view == null) {
            return failMissing(root, id);
        }
        RelativeLayout boardInfo = (RelativeLayout) view;

        // find board number text
        id = R.id.board_number;
        view = (TextView) ArrayValidator.findView(root, R.id.board_number);
        if (view == null) {
            return failMissing(root, id);
        }
        TextView boardNumberText = (TextView) view;

        // find bottom guideline (not used directly but required check)
        id = R.id.bottom_guideline;
        // Both guidelines are required to exist but are not stored in the binding.
        view = (Guideline) ArrayValidator.findView(root, R.id.bottom_guideline);
        if (view == null) {
            return failMissing(root, id);
        }

        // find top guideline (not used directly but required check)
        id = R.id.top_guideline;
        view = (Guideline) ArrayValidator.findView(root, R.id.top_guideline);
        if (view == null) {
            return failMissing(root, id);
        }

        // find vulnerability text
        id = R.id.vulnerability;
        view = (TextView) ArrayValidator.findView(root, R.id.vulnerability);
        if (view == null) {
            return failMissing(root, id);
        }
        TextView vulnerabilityText = (TextView) view;

        BiddingReviewPromptBinding binding2 = new BiddingReviewPromptBinding(
            (ConstraintLayout) root,
            okButton,
            reviewView,
            boardInfo,
            boardNumberText,
            vulnerabilityText,
            (byte) 1
        );
        this.binding = binding2;

        return Objects.requireNonNull(root);
    }

    /**
     * Builds the failure message from the resource name of the missing ID. The null returned here
     * becomes onCreateView's result after the failure is reported.
     */
    private View failMissing(View parent, int missingId) {
        Preconditions.fail("Missing required view with ID: " + parent.getResources().getResourceName(missingId));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed views. Any later use
        // through the requireNonNull checks would throw.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        int logicalIndex = BridgePlayActivity.DEFAULT_INDEX;
        // Runs the validator over the root view on every resume.
        ArrayValidator.validate(getRootView());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Objects.requireNonNull(view);

        int visibility;

        BiddingReviewPromptBinding binding2 = this.binding;
        Objects.requireNonNull(binding2);

        RelativeLayout boardInfo = binding2.boardInfo;

        // Determine visibility based on game type
        switch (((BridgeGameConfig) gameState$delegate.getValue()).gameType) {
            case DUPLICATE:
            case BIDDING_PRACTICE:
            case PLAY_PRACTICE:
            case CHICAGO_DUPLICATE:
            case CHICAGO_RUBBER:
            case DUPLICATE_TEAMS:
                visibility = View.VISIBLE;
                break;
            case RUBBER:
                visibility = View.GONE;
                break;
            default:
                Assertions.unreachable();
                return;
        }

        boardInfo.setVisibility(visibility);

        BiddingReviewPromptBinding binding3 = this.binding;
        Objects.requireNonNull(binding3);
        TextView boardNumberTextView = binding3.boardNumber;

        // The header combines the game config, board number, score and vulnerability flag, all
        // read through the lazy delegates.
        CharSequence formattedHeader = ScopeLauncher.formatHeader(
            requireContext(),
            (BridgeGameConfig) gameState$delegate.getValue(),
            ((Number) boardNumber$delegate.getValue()).intValue(),
            (ConfigEntry2) bridgeScore$delegate.getValue(),
            ((Boolean) isVulnerable$delegate.getValue()).booleanValue(),
            16
        );
        boardNumberTextView.setText(formattedHeader);

        BiddingReviewPromptBinding binding4 = this.binding;
        Objects.requireNonNull(binding4);
        TextView vulnerabilityTextView = binding4.vulnerability;

        CharSequence formattedVulnerability = ScopeLauncher.formatVulnerability(requireContext(),
                (ConfigEntry2) bridgeScore$delegate.getValue());
        vulnerabilityTextView.setText(formattedVulnerability);

        BiddingReviewPromptBinding binding5 = this.binding;
        Objects.requireNonNull(binding5);
        // The review view gets the bids, the score and the bid click listener, in that order,
        // before the OK button is wired.
        binding5.reviewView.setBids((List) bids$delegate.getValue());

        BiddingReviewPromptBinding binding6 = this.binding;
        Objects.requireNonNull(binding6);
        binding6.reviewView.setBridgeScore((ConfigEntry2) bridgeScore$delegate.getValue());

        BiddingReviewPromptBinding binding7 = this.binding;
        Objects.requireNonNull(binding7);
        binding7.reviewView.setClickOnBidListener(this.clickListener);

        BiddingReviewPromptBinding binding8 = this.binding;
        Objects.requireNonNull(binding8);
        // The OK handler is a ClickListener over this fragment with selector 2.
        binding8.okButton.setOnClickListener(new ClickListener(this, (byte) 2));
    }
}
