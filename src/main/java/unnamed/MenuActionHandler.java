/*
 * Routes options-menu actions and menu preparation for four kinds of screen, choosing one branch
 * per handler from the kind byte given at construction. Each branch casts the owner fragment to
 * the type it expects. It then forwards the action to that fragment or its view model, or opens a
 * child fragment or dialog, usually after logging an analytics event. onPrepareMenu sets the
 * checked, enabled and visible states that onMenuItemSelected later meets, and branch 0 of both
 * methods shares one preference key for the show-all-hands toggle. Kind and owner are final, so a
 * handler keeps one branch and one fragment for its whole life.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.PlayFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class MenuActionHandler implements MenuProvider {
    /**
     * Branch selector read by every callback; set once in the constructor.
     */
    public final byte kind;
    /**
     * Fragment the menu acts on; each branch casts it to its own expected type, so a kind that
     * does not match the owner fails with ClassCastException on the first select or prepare call.
     */
    public final BaseFragment owner;

    /**
     * The byte b selects the branch: 0 expects a BaseFragment2, 1 an unnamed.PlayFragment (the
     * analysis), 2 a card-table PlayFragment, and any other value a PlayReviewFragment.
     */
    public MenuActionHandler(BaseFragment owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    /**
     * Returns true when the item was handled here and false to leave it to other handlers; in
     * every branch an unmatched id ends in false.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        byte b = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (b) {
            case 0:
                BaseFragment2 baseFragment2 = (BaseFragment2) baseFragment;
                Objects.requireNonNull(menuItem);
                int itemId = menuItem.getItemId();
                // Card steps move one play and trick steps a whole trick through the review
                // history, whose limits onPrepareMenu used to enable these four items.
                if (itemId == R.id.action_backward_card) {
                    baseFragment2.onReviewBackward(GameEvent.BY_CARD);
                    return true;
                } else if (itemId == R.id.action_backward_trick) {
                    baseFragment2.onReviewBackward(GameEvent.BY_TRICK);
                    return true;
                } else if (itemId == R.id.action_forward_card) {
                    baseFragment2.onReviewForward(GameEvent.BY_CARD);
                    return true;
                } else if (itemId == R.id.action_forward_trick) {
                    baseFragment2.onReviewForward(GameEvent.BY_TRICK);
                    return true;
                } else if (itemId == R.id.action_view_hands) {
                    // Checkable items are not toggled by the framework, so the mark is flipped
                    // here and the new state is saved under the key that onPrepareMenu reads back.
                    menuItem.setChecked(!menuItem.isChecked());
                    boolean checked = menuItem.isChecked();
                    AppFlags registry = AppFlags.INSTANCE;
                    SharedPreferences.Editor editor = GlobalContext.getInstance().preferences.edit();
                    editor.putBoolean("playReviewShowAllHands", checked);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so any later read of these preferences already sees the new
                    // value.
                    editor.apply();
                    baseFragment2.getReviewStateManager().refresh();
                    return true;
                } else if (itemId != R.id.action_play_log) {
                    return false;
                } else {
                    baseFragment2.showIndividualScores();
                    return true;
                }
            case 1:
                Objects.requireNonNull(menuItem);
                unnamed.PlayFragment gameHost = (unnamed.PlayFragment) baseFragment;
                // While the analysis is calculating, every item in this branch is refused and left
                // unhandled rather than queued.
                if (gameHost.getViewModel().getState().getValue().getDeal().calculating) {
                    return false;
                }
                int itemId2 = menuItem.getItemId();
                if (itemId2 == R.id.action_backward_trick) {
                    gameHost.stepBack(GameEvent.BY_TRICK);
                    return true;
                } else if (itemId2 == R.id.action_backward_card) {
                    gameHost.stepBack(GameEvent.BY_CARD);
                    return true;
                } else if (itemId2 == R.id.action_forward_card) {
                    gameHost.stepForward(GameEvent.BY_CARD);
                    return true;
                } else if (itemId2 == R.id.action_forward_trick) {
                    gameHost.stepForward(GameEvent.BY_TRICK);
                    return true;
                } else if (itemId2 == R.id.action_show_bidding) {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("menu", "content", "menu_show_bidding");
                    // A null bid list still counts as handled; onPrepareMenu hides this item in
                    // the same case.
                    ArrayList arrayList = gameHost.getViewModel().getBids();
                    if (arrayList == null) {
                        return true;
                    }
                    // The review is built from the current config, a fixed argument of 1, the
                    // board number and the bids.
                    BaseFragment create = BiddingReviewFactory.create(gameHost.getViewModel().getConfig(), 1, new ConfigEntry2(gameHost.getViewModel().getBoardNumber()), arrayList, true);
                    FragmentManager fragmentStack = gameHost.getChildFragmentManager();
                    Objects.requireNonNull(fragmentStack);
                    FragmentTransaction transaction = fragmentStack.beginTransaction();
                    // replace removes whatever already sits in the shared info container, so the
                    // bidding review and the play log never stack there.
                    transaction.replace(R.id.full_layout_info_fragment_container, create, "BiddingReviewFragment");
                    // commitAllowingStateLoss lets the swap go through even after the host has
                    // saved its state, at the cost of the change being lost on restore.
                    transaction.commitAllowingStateLoss();
                    return true;
                } else if (itemId2 == R.id.action_play_log) {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("double_dummy_analysis_play_log");
                    BridgeGameConfig bridgeGameConfig = gameHost.getViewModel().getConfig();
                    Contract contract = gameHost.getViewModel().getContract();
                    // Tricks and player names are copied into new ArrayLists before going into the
                    // Bundle, so the arguments hold their own lists.
                    ArrayList tricks = FutureUtils.toList(gameHost.getViewModel().getPlayedTricks());
                    AppFlags registry = AppFlags.INSTANCE;
                    ArrayList playerNames = ((BridgeSettings) GlobalContext.getInstance()).getPlayerNameList();
                    BaseFragment playLogFragment = new PlayLogDialogFragment();
                    Bundle bundle = new Bundle();
                    // Options travel in string form and the contract and tricks as Serializable
                    // values, so the dialog fragment can be rebuilt from its arguments alone.
                    bundle.putString("ARG_OPTIONS", bridgeGameConfig.toString());
                    bundle.putSerializable("ARG_CONTRACT", contract);
                    bundle.putSerializable("TRICKS_PARCELABLE", new ArrayList(tricks));
                    bundle.putStringArrayList("PLAYER_NAMES_PARCELABLE", new ArrayList(playerNames));
                    playLogFragment.setArguments(bundle);
                    FragmentManager fragmentStack2 = gameHost.getChildFragmentManager();
                    Objects.requireNonNull(fragmentStack2);
                    FragmentTransaction transaction2 = fragmentStack2.beginTransaction();
                    // Uses the same container as the bidding review and so replaces it; any lookup
                    // of the play log by tag must use IndividualGameScoreFragment.
                    transaction2.replace(R.id.full_layout_info_fragment_container, playLogFragment, "IndividualGameScoreFragment");
                    transaction2.commitAllowingStateLoss();
                    return true;
                } else if (itemId2 == R.id.action_play_analysis_reset) {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("double_dummy_analysis_reset");
                    ProfileHolder profileHolder = gameHost.getViewModel();
                    // In this item a busy state returns true, so the click is consumed and no
                    // reset or new evaluation is started.
                    if (profileHolder.getState().getValue().getDeal().calculating) {
                        return true;
                    }
                    // reset runs before start, so the EVALUATE pass begins from the reset state.
                    profileHolder.reset();
                    profileHolder.start(AiMoveType.EVALUATE);
                    return true;
                } else if (itemId2 == R.id.action_play_analysis_optimal_play_difference_my_first) {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("double_dummy_analysis_optimal_play_difference");
                    // navigate takes two flags: the first is true for the "my" items and the
                    // second is true for "first" and false for "next"; so my-first is (true, true)
                    // and plain next is (false, false). Only the two "first" items log an event.
                    gameHost.getViewModel().navigate(true, true);
                    return true;
                } else if (itemId2 == R.id.action_play_analysis_optimal_play_difference_my_next) {
                    gameHost.getViewModel().navigate(true, false);
                    return true;
                } else if (itemId2 == R.id.action_play_analysis_optimal_play_difference_first) {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("double_dummy_analysis_optimal_play_difference");
                    gameHost.getViewModel().navigate(false, true);
                    return true;
                } else if (itemId2 == R.id.action_play_analysis_optimal_play_difference_next) {
                    gameHost.getViewModel().navigate(false, false);
                    return true;
                } else if (itemId2 != R.id.action_play_analysis_set_contract) {
                    return false;
                } else {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("double_dummy_analysis_set_contract");
                    // One chooser and one listener are shared by both buttons: OK gets the chooser
                    // and the listener, Cancel only the listener.
                    ContractChooser chooser = new ContractChooser((byte) 2);
                    Context context = gameHost.requireContext();
                    ContractDialogListener listener = new ContractDialogListener(gameHost, chooser, (byte) 4);
                    DialogBuilder builder = new DialogBuilder(context);
                    builder.setTitle(R.string.analysis_with_contract_prompt_title);
                    DialogParams params = builder.params;
                    // The view is cleared and a layout resource set in its place as the dialog
                    // body.
                    params.view = null;
                    params.layoutResId = R.layout.analysis_with_contract;
                    builder.setPositiveButton(R.string.generic_ok, new PositiveListener(chooser, listener, (byte) 0));
                    builder.setNegativeButton(R.string.generic_cancel, new NegativeListener(listener, (byte) 0));
                    builder.create().show();
                    return true;
                }
            case 2:
                PlayFragment gameFragment = (PlayFragment) baseFragment;
                Objects.requireNonNull(menuItem);
                // Hidden, disabled or disallowed items are refused first, so a stale click on an
                // item that onPrepareMenu hid does nothing.
                if (!menuItem.isVisible() || !menuItem.isEnabled() || !gameFragment.isActionAllowed(menuItem.getItemId())) {
                    return false;
                }
                // This one flag gates two blocks: the hint, claim and auto-finish items here, and
                // the undo, replay and skip items further down.
                boolean isHintAvailable = gameFragment.isHumanTurn();
                if (isHintAvailable) {
                    int itemId3 = menuItem.getItemId();
                    if (itemId3 == R.id.action_hint) {
                        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                        AnalyticsLogger.logEvent("menu", "content", "menu_hint");
                        gameFragment.showHint();
                        return true;
                    } else if (itemId3 == R.id.action_claim) {
                        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                        AnalyticsLogger.logEvent("menu", "content", "menu_claim");
                        gameFragment.claimRest();
                        return true;
                    } else if (itemId3 == R.id.action_auto_finish_bidding) {
                        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                        AnalyticsLogger.logEvent("menu", "content", "menu_auto_finish_bidding");
                        // Acts only in the bidding phase: it switches the play mode, drops any
                        // cached move and pending bid-hint request, then plays the hint move.
                        // Outside bidding the click is still consumed.
                        if (gameFragment.getGameState().phase == GamePhase.bidBid) {
                            gameFragment.playMode = PlayFragment.PlayMode.AUTO_FINISH_BIDDING;
                            gameFragment.cachedMove = null;
                            gameFragment.bidHintRequested = false;
                            gameFragment.playMove(gameFragment.getHintMove());
                        }
                        return true;
                    } else if (gameFragment.onMenuItemSelected(menuItem)) {
                        return true;
                    }
                } else if (gameFragment.isWaitingForTrickTap()) {
                    if (gameFragment.onMenuItemSelected(menuItem)) {
                        return true;
                    }
                }
                // Undo, replay and skip run on the human turn, or in the end-of-trick phase even
                // when it is not the human turn.
                if (isHintAvailable || gameFragment.getGameState().phase == GamePhase.playEndTrick) {
                    int itemId4 = menuItem.getItemId();
                    if (itemId4 == R.id.action_undo) {
                        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                        AnalyticsLogger.logEvent("menu", "content", "menu_undo");
                        // Undo uses the any-player variant when the UI settings allow playing any
                        // seat.
                        gameFragment.submitChoice(gameFragment.getGameUiSettings().allowAnyPlayer() ? StateChangeType.LAST_MOVE_SET_ANY_PLAYER : StateChangeType.LAST_MOVE);
                        return true;
                    } else if (itemId4 == R.id.action_replay_deal) {
                        // Both replay items submit the state change before logging, while undo and
                        // skip log first.
                        gameFragment.submitChoice(StateChangeType.START_HAND);
                        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                        AnalyticsLogger.logEvent("menu", "content", "menu_replay_deal_start_deal");
                        return true;
                    } else if (itemId4 == R.id.action_replay_deal_play_only) {
                        gameFragment.submitChoice(StateChangeType.START_PLAY);
                        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                        AnalyticsLogger.logEvent("menu", "content", "menu_replay_deal_play_only");
                        return true;
                    } else if (itemId4 == R.id.action_replay_deal_watch_ai) {
                        // Replays and switches to watching the AI only while gameRunnerBusy is
                        // set; otherwise nothing changes, yet the event is logged and the click
                        // consumed.
                        if (gameFragment.gameRunnerBusy) {
                            gameFragment.submitChoice(StateChangeType.START_PLAY);
                            gameFragment.playMode = PlayFragment.PlayMode.WATCH_AI_PLAY;
                        }
                        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                        AnalyticsLogger.logEvent("menu", "content", "menu_replay_deal_watch_ai");
                        return true;
                    } else if (itemId4 == R.id.action_skip_hand) {
                        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                        AnalyticsLogger.logEvent("menu", "content", "menu_skip_hand");
                        gameFragment.submitChoice(StateChangeType.SKIP_HAND);
                        return true;
                    }
                }
                // Reached when no block above handled the id, which covers every id when it is
                // neither the human turn nor the end-of-trick phase.
                return false;
            default:
                PlayReviewFragment playReviewFragment = (PlayReviewFragment) baseFragment;
                Objects.requireNonNull(menuItem);
                int itemId5 = menuItem.getItemId();
                // Double-dummy analysis opens without logging; every other item in this branch
                // logs an event first.
                if (itemId5 == R.id.action_double_dummy_analysis) {
                    playReviewFragment.openDoubleDummyAnalysis();
                    return true;
                } else if (itemId5 == R.id.action_solve_duplicate_table_one) {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("play_review_solve_duplicate_table_one");
                    // Table numbers start at 1, the same values getTableNumber yields in
                    // onPrepareMenu.
                    playReviewFragment.showSolution(1);
                    return true;
                } else if (itemId5 == R.id.action_solve_duplicate_table_two) {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("play_review_solve_duplicate_table_two");
                    playReviewFragment.showSolution(2);
                    return true;
                } else if (itemId5 == R.id.action_play_as_north) {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("play_review_solve_play_from_here");
                    playReviewFragment.openPlayPreview(0);
                    return true;
                } else if (itemId5 == R.id.action_play_as_east) {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("play_review_solve_play_from_here");
                    playReviewFragment.openPlayPreview(1);
                    return true;
                } else if (itemId5 == R.id.action_play_as_south) {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("play_review_solve_play_from_here");
                    playReviewFragment.openPlayPreview(2);
                    return true;
                } else if (itemId5 == R.id.action_play_as_west) {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("play_review_solve_play_from_here");
                    playReviewFragment.openPlayPreview(3);
                    return true;
                } else if (itemId5 != R.id.action_show_bidding) {
                    return false;
                } else {
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logEvent("play_review_show_bidding");
                    playReviewFragment.showBiddingReview();
                    return true;
                }
        }
    }

    /**
     * Adds no menu items; it only rejects null arguments.
     */
    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        byte b = this.kind;
        Objects.requireNonNull(menu);
        Objects.requireNonNull(menuInflater);
    }

    /**
     * Runs before the menu is shown and again each time it is invalidated. Every findItem result
     * is used directly, so each branch needs its ids to be present in the menu.
     */
    @Override
    public void onPrepareMenu(Menu menu) {
        byte b = this.kind;
        BaseFragment baseFragment = this.owner;
        boolean hasBids = false;
        switch (b) {
            case 0:
                BaseFragment2 baseFragment2 = (BaseFragment2) baseFragment;
                Objects.requireNonNull(menu);
                AppFlags registry = AppFlags.INSTANCE;
                // With no saved value the default is true, so all hands show and the item starts
                // checked.
                boolean viewAllHands = GlobalContext.getInstance().preferences.getBoolean("playReviewShowAllHands", true);
                menu.findItem(R.id.action_view_hands).setChecked(viewAllHands);
                MenuItem findItem = menu.findItem(R.id.action_backward_card);
                // Backward items ask canStepBack and forward items canStepForward, each once per
                // card and once per trick, reusing the same two event kinds.
                GameEvent gameEvent = GameEvent.BY_CARD;
                PlayReviewStateManager reviewState = baseFragment2.getReviewStateManager();
                Objects.requireNonNull(gameEvent);
                findItem.setEnabled(reviewState.history.canStepBack(gameEvent));
                MenuItem findItem2 = menu.findItem(R.id.action_backward_trick);
                GameEvent gameEvent2 = GameEvent.BY_TRICK;
                PlayReviewStateManager reviewState2 = baseFragment2.getReviewStateManager();
                Objects.requireNonNull(gameEvent2);
                findItem2.setEnabled(reviewState2.history.canStepBack(gameEvent2));
                menu.findItem(R.id.action_forward_card).setEnabled(baseFragment2.getReviewStateManager().history.canStepForward(gameEvent));
                menu.findItem(R.id.action_forward_trick).setEnabled(baseFragment2.getReviewStateManager().history.canStepForward(gameEvent2));
                return;
            case 1:
                Objects.requireNonNull(menu);
                unnamed.PlayFragment gameHost = (unnamed.PlayFragment) baseFragment;
                MenuItem findItem3 = menu.findItem(R.id.action_show_bidding);
                // The bidding item shows only when bids exist, in line with the null check in the
                // click branch.
                if (gameHost.getViewModel().getBids() != null) {
                    hasBids = true;
                }
                findItem3.setVisible(hasBids);
                // The optimal-play-difference submenu is hidden while the trick list is empty.
                menu.findItem(R.id.action_play_analysis_optimal_play_difference_submenu).setVisible(!gameHost.getViewModel().getTricks().isEmpty());
                // Backward items follow hasRemainingPlays and forward items canCalculate, both
                // read from the current deal, so the state must already hold a value here.
                menu.findItem(R.id.action_backward_card).setEnabled(gameHost.getViewModel().getState().getValue().getDeal().hasRemainingPlays());
                menu.findItem(R.id.action_backward_trick).setEnabled(gameHost.getViewModel().getState().getValue().getDeal().hasRemainingPlays());
                menu.findItem(R.id.action_forward_card).setEnabled(gameHost.getViewModel().getState().getValue().getDeal().canCalculate());
                menu.findItem(R.id.action_forward_trick).setEnabled(gameHost.getViewModel().getState().getValue().getDeal().canCalculate());
                return;
            // The card-table fragment prepares its own menu.
            case 2:
                ((PlayFragment) baseFragment).prepareMenu(menu);
                return;
            default:
                PlayReviewFragment playReviewFragment = (PlayReviewFragment) baseFragment;
                Objects.requireNonNull(menu);
                // Only the solve item for the other table is shown, so table 1 offers table two
                // and table 2 offers table one; any other number logs a failed check and leaves
                // both items unchanged.
                if (playReviewFragment.getTableNumber() == 1) {
                    menu.findItem(R.id.action_solve_duplicate_table_one).setVisible(false);
                    menu.findItem(R.id.action_solve_duplicate_table_two).setVisible(true);
                    return;
                } else if (playReviewFragment.getTableNumber() == 2) {
                    menu.findItem(R.id.action_solve_duplicate_table_one).setVisible(true);
                    menu.findItem(R.id.action_solve_duplicate_table_two).setVisible(false);
                    return;
                } else {
                    Logger2.error("Check failed.");
                    return;
                }
        }
    }
}
