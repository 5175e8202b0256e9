/*
 * Shows the score breakdown for the last hand of a Chicago rubber, in one column per side.
 * onCreateView inflates the layout, looks up each view and stores them in a
 * RubberHandScoreBinding, failing if a required view is absent. onViewCreated then reads the
 * newest RubberResult from the view model, starts the optional AI or double-dummy result lookups,
 * fills both columns and wires the buttons. The binding is set only between onCreateView and
 * onDestroyView, and each use null-checks it with getClass().
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

import java.util.ArrayList;
import java.util.List;

public final class RubberHandScoreFragment extends BaseFragment {
    /**
     * Null before onCreateView and again after onDestroyView. onViewCreated reads it many times
     * and null-checks it each time, so it must run while the view exists.
     */
    public RubberHandScoreBinding binding;
    /**
     * Read through getViewModel; supplies the hand list and the per-side figures (endOffsets,
     * startOffsets, computeRemainder, sumSegmentSizes) shown in the columns.
     */
    public final Lazy2 viewModel;
    /**
     * The three presenters are shared with bindAiResultPrompt. onViewCreated hands them the hand's
     * path and contract, and they report back through DeferredViewUpdate callbacks.
     */
    public final TaskRing cardPresenter = new TaskRing();
    /**
     * Supplies the BridgeGameConfig whose gameType and showPoints feed ScoreKeeper; showPoints
     * also toggles the overtrick row.
     */
    public final Lazy2 settings;
    public final ResultHolder resultPresenter = new ResultHolder();
    public final Host loadPresenter = new Host((byte) 2);
    /**
     * Its remainder mod 2 picks the viewer's side. It must be non-negative: Java's % keeps the
     * sign, and a negative index would fail the list lookups.
     */
    public final Lazy2 seatIndex;

    public RubberHandScoreFragment() {
        // Passes the same layout that onCreateView inflates itself.
        super(R.layout.chicago_rubber_hand_over_score);
        // Each Lazy2 wraps a LazyProvider on this fragment, told apart only by the byte 0, 1 or 2.
        // The casts in onViewCreated expect TilePattern, BridgeGameConfig and Number from them in
        // that order, so the bytes must not be swapped.
        LazyProvider lazyProvider = new LazyProvider(this, (byte) 0);
        this.viewModel = new Lazy2(lazyProvider);
        LazyProvider lazyProvider2 = new LazyProvider(this, (byte) 1);
        this.settings = new Lazy2(lazyProvider2);
        LazyProvider lazyProvider3 = new LazyProvider(this, (byte) 2);
        this.seatIndex = new Lazy2(lazyProvider3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // getClass() is a null check, so a null inflater throws NullPointerException before
        // inflation.
        layoutInflater.getClass();
        // attachToRoot is false, so the returned root is not yet attached to viewGroup. It must be
        // a ConstraintLayout, because both the binding and the return cast it.
        View inflate = layoutInflater.inflate(R.layout.chicago_rubber_hand_over_score, viewGroup, false);
        // i always holds the ID of the required view being looked up. On the first null result the
        // code falls out of the nesting with i naming that view for the error message.
        int i = R.id.above_the_line_points0;
        TextView textView = (TextView) ArrayValidator.findView(inflate, R.id.above_the_line_points0);
        if (textView != null) {
            i = R.id.above_the_line_points1;
            TextView textView2 = (TextView) ArrayValidator.findView(inflate, R.id.above_the_line_points1);
            if (textView2 != null) {
                i = R.id.chicago_below_the_line_games_points0;
                TextView textView3 = (TextView) ArrayValidator.findView(inflate, R.id.chicago_below_the_line_games_points0);
                if (textView3 != null) {
                    i = R.id.chicago_below_the_line_games_points1;
                    TextView textView4 = (TextView) ArrayValidator.findView(inflate, R.id.chicago_below_the_line_games_points1);
                    if (textView4 != null) {
                        i = R.id.chicago_below_the_line_partials_points0;
                        TextView textView5 = (TextView) ArrayValidator.findView(inflate, R.id.chicago_below_the_line_partials_points0);
                        if (textView5 != null) {
                            i = R.id.chicago_below_the_line_partials_points1;
                            TextView textView6 = (TextView) ArrayValidator.findView(inflate, R.id.chicago_below_the_line_partials_points1);
                            if (textView6 != null) {
                                i = R.id.chicago_hand_over_game_bonus_points0;
                                TextView textView7 = (TextView) ArrayValidator.findView(inflate, R.id.chicago_hand_over_game_bonus_points0);
                                if (textView7 != null) {
                                    i = R.id.chicago_hand_over_game_bonus_points1;
                                    TextView textView8 = (TextView) ArrayValidator.findView(inflate, R.id.chicago_hand_over_game_bonus_points1);
                                    if (textView8 != null) {
                                        i = R.id.chicago_hand_over_game_bonus_title;
                                        TextView textView9 = (TextView) ArrayValidator.findView(inflate, R.id.chicago_hand_over_game_bonus_title);
                                        if (textView9 != null) {
                                            i = R.id.chicago_overtrick_points;
                                            TableRow tableRow = (TableRow) ArrayValidator.findView(inflate, R.id.chicago_overtrick_points);
                                            if (tableRow != null) {
                                                i = R.id.chicago_undertrick_penalty;
                                                TableRow tableRow2 = (TableRow) ArrayValidator.findView(inflate, R.id.chicago_undertrick_penalty);
                                                if (tableRow2 != null) {
                                                    Barrier barrier = (Barrier) ArrayValidator.findView(inflate, R.id.contract_button_barrier);
                                                    i = R.id.contract_points0;
                                                    TextView textView10 = (TextView) ArrayValidator.findView(inflate, R.id.contract_points0);
                                                    if (textView10 != null) {
                                                        i = R.id.contract_points1;
                                                        TextView textView11 = (TextView) ArrayValidator.findView(inflate, R.id.contract_points1);
                                                        if (textView11 != null) {
                                                            i = R.id.contract_section_view;
                                                            ColoredOutlinedSuitTextView coloredOutlinedSuitTextView = (ColoredOutlinedSuitTextView) ArrayValidator.findView(inflate, R.id.contract_section_view);
                                                            if (coloredOutlinedSuitTextView != null) {
                                                                i = R.id.double_bonus0;
                                                                TextView textView12 = (TextView) ArrayValidator.findView(inflate, R.id.double_bonus0);
                                                                if (textView12 != null) {
                                                                    i = R.id.double_bonus1;
                                                                    TextView textView13 = (TextView) ArrayValidator.findView(inflate, R.id.double_bonus1);
                                                                    if (textView13 != null) {
                                                                        i = R.id.hand_over_continue_button;
                                                                        Button button = (Button) ArrayValidator.findView(inflate, R.id.hand_over_continue_button);
                                                                        if (button != null) {
                                                                            i = R.id.hand_over_honors_bonus_row;
                                                                            TableRow tableRow3 = (TableRow) ArrayValidator.findView(inflate, R.id.hand_over_honors_bonus_row);
                                                                            if (tableRow3 != null) {
                                                                                i = R.id.hand_over_play_review_button;
                                                                                Button button2 = (Button) ArrayValidator.findView(inflate, R.id.hand_over_play_review_button);
                                                                                if (button2 != null) {
                                                                                    i = R.id.hand_over_title;
                                                                                    // This lookup, the prompt table and later its
                                                                                    // ScrollView container must exist but are not stored
                                                                                    // in the binding.
                                                                                    if (((LinearLayout) ArrayValidator.findView(inflate, R.id.hand_over_title)) != null) {
                                                                                        i = R.id.hand_score_prompt_table;
                                                                                        if (((TableLayout) ArrayValidator.findView(inflate, R.id.hand_score_prompt_table)) != null) {
                                                                                            i = R.id.honor_bonus0;
                                                                                            TextView textView14 = (TextView) ArrayValidator.findView(inflate, R.id.honor_bonus0);
                                                                                            if (textView14 != null) {
                                                                                                i = R.id.honor_bonus1;
                                                                                                TextView textView15 = (TextView) ArrayValidator.findView(inflate, R.id.honor_bonus1);
                                                                                                if (textView15 != null) {
                                                                                                    i = R.id.overtrick_points0;
                                                                                                    TextView textView16 = (TextView) ArrayValidator.findView(inflate, R.id.overtrick_points0);
                                                                                                    if (textView16 != null) {
                                                                                                        i = R.id.overtrick_points1;
                                                                                                        TextView textView17 = (TextView) ArrayValidator.findView(inflate, R.id.overtrick_points1);
                                                                                                        if (textView17 != null) {
                                                                                                            i = R.id.penalty_points0;
                                                                                                            TextView textView18 = (TextView) ArrayValidator.findView(inflate, R.id.penalty_points0);
                                                                                                            if (textView18 != null) {
                                                                                                                i = R.id.penalty_points1;
                                                                                                                TextView textView19 = (TextView) ArrayValidator.findView(inflate, R.id.penalty_points1);
                                                                                                                if (textView19 != null) {
                                                                                                                    // These three AI result views are optional: i is not
                                                                                                                    // updated and null is not rejected, so the binding
                                                                                                                    // may hold null for them, which is why onViewCreated
                                                                                                                    // checks each before use.
                                                                                                                    TextView textView20 = (TextView) ArrayValidator.findView(inflate, R.id.rubber_hand_score_prompt_ai_result_title);
                                                                                                                    ColoredOutlinedSuitTextView coloredOutlinedSuitTextView2 = (ColoredOutlinedSuitTextView) ArrayValidator.findView(inflate, R.id.rubber_hand_score_prompt_ai_result_with_contract);
                                                                                                                    TextView textView21 = (TextView) ArrayValidator.findView(inflate, R.id.rubber_hand_score_prompt_ai_result_without_contract);
                                                                                                                    i = R.id.rubber_hand_score_prompt_table_container;
                                                                                                                    if (((ScrollView) ArrayValidator.findView(inflate, R.id.rubber_hand_score_prompt_table_container)) != null) {
                                                                                                                        i = R.id.slam_bonus0;
                                                                                                                        TextView textView22 = (TextView) ArrayValidator.findView(inflate, R.id.slam_bonus0);
                                                                                                                        if (textView22 != null) {
                                                                                                                            i = R.id.slam_bonus1;
                                                                                                                            TextView textView23 = (TextView) ArrayValidator.findView(inflate, R.id.slam_bonus1);
                                                                                                                            if (textView23 != null) {
                                                                                                                                i = R.id.total_points0;
                                                                                                                                TextView textView24 = (TextView) ArrayValidator.findView(inflate, R.id.total_points0);
                                                                                                                                if (textView24 != null) {
                                                                                                                                    i = R.id.total_points1;
                                                                                                                                    TextView textView25 = (TextView) ArrayValidator.findView(inflate, R.id.total_points1);
                                                                                                                                    if (textView25 != null) {
                                                                                                                                        // Arguments are positional, so their order must
                                                                                                                                        // match RubberHandScoreBinding's constructor; adding
                                                                                                                                        // a view means updating both.
                                                                                                                                        this.binding = new RubberHandScoreBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, tableRow, tableRow2, textView10, textView11, coloredOutlinedSuitTextView, textView12, textView13, button, tableRow3, button2, textView14, textView15, textView16, textView17, textView18, textView19, textView20, coloredOutlinedSuitTextView2, textView21, textView22, textView23, textView24, textView25);
                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName(i) turns the last ID
        // tried into its resource name for the message.
        Failures.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // binding is cleared after the superclass call, so a later access throws
        // NullPointerException at the getClass() checks instead of writing to views that are gone.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // seat % 2 is the viewer's side and (seat + 1) % 2 the other side. For example, seat 3
        // gives 1 and 0, and seat 0 gives 0 and 1; both index the per-side lists below.
        int intValue = ((Number) this.seatIndex.getValue()).intValue() % 2;
        int intValue2 = (((Number) this.seatIndex.getValue()).intValue() + 1) % 2;
        // The last element is the hand just finished. An empty list would make list.get(-1) throw,
        // so at least one hand must be recorded, and the cast requires getAllPoints to return an
        // ArrayList.
        ArrayList list = (ArrayList) getViewModel().getAllPoints();
        RubberResult rubberResult = (RubberResult) list.get(list.size() - 1);
        // When AI results are shown, the prompt is bound first. Unless the hand was passed out,
        // either the double-dummy lookups or the result presenter are then started, each reporting
        // through a DeferredViewUpdate tagged 0, 1 or 2.
        boolean showsAiResults = BridgeSettings.defaultSettings.showsAiResults(DealMode.CHICAGO_RUBBER);
        if (showsAiResults) {
            final Contract contract = rubberResult.contract;
            final Contract contract2 = rubberResult.contract;
            PathList path = rubberResult.path;
            bindAiResultPrompt(view, rubberResult);
            // For a passed-out hand only the prompt is bound and no presenter work is scheduled.
            if (!Constants.isEqual(Contract.PASS_OUT, contract)) {
                if (BridgeSettings.defaultSettings.showsDoubleDummyResults(DealMode.CHICAGO_RUBBER)) {
                    // Both double-dummy requests get the hand's path and contract; retryLoad also
                    // takes the play-as direction ordinal from settings and the hand's points.
                    this.cardPresenter.schedule(path, contract2, new DeferredViewUpdate(this, view, rubberResult, (byte) 0));
                    this.loadPresenter.retryLoad(BridgeSettings.defaultSettings.getPlayAsDirectionOrdinal(), path, contract2, rubberResult.points, new DeferredViewUpdate(this, view, rubberResult, (byte) 1));
                } else {
                    // Without double-dummy results, the result presenter gets the hand's rule
                    // config and seats instead.
                    final ConfigEntry2 configEntry2 = rubberResult.ruleConfig;
                    final ArrayList arrayList = rubberResult.seats;
                    this.resultPresenter.bind(configEntry2, path, arrayList, contract2, new DeferredViewUpdate(this, view, rubberResult, (byte) 2));
                }
            }
        } else {
            // With AI results off, the three optional AI views are hidden, each null-checked since
            // the layout may lack them.
            RubberHandScoreBinding rubberHandScoreBinding = this.binding;
            rubberHandScoreBinding.getClass();
            View view2 = rubberHandScoreBinding.rubberHandScorePromptAiResultWithContract;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
            RubberHandScoreBinding rubberHandScoreBinding2 = this.binding;
            rubberHandScoreBinding2.getClass();
            View view3 = rubberHandScoreBinding2.rubberHandScorePromptAiResultTitle;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
            RubberHandScoreBinding rubberHandScoreBinding3 = this.binding;
            rubberHandScoreBinding3.getClass();
            View view4 = rubberHandScoreBinding3.rubberHandScorePromptAiResultWithoutContract;
            if (view4 != null) {
                view4.setVisibility(View.GONE);
            }
        }
        // i is 0 only when AI results are shown outside landscape (orientation 2). In every other
        // case the contract text gets the hand_score_contract_format string: with AI results
        // hidden, or in landscape, the format is passed; in portrait with AI results, null is
        // passed.
        int i = showsAiResults && requireResources().getConfiguration().orientation != 2 ? 0 : 1;
        RubberHandScoreBinding rubberHandScoreBinding4 = this.binding;
        rubberHandScoreBinding4.getClass();
        // getTrickCount supplies the trick count shown with the contract.
        SuitRenderer.setContractText(rubberHandScoreBinding4.contractSectionView, rubberResult.contract, rubberResult.getTrickCount(), i != 0 ? Integer.valueOf(R.string.hand_score_contract_format) : null);
        // One OffsetPair per side, indexed by intValue or intValue2; its fields give the contract,
        // overtrick, penalty, double, honor and slam parts plus totalPoints.
        List list2 = rubberResult.scores;
        // Each side's bonus on this hand, which ScoreKeeper adds to the score only (a game's, a Chicago round's
        // part score after its fourth deal, the rubber's): the score's rise over the hand's own points.
        List endOffsets = getViewModel().endOffsets;
        // A ScoreKeeper rebuilt over every hand but the last gives each side's score before this
        // hand. getViewModel's endOffsets, read from the same TilePattern type, give the score
        // after it.
        List before = ((TilePattern) new ScoreKeeper(((BridgeGameConfig) this.settings.getValue()).gameType, list.subList(0, list.size() - 1),
                ((BridgeGameConfig) this.settings.getValue()).showPoints).score).endOffsets;
        OffsetPair offsetPair = (OffsetPair) list2.get(intValue);
        int i2 = offsetPair.contractPoints;
        int i3 = offsetPair.totalPoints;
        int i4 = offsetPair.penaltyPoints;
        int i5 = offsetPair.overtrickPoints;
        // Worked example: endOffsets 520, before 100 and total 120 give a bonus of 300.
        int bonus0 = ((Number) endOffsets.get(intValue)).intValue() - ((Number) before.get(intValue)).intValue() - i3;
        RubberHandScoreBinding rubberHandScoreBinding5 = this.binding;
        rubberHandScoreBinding5.getClass();
        TextView textView = rubberHandScoreBinding5.contractPoints0;
        textView.setText(String.valueOf(i2));
        RubberHandScoreBinding rubberHandScoreBinding6 = this.binding;
        rubberHandScoreBinding6.getClass();
        TextView textView2 = rubberHandScoreBinding6.overtrickPoints0;
        textView2.setText(String.valueOf(i5));
        RubberHandScoreBinding rubberHandScoreBinding7 = this.binding;
        rubberHandScoreBinding7.getClass();
        rubberHandScoreBinding7.doubleBonus0.setText(String.valueOf(offsetPair.doubleBonus));
        RubberHandScoreBinding rubberHandScoreBinding8 = this.binding;
        rubberHandScoreBinding8.getClass();
        rubberHandScoreBinding8.honorBonus0.setText(String.valueOf(offsetPair.honorBonus));
        RubberHandScoreBinding rubberHandScoreBinding9 = this.binding;
        rubberHandScoreBinding9.getClass();
        TextView textView3 = rubberHandScoreBinding9.penaltyPoints0;
        textView3.setText(String.valueOf(i4));
        RubberHandScoreBinding rubberHandScoreBinding10 = this.binding;
        rubberHandScoreBinding10.getClass();
        rubberHandScoreBinding10.slamBonus0.setText(String.valueOf(offsetPair.slamBonus));
        RubberHandScoreBinding rubberHandScoreBinding11 = this.binding;
        rubberHandScoreBinding11.getClass();
        // The displayed total adds bonus0, so in the example above it shows 120 + 300 = 420, the
        // side's full score rise for the hand.
        rubberHandScoreBinding11.totalPoints0.setText(String.valueOf(i3 + bonus0));
        RubberHandScoreBinding rubberHandScoreBinding12 = this.binding;
        rubberHandScoreBinding12.getClass();
        TextView textView4 = rubberHandScoreBinding12.aboveTheLinePoints0;
        // The above-the-line, games and partials cells show the view model's running per-side
        // figures, not this hand's; setNumberText writes each Number into its TextView.
        List computeRemainder = getViewModel().computeRemainder();
        Number number = (Number) computeRemainder.get(intValue);
        PreferenceWriter.setNumberText(number, textView4);
        RubberHandScoreBinding rubberHandScoreBinding13 = this.binding;
        rubberHandScoreBinding13.getClass();
        TextView textView5 = rubberHandScoreBinding13.chicagoBelowTheLineGamesPoints0;
        List sumSegmentSizes = getViewModel().sumSegmentSizes();
        PreferenceWriter.setNumberText((Number) sumSegmentSizes.get(intValue), textView5);
        RubberHandScoreBinding rubberHandScoreBinding14 = this.binding;
        rubberHandScoreBinding14.getClass();
        TextView textView7 = rubberHandScoreBinding14.chicagoBelowTheLinePartialsPoints0;
        PreferenceWriter.setNumberText((Number) getViewModel().startOffsets.get(intValue), textView7);
        RubberHandScoreBinding rubberHandScoreBinding15 = this.binding;
        rubberHandScoreBinding15.getClass();
        TextView textView9 = rubberHandScoreBinding15.chicagoHandOverGameBonusPoints0;
        textView9.setText(String.valueOf(bonus0));
        // The other side's column repeats the same steps with intValue2, writing the views whose
        // names end in 1.
        OffsetPair offsetPair2 = (OffsetPair) list2.get(intValue2);
        int i6 = offsetPair2.contractPoints;
        int i7 = offsetPair2.totalPoints;
        int i8 = offsetPair2.penaltyPoints;
        int i9 = offsetPair2.overtrickPoints;
        // Same subtraction as bonus0, so the other side's displayed total is likewise its full
        // score rise.
        int bonus1 = ((Number) endOffsets.get(intValue2)).intValue() - ((Number) before.get(intValue2)).intValue() - i7;
        RubberHandScoreBinding rubberHandScoreBinding16 = this.binding;
        rubberHandScoreBinding16.getClass();
        TextView textView10 = rubberHandScoreBinding16.contractPoints1;
        textView10.setText(String.valueOf(i6));
        RubberHandScoreBinding rubberHandScoreBinding17 = this.binding;
        rubberHandScoreBinding17.getClass();
        TextView textView11 = rubberHandScoreBinding17.overtrickPoints1;
        textView11.setText(String.valueOf(i9));
        RubberHandScoreBinding rubberHandScoreBinding18 = this.binding;
        rubberHandScoreBinding18.getClass();
        rubberHandScoreBinding18.doubleBonus1.setText(String.valueOf(offsetPair2.doubleBonus));
        RubberHandScoreBinding rubberHandScoreBinding19 = this.binding;
        rubberHandScoreBinding19.getClass();
        rubberHandScoreBinding19.honorBonus1.setText(String.valueOf(offsetPair2.honorBonus));
        RubberHandScoreBinding rubberHandScoreBinding20 = this.binding;
        rubberHandScoreBinding20.getClass();
        TextView textView12 = rubberHandScoreBinding20.penaltyPoints1;
        textView12.setText(String.valueOf(i8));
        RubberHandScoreBinding rubberHandScoreBinding21 = this.binding;
        rubberHandScoreBinding21.getClass();
        rubberHandScoreBinding21.slamBonus1.setText(String.valueOf(offsetPair2.slamBonus));
        RubberHandScoreBinding rubberHandScoreBinding22 = this.binding;
        rubberHandScoreBinding22.getClass();
        rubberHandScoreBinding22.totalPoints1.setText(String.valueOf(i7 + bonus1));
        RubberHandScoreBinding rubberHandScoreBinding23 = this.binding;
        rubberHandScoreBinding23.getClass();
        TextView textView13 = rubberHandScoreBinding23.aboveTheLinePoints1;
        List computeRemainder2 = getViewModel().computeRemainder();
        PreferenceWriter.setNumberText((Number) computeRemainder2.get(intValue2), textView13);
        RubberHandScoreBinding rubberHandScoreBinding24 = this.binding;
        rubberHandScoreBinding24.getClass();
        TextView textView15 = rubberHandScoreBinding24.chicagoBelowTheLineGamesPoints1;
        PreferenceWriter.setNumberText((Number) getViewModel().sumSegmentSizes().get(intValue2), textView15);
        RubberHandScoreBinding rubberHandScoreBinding25 = this.binding;
        rubberHandScoreBinding25.getClass();
        TextView textView17 = rubberHandScoreBinding25.chicagoBelowTheLinePartialsPoints1;
        PreferenceWriter.setNumberText((Number) getViewModel().startOffsets.get(intValue2), textView17);
        RubberHandScoreBinding rubberHandScoreBinding26 = this.binding;
        rubberHandScoreBinding26.getClass();
        TextView textView19 = rubberHandScoreBinding26.chicagoHandOverGameBonusPoints1;
        textView19.setText(String.valueOf(bonus1));
        // The bonus title switches to the part-score wording when either side's bonus is exactly
        // 100, for example bonuses 100 and 0. Any other pair, including 0 and 0, keeps the
        // game-bonus title.
        boolean z = bonus0 == 100 || bonus1 == 100;
        RubberHandScoreBinding rubberHandScoreBinding27 = this.binding;
        rubberHandScoreBinding27.getClass();
        rubberHandScoreBinding27.chicagoHandOverGameBonusTitle.setText(z ? R.string.scores_partscore_bonus : R.string.scores_game_bonus);
        RubberHandScoreBinding rubberHandScoreBinding28 = this.binding;
        rubberHandScoreBinding28.getClass();
        TableRow tableRow = rubberHandScoreBinding28.chicagoOvertrickPoints;
        // Shown only when the settings' showPoints flag is on, the same flag passed to ScoreKeeper
        // above.
        tableRow.setVisibility(((BridgeGameConfig) this.settings.getValue()).showPoints ? View.VISIBLE : View.GONE);
        RubberHandScoreBinding rubberHandScoreBinding29 = this.binding;
        rubberHandScoreBinding29.getClass();
        TableRow tableRow2 = rubberHandScoreBinding29.chicagoUndertrickPenalty;
        tableRow2.setVisibility((i5 == 0 && i9 == 0) ? View.GONE : View.VISIBLE);
        RubberHandScoreBinding rubberHandScoreBinding30 = this.binding;
        rubberHandScoreBinding30.getClass();
        rubberHandScoreBinding30.handOverHonorsBonusRow.setVisibility((i4 == 0 && i8 == 0) ? View.GONE : View.VISIBLE);
        RubberHandScoreBinding rubberHandScoreBinding31 = this.binding;
        rubberHandScoreBinding31.getClass();
        // Each button gets its own FragmentClickListener on this fragment, told apart by the byte
        // 0 or 1.
        rubberHandScoreBinding31.handOverContinueButton.setOnClickListener(new FragmentClickListener(this, (byte) 0));
        RubberHandScoreBinding rubberHandScoreBinding32 = this.binding;
        rubberHandScoreBinding32.getClass();
        rubberHandScoreBinding32.handOverPlayReviewButton.setOnClickListener(new FragmentClickListener(this, (byte) 1));
        RubberHandScoreBinding rubberHandScoreBinding33 = this.binding;
        rubberHandScoreBinding33.getClass();
        // The AI result views may be null (see onCreateView). Their listeners capture this hand's
        // RubberResult, with byte 0 for the with-contract view and 1 for the without-contract
        // view.
        View view5 = rubberHandScoreBinding33.rubberHandScorePromptAiResultWithContract;
        if (view5 != null) {
            view5.setOnClickListener(new ClickActionListener(rubberResult, this, (byte) 0));
        }
        RubberHandScoreBinding rubberHandScoreBinding34 = this.binding;
        rubberHandScoreBinding34.getClass();
        View view6 = rubberHandScoreBinding34.rubberHandScorePromptAiResultWithoutContract;
        if (view6 != null) {
            view6.setOnClickListener(new ClickActionListener(rubberResult, this, (byte) 1));
        }
    }

    /**
     * Casts the lazily held value to TilePattern on each call; onViewCreated calls it repeatedly
     * rather than caching the result.
     */
    public final TilePattern getViewModel() {
        return (TilePattern) this.viewModel.getValue();
    }

    /**
     * Passes the same three optional AI view IDs that onCreateView looks up without requiring
     * them, so those IDs must stay in sync. The presenters passed are this fragment's own, the
     * ones onViewCreated then schedules.
     */
    public final void bindAiResultPrompt(View view, RubberResult result3) {
        Dispatcher.bindPrompt(view, DealMode.CHICAGO_RUBBER, result3, this.cardPresenter, this.loadPresenter, this.resultPresenter, true, R.id.rubber_hand_score_prompt_ai_result_title, R.id.rubber_hand_score_prompt_ai_result_with_contract, R.id.rubber_hand_score_prompt_ai_result_without_contract);
    }
}
