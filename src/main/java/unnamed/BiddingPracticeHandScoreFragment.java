/*
 * Shows the result screen after a bidding-practice hand: the board header, the vulnerability, the
 * user's contract beside the computer's, and a bid review that can switch between the two
 * auctions. The constructor sets up five lazily read values (screen state, computer auction, hand
 * result, game config and seat), and onCreateView builds the view binding that onViewCreated,
 * onResume and the helpers read afterwards. The selected DisplayType decides which auction getBids
 * and getCurrentContract return, so refreshBidReview has to run again after bidDisplayType
 * changes. onDestroyView clears the binding and lastVisibility; updateVisibility accepts a null
 * binding, while the other binding readers fail on one.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.briteren.android.bridge.R;
import com.briteren.android.bridge.layout.BiddingReviewView;
import com.briteren.android.bridge.layout.BridgeCardTableLayout;
import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;
import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.List;

/**
 * The repeated binding.getClass() calls act as null checks: they throw NullPointerException if the
 * view has already been destroyed.
 */
public final class BiddingPracticeHandScoreFragment extends BaseFragment {
    public BiddingPracticeHandScoreBinding binding;
    /**
     * Each lazy field wraps a loader tagged with its own code, 0 to 4. Its value is read through
     * getValue() and cast at the point of use: ScreenState, AuctionResult, DuplicateResult,
     * BridgeGameConfig or a Number seat.
     */
    public final Lazy2 stateLazy;
    public final Lazy2 handLazy;
    public final Lazy2 scoreLazy;
    public final Lazy2 seatLazy;
    public final Lazy2 computerLazy;
    public final SignalCollector lifecycleHelper = new SignalCollector((byte) 3);
    /**
     * Starts as HUMAN. onViewCreated replaces it from saved state or the screen state before any
     * bids are shown.
     */
    public DisplayType bidDisplayType = DisplayType.HUMAN;
    /**
     * The analysis type that was last applied to analysisText. Null means nothing has been applied
     * to the current view yet, so the next updateVisibility call always applies the type.
     */
    public BiddingPracticeAnalysisType lastVisibility;
    /**
     * When set, onResume clears it and turns back on the controls that disableActionButtons turns
     * off.
     */
    public boolean needsButtonRefresh;

    public enum DisplayType {
        HUMAN,
        COMPUTER;

        /**
         * Built once from values(), so getEntries returns the same list on every call.
         */
        private static final EntryList entries = EnumEntries.of(values());

        public static EntryList getEntries() {
            return entries;
        }
    }

    /**
     * Holds per-board screen state. onViewCreated resets computerShown to false whenever boardKey
     * no longer matches the current board.
     */
    public static final class ScreenState extends androidx.lifecycle.ViewModel {
        public String boardKey;
        public boolean computerShown;
    }

    public BiddingPracticeHandScoreFragment() {
        super(R.layout.bidding_practice_hand_score_fragment2);
        BridgeStateLoader bridgeStateLoader = new BridgeStateLoader(this, (byte) 0);
        this.stateLazy = new Lazy2(bridgeStateLoader);
        BridgeStateLoader bridgeStateLoader2 = new BridgeStateLoader(this, (byte) 1);
        this.computerLazy = new Lazy2(bridgeStateLoader2);
        BridgeStateLoader bridgeStateLoader3 = new BridgeStateLoader(this, (byte) 2);
        this.handLazy = new Lazy2(bridgeStateLoader3);
        BridgeStateLoader bridgeStateLoader4 = new BridgeStateLoader(this, (byte) 3);
        this.scoreLazy = new Lazy2(bridgeStateLoader4);
        BridgeStateLoader bridgeStateLoader5 = new BridgeStateLoader(this, (byte) 4);
        this.seatLazy = new Lazy2(bridgeStateLoader5);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        layoutInflater.getClass();
        // The id of the view being looked up is kept in i, so a failure reports the first required
        // view that is missing.
        View inflate = layoutInflater.inflate(R.layout.bidding_practice_hand_score_fragment2, viewGroup, false);
        // optional view, absent in some layout variants
        LinearLayout linearLayout = (LinearLayout) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_action_container);
        int i = R.id.bidding_practice_analysis_text;
        ColoredOutlinedSuitTextView coloredOutlinedSuitTextView = (ColoredOutlinedSuitTextView) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_analysis_text);
        if (coloredOutlinedSuitTextView != null) {
            i = R.id.bidding_practice_auction_toggle_group;
            MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_auction_toggle_group);
            if (materialButtonToggleGroup != null) {
                i = R.id.bidding_practice_bidding_review;
                BiddingReviewView biddingReviewView = (BiddingReviewView) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_bidding_review);
                if (biddingReviewView != null) {
                    i = R.id.bidding_practice_board_number;
                    TextView textView = (TextView) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_board_number);
                    if (textView != null) {
                        i = R.id.bidding_practice_computer_contract;
                        ColoredOutlinedSuitTextView coloredOutlinedSuitTextView2 = (ColoredOutlinedSuitTextView) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_computer_contract);
                        if (coloredOutlinedSuitTextView2 != null) {
                            // optional view, absent in some layout variants
                            LinearLayout linearLayout2 = (LinearLayout) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_content);
                            i = R.id.bidding_practice_continue_button;
                            Button button = (Button) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_continue_button);
                            if (button != null) {
                                i = R.id.bidding_practice_play_hand_button;
                                Button button2 = (Button) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_play_hand_button);
                                if (button2 != null) {
                                    i = R.id.bidding_practice_show_computer_button;
                                    MaterialButton materialButton = (MaterialButton) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_show_computer_button);
                                    if (materialButton != null) {
                                        i = R.id.bidding_practice_show_you_button;
                                        MaterialButton materialButton2 = (MaterialButton) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_show_you_button);
                                        if (materialButton2 != null) {
                                            i = R.id.bidding_practice_vulnerability;
                                            TextView textView2 = (TextView) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_vulnerability);
                                            if (textView2 != null) {
                                                i = R.id.bidding_practice_you_contract;
                                                ColoredOutlinedSuitTextView coloredOutlinedSuitTextView3 = (ColoredOutlinedSuitTextView) ArrayValidator.findChildViewById(inflate, R.id.bidding_practice_you_contract);
                                                if (coloredOutlinedSuitTextView3 != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    // Only the twelve required views go into the
                                                    // binding; the two optional layouts found above are
                                                    // not passed in.
                                                    this.binding = new BiddingPracticeHandScoreBinding(constraintLayout, coloredOutlinedSuitTextView, materialButtonToggleGroup, biddingReviewView, textView, coloredOutlinedSuitTextView2, button, button2, materialButton, materialButton2, textView2, coloredOutlinedSuitTextView3);
                                                    constraintLayout.getClass();
                                                    return constraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups returned null; i still holds that view's
        // id at this point.
        Failures.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released. Resetting
        // lastVisibility makes the next view apply the analysis type again.
        this.binding = null;
        this.lastVisibility = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // playHandButton follows the same rule as in refreshBidReview, so a passed-out contract
        // leaves it disabled even after a refresh.
        if (this.needsButtonRefresh) {
            this.needsButtonRefresh = false;
            BiddingPracticeHandScoreBinding workspace = this.binding;
            workspace.getClass();
            workspace.continueButton.setEnabled(true);
            BiddingPracticeHandScoreBinding workspace2 = this.binding;
            workspace2.getClass();
            Button button = workspace2.playHandButton;
            Contract contract = getCurrentContract();
            button.setEnabled(!StringUtil.areEqual(Contract.PASS_OUT, contract));
            BiddingPracticeHandScoreBinding workspace3 = this.binding;
            workspace3.getClass();
            workspace3.toggleGroup.setEnabled(true);
            BiddingPracticeHandScoreBinding workspace4 = this.binding;
            workspace4.getClass();
            workspace4.showYouButton.setEnabled(true);
            BiddingPracticeHandScoreBinding workspace5 = this.binding;
            workspace5.getClass();
            workspace5.showComputerButton.setEnabled(true);
        }
        // Runs on every resume so that a change to the analysis setting made elsewhere is picked
        // up. It is a no-op when the type is unchanged.
        updateVisibility();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Stores the enum name so that onViewCreated can restore it with DisplayType.valueOf after
        // recreation.
        bundle.putString("STATE_BIDDING_DISPLAY_TYPE", this.bidDisplayType.name());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // The key combines board major and path. If either one differs from the stored key, the
        // hand counts as new and the computer-shown flag goes back to false.
        String boardKey = getHandState().board.major + ":" + getHandState().path;
        Lazy2 state = this.stateLazy;
        if (!StringUtil.areEqual(((ScreenState) state.getValue()).boardKey, boardKey)) {
            ((ScreenState) state.getValue()).boardKey = boardKey;
            ((ScreenState) state.getValue()).computerShown = false;
        }
        String string;
        DisplayType displayType;
        // A saved display type wins: a bundle holding "COMPUTER" gives COMPUTER even when
        // computerShown is false. Without one, the screen state's flag chooses.
        if (bundle == null || (string = bundle.getString("STATE_BIDDING_DISPLAY_TYPE")) == null
                || (displayType = DisplayType.valueOf(string)) == null) {
            if (((ScreenState) state.getValue()).computerShown) {
                displayType = DisplayType.COMPUTER;
            } else {
                displayType = DisplayType.HUMAN;
            }
        }
        this.bidDisplayType = displayType;
        BiddingPracticeHandScoreBinding workspace = this.binding;
        workspace.getClass();
        workspace.boardNumber.setText(ScopeLauncher.formatHeader(R(), (BridgeGameConfig) this.scoreLazy.getValue(), getHandState().board.major, getHandState().board, false, 48));
        BiddingPracticeHandScoreBinding workspace2 = this.binding;
        workspace2.getClass();
        workspace2.vulnerability.setText(ScopeLauncher.formatVulnerability(R(), getHandState().board));
        BiddingPracticeHandScoreBinding workspace3 = this.binding;
        workspace3.getClass();
        String localizedString = getHandState().contract.toDisplayString();
        workspace3.youContract.setText(localizedFormat(new Object[]{localizedString}, R.string.bidding_practice_you_contract_format));
        BiddingPracticeHandScoreBinding workspace4 = this.binding;
        workspace4.getClass();
        String localizedString2 = ((AuctionResult) this.computerLazy.getValue()).contract.toDisplayString();
        workspace4.computerContract.setText(localizedFormat(new Object[]{localizedString2}, R.string.bidding_practice_computer_contract_format));
        BiddingPracticeHandScoreBinding workspace5 = this.binding;
        workspace5.getClass();
        workspace5.biddingReview.setBridgeScore(getHandState().board);
        BiddingPracticeHandScoreBinding workspace6 = this.binding;
        workspace6.getClass();
        BiddingReviewView biddingReviewView = workspace6.biddingReview;
        biddingReviewView.setClickOnBidListener(new BidClickListener(new ResultWrapper(this, (byte) 11)));
        BiddingPracticeHandScoreBinding workspace7 = this.binding;
        workspace7.getClass();
        MaterialButtonToggleGroup materialButtonToggleGroup = workspace7.toggleGroup;
        // The listener is added before check(selectedId), so it is also told about the initial
        // selection made below.
        ConfigHolder3 listener = new ConfigHolder3(this);
        materialButtonToggleGroup.addOnButtonCheckedListener(listener);
        int selectedId;
        switch (this.bidDisplayType) {
            case HUMAN:
                selectedId = R.id.bidding_practice_show_you_button;
                break;
            case COMPUTER:
                selectedId = R.id.bidding_practice_show_computer_button;
                break;
            default:
                // Unreachable for the two enum values; any other case stops setup before buttons
                // and visibility are wired.
                Failures.noWhenBranch();
                return;
        }
        BiddingPracticeHandScoreBinding workspace8 = this.binding;
        workspace8.getClass();
        workspace8.toggleGroup.check(selectedId);
        BiddingPracticeHandScoreBinding workspace9 = this.binding;
        workspace9.getClass();
        workspace9.continueButton.setOnClickListener(new ButtonClickListener(this, (byte) 1));
        BiddingPracticeHandScoreBinding workspace10 = this.binding;
        workspace10.getClass();
        workspace10.playHandButton.setOnClickListener(new ButtonClickListener(this, (byte) 2));
        // The analysis text is wired before the bid review is filled, and both depend on the
        // binding set in onCreateView.
        updateVisibility();

        refreshBidReview();
    }

    /**
     * Disables every control that onResume can re-enable, play hand included.
     */
    public final void disableActionButtons() {
        BiddingPracticeHandScoreBinding workspace = this.binding;
        workspace.getClass();
        workspace.continueButton.setEnabled(false);
        BiddingPracticeHandScoreBinding workspace2 = this.binding;
        workspace2.getClass();
        workspace2.playHandButton.setEnabled(false);
        BiddingPracticeHandScoreBinding workspace3 = this.binding;
        workspace3.getClass();
        workspace3.toggleGroup.setEnabled(false);
        BiddingPracticeHandScoreBinding workspace4 = this.binding;
        workspace4.getClass();
        workspace4.showYouButton.setEnabled(false);
        BiddingPracticeHandScoreBinding workspace5 = this.binding;
        workspace5.getClass();
        workspace5.showComputerButton.setEnabled(false);
    }

    /**
     * Builds the contract label with its result, such as the display string plus a tricks suffix
     * and " (+420)". A passed-out contract becomes "<contract> (0)". If the tricks table has no
     * entry at the computed slot, getOrNull returns null and only the bare contract string is
     * returned.
     */
    public final String formatContractScore(Contract contract, BoardResult bids, CodedWriter codedWriter) {
        Contract passOut = Contract.PASS_OUT;
        if (StringUtil.areEqual(passOut, contract)) {
            return contract.toDisplayString().concat(" (0)");
        }
        Integer tricks;
        if (StringUtil.areEqual(passOut, contract)) {
            tricks = null;
        } else {
            // The table holds 5 strains per declarer seat, so seat 3 with strain index 4 reads slot 19.
            int levelOffset = contract.declarerIndex * 5;
            tricks = (Integer) kotlin.collections.CollectionsKt.getOrNull(bids.tricks, contract.trumpSuit.getIndex() + levelOffset);
        }
        if (tricks != null) {
            // Positive means overtricks and negative means undertricks. For example, 10 tricks
            // against a contract needing 9 gives 1, and that value goes into the lookup key.
            int tricksDifference = tricks.intValue() - contract.getTricksNeeded();
            String scoreKey = "cds|" + getHandState().board.major + ";" + contract + ";" + tricksDifference;
            BridgeCppWrapper delegate = (BridgeCppWrapper) codedWriter.delegate;
            // The delegate's answer for this key is parsed as a decimal integer; any text that
            // does not parse throws NumberFormatException.
            int playerResult = Integer.parseInt(delegate.N(scoreKey));
            // the score is reported for the even seats; flip it for odd seats
            if (((Number) this.seatLazy.getValue()).intValue() % 2 != 0) {
                playerResult = -playerResult;
            }
            // Gains get a leading "+". Losses use the Unicode minus sign instead of a hyphen, so
            // -50 shows as "−50". Zero shows as "0".
            String playerResultString = playerResult > 0 ? "+" + playerResult : playerResult < 0 ? "\u2212" + -playerResult : "0";
            int tableLayoutDefault = BridgeCardTableLayout.DEFAULT_VALUE;
            String tricksSuffix = Preconditions2.tricksSuffix(contract, tricksDifference);
            String contractString = contract.toDisplayString();
            return new StringBuilder(contractString).append(tricksSuffix).append(" (").append(playerResultString).append(")").toString();
        }
        return contract.toDisplayString();
    }

    /**
     * Returns the human auction from the hand result or the computer auction from computerLazy,
     * depending on bidDisplayType.
     */
    public final List getBids() {
        switch (this.bidDisplayType) {
            case HUMAN:
                return getHandState().calls;
            case COMPUTER:
                return ((AuctionResult) this.computerLazy.getValue()).bids;
            default:
                Failures.noWhenBranch();
                return null;
        }
    }

    /**
     * Mirrors getBids, so the contract always belongs to the same auction as the bids on display.
     */
    public final Contract getCurrentContract() {
        switch (this.bidDisplayType) {
            case HUMAN:
                return getHandState().contract;
            case COMPUTER:
                return ((AuctionResult) this.computerLazy.getValue()).contract;
            default:
                Failures.noWhenBranch();
                return null;
        }
    }

    public final DuplicateResult getHandState() {
        return (DuplicateResult) this.handLazy.getValue();
    }

    /**
     * Works only when the analysis type has changed since the last call. This keeps repeated
     * resumes from queueing the score work again.
     */
    public final void updateVisibility() {
        BiddingPracticeHandScoreBinding workspace = this.binding;
        if (workspace != null) {
            ColoredOutlinedSuitTextView analysisText = workspace.analysisText;
            BridgeSettings settings = BridgeSettings.defaultSettings;
            BiddingPracticeAnalysisType visibility = settings.getBiddingPracticeAnalysisType();
            if (visibility != this.lastVisibility) {
                this.lastVisibility = visibility;
                // NONE hides the text entirely and removes its click handling, and nothing is
                // queued.
                if (visibility == BiddingPracticeAnalysisType.NONE) {
                    analysisText.setVisibility(View.GONE);
                    analysisText.setOnClickListener(null);
                    return;
                }
                // INVISIBLE keeps the view's layout space while the queued callback, which is
                // given the chosen analysis type, is pending.
                analysisText.setVisibility(View.INVISIBLE);
                analysisText.setOnClickListener(new ButtonClickListener(this, (byte) 0));

                PathList path = getHandState().path;
                ConfigEntry2 bridgeScoreHeader = getHandState().board;
                // Vulnerability is derived from the board's major number and passed, along with
                // the hand's path, to the collector.
                BoardSelection scoreSelection = BaseComponent.getVulnerability(bridgeScoreHeader.major);
                ScoreCallback callback = new ScoreCallback(this, visibility);
                this.lifecycleHelper.enqueueCallback(path, scoreSelection, callback);
            }
        }
    }

    /**
     * Must be called after any change to bidDisplayType so that the review and the play-hand
     * button follow the newly selected auction.
     */
    public final void refreshBidReview() {
        BiddingPracticeHandScoreBinding workspace = this.binding;
        workspace.getClass();
        workspace.biddingReview.setBids(getBids());
        BiddingPracticeHandScoreBinding workspace2 = this.binding;
        workspace2.getClass();
        Button button = workspace2.playHandButton;
        Contract contract = getCurrentContract();
        // Playing the hand is offered only when the shown auction did not pass out.
        button.setEnabled(!StringUtil.areEqual(Contract.PASS_OUT, contract));
    }
}
