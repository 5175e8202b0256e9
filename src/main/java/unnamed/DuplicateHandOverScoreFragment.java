/*
 * Shows the score summary at the end of a duplicate-mode hand. It inflates the layout, collects
 * the views into a binding, and fills in the contract, board, dealer, vulnerability and score rows
 * from four lazily read arguments. onCreateView must run before onViewCreated, which reads
 * binding; onDestroyView then clears it. When settings allow AI results, the fragment starts one
 * of two kinds of analysis. It uses boardHelper and resultHelper when double-dummy results are
 * enabled, otherwise dealHelper, and each reports back through a BoardCallback with its own index.
 * With AI results turned off, the AI result view is hidden instead.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

import java.util.ArrayList;

public final class DuplicateHandOverScoreFragment extends BaseFragment {
    /**
     * Set only in onCreateView and cleared in onDestroyView. Every use calls getClass() on it
     * first, so a use outside that window fails at once with NullPointerException rather than
     * writing to stale views.
     */
    public DuplicateHandOverScoreBinding binding;
    /**
     * The same three helper instances are used in two places. bindScorePrompt passes them to
     * Dispatcher.bindPrompt, and onViewCreated uses them to start the analyses.
     */
    public final TaskRing boardHelper = new TaskRing();
    public final ResultHolder dealHelper = new ResultHolder();
    public final Host resultHelper = new Host((byte) 2);

    /**
     * The layout id goes to the base class. Each Lazy2 wraps an ArgumentSupplier with its own
     * index, 0 to 3, which selects which argument that lazy yields when getValue is called.
     */
    public DuplicateHandOverScoreFragment() {
        super(com.briteren.android.bridge.R.layout.duplicate_hand_over_score);
        ArgumentSupplier argumentSupplier = new ArgumentSupplier(this, (byte) 0);
        this.dealerLazy = new Lazy2(argumentSupplier);
        ArgumentSupplier argumentSupplier2 = new ArgumentSupplier(this, (byte) 1);
        this.boardLazy = new Lazy2(argumentSupplier2);
        ArgumentSupplier argumentSupplier3 = new ArgumentSupplier(this, (byte) 2);
        this.tricksLazy = new Lazy2(argumentSupplier3);
        ArgumentSupplier argumentSupplier4 = new ArgumentSupplier(this, (byte) 3);
        this.stateLazy = new Lazy2(argumentSupplier4);
    }
    /**
     * onViewCreated casts these values as follows: dealerLazy to BridgeGameConfig, boardLazy and
     * tricksLazy to Number, and stateLazy (through getDuplicateResult) to DuplicateResult. A
     * supplier returning any other type fails with ClassCastException at that cast.
     */
    public final Lazy2 dealerLazy;
    public final Lazy2 boardLazy;
    public final Lazy2 tricksLazy;
    public final Lazy2 stateLazy;

    /**
     * Each call goes back through stateLazy.getValue() and casts the result. onViewCreated calls
     * this many times rather than keeping a local copy.
     */
    public final DuplicateResult getDuplicateResult() {
        return (DuplicateResult) this.stateLazy.getValue();
    }

    @Override // unnamed.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, because the root is returned to the caller rather than
        // added to viewGroup here.
        View viewInflate = inflater.inflate(com.briteren.android.bridge.R.layout.duplicate_hand_over_score, viewGroup, false);
        // i always holds the id of the lookup being tried, so the failure message can name the
        // missing view. For example, if the continue button is absent, i is still
        // hand_over_continue_button when the null check falls through.
        int i = com.briteren.android.bridge.R.id.bonus0;
        TextView textView = (TextView) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.bonus0);
        if (textView != null) {
            i = com.briteren.android.bridge.R.id.contract_section_view;
            ColoredOutlinedSuitTextView coloredOutlinedSuitTextView = (ColoredOutlinedSuitTextView) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.contract_section_view);
            if (coloredOutlinedSuitTextView != null) {
                LinearLayout linearLayout = (LinearLayout) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.hand_over_button_container);
                i = com.briteren.android.bridge.R.id.hand_over_continue_button;
                Button button = (Button) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.hand_over_continue_button);
                if (button != null) {
                    i = com.briteren.android.bridge.R.id.hand_over_play_review_button;
                    Button button2 = (Button) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.hand_over_play_review_button);
                    if (button2 != null) {
                        // The root of this layout must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        i = com.briteren.android.bridge.R.id.hand_score_prompt_table_container;
                        // The table container must be present: a null here falls through to the
                        // failure message even though the binding below does not take this view.
                        TableLayout tableLayout = (TableLayout) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.hand_score_prompt_table_container);
                        if (tableLayout != null) {
                            i = com.briteren.android.bridge.R.id.matchpoint_hand_score_prompt_ai_result;
                            TextView textView2 = (TextView) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.matchpoint_hand_score_prompt_ai_result);
                            if (textView2 != null) {
                                i = com.briteren.android.bridge.R.id.matchpoint_hand_score_prompt_board;
                                TextView textView3 = (TextView) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.matchpoint_hand_score_prompt_board);
                                if (textView3 != null) {
                                    i = com.briteren.android.bridge.R.id.matchpoint_hand_score_prompt_board_title;
                                    TextView textView4 = (TextView) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.matchpoint_hand_score_prompt_board_title);
                                    if (textView4 != null) {
                                        i = com.briteren.android.bridge.R.id.matchpoint_hand_score_prompt_dealer;
                                        TextView textView5 = (TextView) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.matchpoint_hand_score_prompt_dealer);
                                        if (textView5 != null) {
                                            i = com.briteren.android.bridge.R.id.overUnderScore0;
                                            TextView textView6 = (TextView) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.overUnderScore0);
                                            if (textView6 != null) {
                                                i = com.briteren.android.bridge.R.id.totalPoints0;
                                                TextView textView7 = (TextView) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.totalPoints0);
                                                if (textView7 != null) {
                                                    i = com.briteren.android.bridge.R.id.trickScore0;
                                                    TextView textView8 = (TextView) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.trickScore0);
                                                    if (textView8 != null) {
                                                        i = com.briteren.android.bridge.R.id.vulnerability;
                                                        TextView textView9 = (TextView) ArrayValidator.findChildViewById(viewInflate, com.briteren.android.bridge.R.id.vulnerability);
                                                        if (textView9 != null) {
                                                            // The arguments go in constructor order: root,
                                                            // bonus, contract, continue button, review button,
                                                            // AI result, board, board title, dealer, over/under,
                                                            // total points, trick score, vulnerability. Swapping
                                                            // two TextViews would compile but fill the wrong
                                                            // rows.
                                                            this.binding = new DuplicateHandOverScoreBinding(constraintLayout, textView, coloredOutlinedSuitTextView, button, button2, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
            }
        }
        // Reached only when some lookup returned null. getResourceName(i) turns the last id tried
        // into its resource name for the message.
        Preconditions.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    @Override // unnamed.BaseFragment
    public final void onViewCreated(View view, Bundle bundle) {
        // The sign is +1 for an even board number and -1 for an odd one, and it multiplies all
        // four score rows. For example, board 7 with a total of 420 shows -420.
        int sign;
        view.getClass();
        if (((Number) this.boardLazy.getValue()).intValue() % 2 == 0) {
            sign = 1;
        } else {
            sign = -1;
        }
        BridgeSettings defaultSettings = BridgeSettings.defaultSettings;
        // The prompt is bound only in this branch. When AI results are off, the AI result view is
        // hidden instead.
        if (defaultSettings.showsAiResults(DealMode.DUPLICATE)) {
            Contract suit = getDuplicateResult().contract;
            bindScorePrompt(view, getDuplicateResult());
            // A passed-out contract skips both analyses, but the prompt has already been bound
            // just above.
            if (!StringUtil.isEqual(Contract.PASS_OUT, suit)) {
                // Double-dummy mode starts two requests. boardHelper gets the path and contract
                // (callback index 0). resultHelper gets the play-as direction, path, contract and
                // plays (callback index 1).
                if (defaultSettings.showsDoubleDummyResults(DealMode.DUPLICATE)) {
                    PathList modelCopy = getDuplicateResult().path;
                    BoardCallback boardCallback = new BoardCallback(this, view, (byte) 0);
                    this.boardHelper.schedule(modelCopy, suit, boardCallback);
                    // trickCount holds the play-as direction ordinal from settings, passed as the
                    // first argument to retryLoad.
                    int trickCount = defaultSettings.getPlayAsDirectionOrdinal();
                    PathList modelCopy2 = getDuplicateResult().path;
                    Contract suitNow = getDuplicateResult().contract;
                    ArrayList arrayList = getDuplicateResult().plays;
                    BoardCallback boardCallback2 = new BoardCallback(this, view, (byte) 1);
                    this.resultHelper.retryLoad(trickCount, modelCopy2, suitNow, arrayList, boardCallback2);
                } else {
                    // Without double-dummy results, dealHelper is bound to the board, path,
                    // auction calls and contract, and reports through callback index 2.
                    ConfigEntry2 configEntry2 = getDuplicateResult().board;
                    PathList modelCopy3 = getDuplicateResult().path;
                    ArrayList arrayList2 = getDuplicateResult().calls;
                    Contract suitNow2 = getDuplicateResult().contract;
                    BoardCallback boardCallback3 = new BoardCallback(this, view, (byte) 2);
                    this.dealHelper.bind(configEntry2, modelCopy3, arrayList2, suitNow2, boardCallback3);
                }
            }
        } else {
            DuplicateHandOverScoreBinding environment2 = this.binding;
            environment2.getClass();
            // Only hidden here. Its click listener is still set at the end of onViewCreated.
            environment2.aiResultView.setVisibility(View.GONE);
        }
        DuplicateHandOverScoreBinding environment22 = this.binding;
        environment22.getClass();
        ColoredOutlinedSuitTextView coloredOutlinedSuitTextView = environment22.contractView;
        Contract suit2 = getDuplicateResult().contract;
        // Formats the contract together with the trick count using the hand_score_contract_format
        // string.
        SuitRenderer.setContractText(coloredOutlinedSuitTextView, suit2, getDuplicateResult().tricks, com.briteren.android.bridge.R.string.hand_score_contract_format);
        DuplicateHandOverScoreBinding environment23 = this.binding;
        environment23.getClass();
        TextView textView = environment23.boardTitleView;
        DealMode gameType = ((BridgeGameConfig) this.dealerLazy.getValue()).gameType;
        DealMode dealMode = DealMode.CHICAGO_DUPLICATE;
        // CHICAGO_DUPLICATE games title this row with the generic "deal" string; every other game
        // type uses the "board" string.
        textView.setText(getString(gameType == dealMode ? com.briteren.android.bridge.R.string.generic_deal : com.briteren.android.bridge.R.string.generic_board));
        DuplicateHandOverScoreBinding environment24 = this.binding;
        environment24.getClass();
        // The header text comes from the game config, the number supplied by tricksLazy, and the
        // board entry.
        environment24.boardView.setText(ScopeLauncher.formatHeader(context(), (BridgeGameConfig) this.dealerLazy.getValue(), ((Number) this.tricksLazy.getValue()).intValue(), getDuplicateResult().board, false, 32));
        DuplicateHandOverScoreBinding environment25 = this.binding;
        environment25.getClass();
        TextView textView2 = environment25.dealerView;
        ConfigEntry2 configEntry22 = getDuplicateResult().board;
        SeatCompanion seatCompanion = Seat.Companion;
        // Dealer index is (major - 1) % 4: major 1 gives 0, 5 gives 0, 6 gives 1. A major of 0 or
        // less gives a negative index, because Java's % keeps the sign of the dividend.
        int i = (configEntry22.major - 1) % 4;
        seatCompanion.getClass();
        // The index is mapped to a direction, and settings supply the player name shown for it.
        textView2.setText(defaultSettings.getPlayerName(DirectionCompanion.fromIndex(i)));
        DuplicateHandOverScoreBinding environment26 = this.binding;
        environment26.getClass();
        TextView textView3 = environment26.vulnerabilityView;
        // Vulnerability is derived from the board's major number alone.
        BoardSelection vulnerability = BaseComponent.getVulnerability(getDuplicateResult().board.major);
        vulnerability.getClass();
        int i2;
        switch (vulnerability) {
            case BOTH:
                i2 = com.briteren.android.bridge.R.string.vulnerability_both;
                break;
            case NORTH_SOUTH:
                i2 = com.briteren.android.bridge.R.string.vulnerability_north_south;
                break;
            case EAST_WEST:
                i2 = com.briteren.android.bridge.R.string.vulnerability_east_west;
                break;
            // Any constant not listed above shows the "none" string.
            default:
                i2 = com.briteren.android.bridge.R.string.vulnerability_none;
                break;
        }
        textView3.setText(i2);
        DuplicateHandOverScoreBinding environment27 = this.binding;
        environment27.getClass();
        // The trick, over/under, bonus and total rows each show their DuplicateResult value
        // multiplied by the same sign.
        environment27.trickScoreView.setText(String.valueOf(getDuplicateResult().getTrickScore() * sign));
        DuplicateHandOverScoreBinding environment28 = this.binding;
        environment28.getClass();
        environment28.overUnderView.setText(String.valueOf(getDuplicateResult().getOverUnderScore() * sign));
        DuplicateHandOverScoreBinding environment29 = this.binding;
        environment29.getClass();
        environment29.bonusView.setText(String.valueOf(getDuplicateResult().getBonus() * sign));
        DuplicateHandOverScoreBinding environment210 = this.binding;
        environment210.getClass();
        environment210.totalPointsView.setText(String.valueOf(getDuplicateResult().getTotalPoints() * sign));
        DuplicateHandOverScoreBinding environment211 = this.binding;
        environment211.getClass();
        // One listener class serves all three clicks, told apart by index: 0 for continue, 1 for
        // play review, 2 for the AI result view.
        environment211.continueButton.setOnClickListener(new HandOverClickListener(this, (byte) 0));
        DuplicateHandOverScoreBinding environment212 = this.binding;
        environment212.getClass();
        environment212.playReviewButton.setOnClickListener(new HandOverClickListener(this, (byte) 1));
        DuplicateHandOverScoreBinding environment213 = this.binding;
        environment213.getClass();
        environment213.aiResultView.setOnClickListener(new HandOverClickListener(this, (byte) 2));
    }

    @Override // unnamed.BaseFragment
    public final void onDestroyView() {
        // The base class is torn down first, then binding is cleared so the fragment holds no
        // views between onDestroyView and a later onCreateView.
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Hands the prompt to Dispatcher.bindPrompt with DealMode.DUPLICATE, the result, the three
     * shared helpers, false, and three view ids. The last id is the same AI result view the
     * binding holds.
     */
    public final void bindScorePrompt(View view, DuplicateResult duplicateState) {
        Dispatcher.bindPrompt(view, DealMode.DUPLICATE, duplicateState, this.boardHelper, this.resultHelper, this.dealHelper, false, com.briteren.android.bridge.R.id.rubber_hand_score_prompt_ai_result_title, com.briteren.android.bridge.R.id.rubber_hand_score_prompt_ai_result_with_contract, com.briteren.android.bridge.R.id.matchpoint_hand_score_prompt_ai_result);
    }
}
