/*
 * Shows the score summary for one finished duplicate board: the contract, the board header, the
 * dealer, the vulnerability, signed points, a rank that arrives later and optional AI comparison
 * results. onCreateView inflates the layout, checks that each required child exists and stores the
 * views in a MatchpointHandOverScoreBinding. onViewCreated then reads the lazily loaded arguments,
 * fills each view, starts the AI helpers and the matchpoint subscription, and wires four click
 * targets. The binding and the subscription live only from view creation until onDestroyView,
 * which drops the first and removes the second. The same three helper instances back both the
 * callbacks started here and the prompt built through Dispatcher.bindPrompt.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

import java.util.ArrayList;

public final class HandOverScoreFragment extends BaseFragment {
    /**
     * Helpers for the AI comparison of this board; onViewCreated starts them and bindAiResults
     * hands these same instances to Dispatcher.bindPrompt.
     */
    public final TaskRing contractResultHelper = new TaskRing();
    public final ResultHolder resultHelper = new ResultHolder();
    public final Host duplicateResultHelper = new Host((byte) 2);
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is valid only while the view exists;
     * onViewCreated uses it without a null check.
     */
    public MatchpointHandOverScoreBinding binding;
    /**
     * Argument values produced through ArgsLoader, each chosen by its byte; dealerSeat is read as
     * a Number, handInfo as a BridgeGameConfig and roundInfo as a DuplicateResult.
     */
    public final Lazy2 dealerSeat;
    public final Lazy2 handInfo;
    public final Lazy2 roundInfo;
    /**
     * Handle for the rank request opened in onViewCreated; onDestroyView removes it when it is
     * non-null.
     */
    public RequestHandle subscription;

    /**
     * Passes the layout id to BaseFragment and builds the three lazy argument holders; no argument
     * is read until a getter asks for it.
     */
    public HandOverScoreFragment() {
        super(R.layout.matchpoint_hand_over_score);
        this.handInfo = new Lazy2(new ArgsLoader(this, (byte) 1));
        this.dealerSeat = new Lazy2(new ArgsLoader(this, (byte) 2));
        this.roundInfo = new Lazy2(new ArgsLoader(this, (byte) 0));
    }

    /**
     * Called many times in onViewCreated, each call going through Lazy2.getValue and casting the
     * result.
     */
    public final DuplicateResult getRoundInfo() {
        return (DuplicateResult) roundInfo.getValue();
    }

    /**
     * Inflates without attaching to the parent, then looks the children up one after another; each
     * lookup that succeeds moves id on to the next view, so when one lookup returns null the error
     * names exactly that view. The table container and the rank title are checked for presence but
     * are not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.matchpoint_hand_over_score, group, false);
        LinearLayout buttonContainer = (LinearLayout) ViewFinder.findChild(view, R.id.hand_over_button_container);
        // Holds the id of the view being looked up, for the error message
        int id = R.id.hand_over_continue_button;
        Button continueButton = (Button) ViewFinder.findChild(view, R.id.hand_over_continue_button);
        if (continueButton != null) {
            id = R.id.hand_over_play_review_button;
            Button playReviewButton = (Button) ViewFinder.findChild(view, R.id.hand_over_play_review_button);
            if (playReviewButton != null) {
                // The root is cast here and both stored in the binding and returned, so the
                // layout's top element must be a ConstraintLayout.
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.matchpoint_hand_over_score_ai_result;
                TextView aiResult = (TextView) ViewFinder.findChild(view, R.id.matchpoint_hand_over_score_ai_result);
                if (aiResult != null) {
                    id = R.id.matchpoint_hand_over_score_board;
                    TextView board = (TextView) ViewFinder.findChild(view, R.id.matchpoint_hand_over_score_board);
                    if (board != null) {
                        id = R.id.matchpoint_hand_over_score_contract;
                        ColoredOutlinedSuitTextView contract = (ColoredOutlinedSuitTextView) ViewFinder.findChild(view,
                                R.id.matchpoint_hand_over_score_contract);
                        if (contract != null) {
                            id = R.id.matchpoint_hand_over_score_dealer;
                            TextView dealer = (TextView) ViewFinder.findChild(view,
                                    R.id.matchpoint_hand_over_score_dealer);
                            if (dealer != null) {
                                id = R.id.matchpoint_hand_over_score_points;
                                TextView points = (TextView) ViewFinder.findChild(view,
                                        R.id.matchpoint_hand_over_score_points);
                                if (points != null) {
                                    id = R.id.matchpoint_hand_over_score_rank;
                                    TextView rank = (TextView) ViewFinder.findChild(view,
                                            R.id.matchpoint_hand_over_score_rank);
                                    if (rank != null) {
                                        id = R.id.matchpoint_hand_over_score_result;
                                        TextView result = (TextView) ViewFinder.findChild(view,
                                                R.id.matchpoint_hand_over_score_result);
                                        if (result != null) {
                                            id = R.id.matchpoint_hand_over_score_table_container;
                                            if ((TableLayout) ViewFinder.findChild(view,
                                                    R.id.matchpoint_hand_over_score_table_container) != null) {
                                                id = R.id.matchpoint_hand_over_score_vulnerability;
                                                TextView vulnerability = (TextView) ViewFinder.findChild(view,
                                                        R.id.matchpoint_hand_over_score_vulnerability);
                                                if (vulnerability != null) {
                                                    id = R.id.matchpoint_rank_title;
                                                    if ((TextView) ViewFinder.findChild(view,
                                                            R.id.matchpoint_rank_title) != null) {
                                                        id = R.id.matchpoint_section_title;
                                                        TextView sectionTitle = (TextView) ViewFinder.findChild(view,
                                                                R.id.matchpoint_section_title);
                                                        if (sectionTitle != null) {
                                                            // Reached only when every lookup has succeeded, and
                                                            // this is the only path that returns a view.
                                                            this.binding = new MatchpointHandOverScoreBinding(root, continueButton,
                                                                    playReviewButton, aiResult, board, contract, dealer,
                                                                    points, rank, result, vulnerability, sectionTitle);
                                                            return root;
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
        // Any null lookup falls through to here with id still naming the missing view, whose
        // resource name goes to Errors.throwNullPointer; no binding is stored on this path.
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Clears the binding so that no view references are held after the view is gone, and removes
     * the rank subscription if onViewCreated opened one.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        RequestHandle subscription = this.subscription;
        if (subscription != null) {
            subscription.remove();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // An even dealer seat keeps the sign of the points and an odd one flips it, so 420 total
        // points with dealer seat 1 are shown as -420.
        int sign = ((Number) dealerSeat.getValue()).intValue() % 2 == 0 ? 1 : -1;
        BridgeSettings settings = BridgeSettings.defaultSettings;
        DealMode mode = DealMode.DUPLICATE;
        // With AI results enabled the prompt is bound at once, and unless the contract equals
        // Contract.PASS_OUT a computation is started whose callback, chosen by its byte, receives
        // the view; with them disabled the result view is hidden instead.
        if (settings.showsAiResults(mode)) {
            Contract contract = getRoundInfo().contract;
            bindAiResults(view, getRoundInfo());
            if (!StringUtil.isEqual(Contract.PASS_OUT, contract)) {
                // Double-dummy mode starts two helpers, one for the contract and one that takes
                // the recorded plays and the play-as direction's ordinal; otherwise resultHelper
                // works from the board, the path, the calls and the contract.
                if (settings.showsDoubleDummyResults(mode)) {
                    PathList path = getRoundInfo().path;
                    contractResultHelper.submit(path, contract, new HandOverCallback(this, view, (byte) 0));
                    int seed = settings.getPlayAsDirectionOrdinal();
                    PathList duplicatePath = getRoundInfo().path;
                    Contract duplicateContract = getRoundInfo().contract;
                    ArrayList boardList = getRoundInfo().plays;
                    duplicateResultHelper.retryLoad(seed, duplicatePath, duplicateContract, boardList,
                            new HandOverCallback(this, view, (byte) 1));
                } else {
                    ConfigEntry2 board = getRoundInfo().board;
                    PathList path = getRoundInfo().path;
                    ArrayList results = getRoundInfo().calls;
                    Contract resultContract = getRoundInfo().contract;
                    resultHelper.bind(board, path, results, resultContract, new HandOverCallback(this, view, (byte) 2));
                }
            }
        } else {
            binding.result.setVisibility(View.GONE);
        }
        // SuitRenderer builds the contract text from the contract, its trick count and the given
        // format string.
        SuitRenderer.setContractText(binding.contract, getRoundInfo().contract,
                getRoundInfo().tricks, R.string.hand_score_contract_format);

        TextView boardView = binding.board;
        Context context = requireContext();
        boardView.setText(ScopeLauncher.formatHeader(context, (BridgeGameConfig) handInfo.getValue(), -1,
                getRoundInfo().board, false, 32));

        TextView dealerView = binding.dealer;
        ConfigEntry2 board = getRoundInfo().board;
        // Boards are numbered from 1; the dealer rotates every board
        int dealerIndex = (board.major - 1) % 4;
        // Board 6 gives (6 - 1) % 4 = 1 and board 5 wraps back to 0; DirectionCompanion.fromIndex
        // turns that index into the seat whose player name is shown.
        dealerView.setText(settings.getPlayerName(DirectionCompanion.fromIndex(dealerIndex)));

        TextView vulnerabilityView = binding.vulnerability;
        BoardSelection vulnerability = BaseComponent.getVulnerability(getRoundInfo().board.major);
        int textId;
        // Any vulnerability other than BOTH, NORTH_SOUTH and EAST_WEST falls to the default and
        // shows the "none" text.
        switch (vulnerability) {
            case BOTH:
                textId = R.string.vulnerability_both;
                break;
            case NORTH_SOUTH:
                textId = R.string.vulnerability_north_south;
                break;
            case EAST_WEST:
                textId = R.string.vulnerability_east_west;
                break;
            default:
                textId = R.string.vulnerability_none;
                break;
        }
        vulnerabilityView.setText(textId);

        binding.points.setText(String.valueOf(getRoundInfo().getTotalPoints() * sign));
        // Rank shows a loading text until the subscription callback set up below supplies a value,
        // and the AI text starts out empty.
        binding.rank.setText(R.string.matchpoint_results_loading);
        binding.aiResult.setText("");

        // The rank request is picked by the game variation in the hand info and keyed by the board
        // number; its handle is kept so onDestroyView can remove it.
        DealRequest dealRequest = MatchpointUtils.requestForGameType(((BridgeGameConfig) handInfo.getValue()).gameVariation);
        this.subscription = ErrorLogger.requestMatchpoint(dealRequest, getRoundInfo().board.major,
                new SubscriptionCallback(this, (byte) 12));

        // All four listeners share one class, and the byte chooses the action for the continue
        // button, the play review button, the result view and the section title.
        binding.continueButton.setOnClickListener(new HandOverClickListener(this, (byte) 0));
        binding.playReviewButton.setOnClickListener(new HandOverClickListener(this, (byte) 1));
        binding.result.setOnClickListener(new HandOverClickListener(this, (byte) 2));
        binding.sectionTitle.setOnClickListener(new HandOverClickListener(this, (byte) 3));
    }

    /**
     * Builds the AI prompt for duplicate mode from the round result and the three shared helpers,
     * passing two rubber_hand_score_prompt ids and this screen's AI result view id to
     * Dispatcher.bindPrompt.
     */
    public final void bindAiResults(View view, DuplicateResult args) {
        Dispatcher.bindPrompt(view, DealMode.DUPLICATE, args, contractResultHelper, duplicateResultHelper, resultHelper,
                false, R.id.rubber_hand_score_prompt_ai_result_title,
                R.id.rubber_hand_score_prompt_ai_result_with_contract, R.id.matchpoint_hand_over_score_ai_result);
    }
}
