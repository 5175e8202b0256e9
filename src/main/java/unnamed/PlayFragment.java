/*
 * Shows a double-dummy analysis table for a bridge deal and lets the user move play forward or
 * back through it. setupTable builds the table's render context from saved preferences.
 * renderState draws each state the view model exposes: hands, the current trick, tags on candidate
 * cards, tricks taken, the optimal-tricks matrix and high-card points. lastState caches the deal
 * drawn last, so an unchanged deal skips the table redraw, and analysisHandle tracks a progress
 * indicator, with -1 meaning none is shown. stepForward and stepBack edit the view model's tricks
 * and hands and then restart its engine, whose next state is drawn by renderState again.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briteren.android.bridge.R;
import com.briteren.android.bridge.layout.BridgeCardTableLayout;
import com.briteren.android.bridge.layout.CardTableContractSectionView;
import com.briteren.android.bridge.playanalysis.HcpView;
import com.briteren.android.bridge.playanalysis.OptimalTricksMatrixView;
import com.briteren.android.cards.layout.BaseCardTableLayout;
import com.briteren.android.cards.layout.CardView;
import com.briteren.android.cards.layout.HandLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.Job;

/**
 * The view model, table settings and menu handler are built once per fragment. The dialog,
 * analysisHandle and lastState belong to the current view and are reset in onDestroyView, so a
 * recreated view starts with no dialog, no progress handle and no cached deal.
 */
public final class PlayFragment extends BaseFragment {

    /**
     * Resolved by getViewModel to a ProfileHolder. createViewModelLazy defers creation until the
     * first getValue.
     */
    public final Lazy viewModel;
    public final MenuActionHandler menuProvider;
    /**
     * Its value is cast to GameUiSettings in setupTable and passed into the table's render
     * context.
     */
    public final Lazy2 contextProvider;
    public AlertDialog dialog;
    /**
     * Handle returned by postDelayedProgress while the analysis is calculating. -1 means no
     * indicator is pending, and every path that dismisses it sets it back to -1.
     */
    public long analysisHandle;
    /**
     * Deal drawn last by renderState. null makes the next renderState call redraw the whole table.
     */
    public AnalysisTableState lastState;

    public PlayFragment() {
        super(R.layout.play_fragment);
        FragmentProducer ownerProducer = new FragmentProducer(this, (byte) 7);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, KClassFactory.of(ProfileHolder.class),
                new FragmentProducer(ownerProducer, (byte) 8), this::getDefaultViewModelCreationExtras, null);
        LazyValueProvider settingsProvider = new LazyValueProvider(this, (byte) 0);
        contextProvider = new Lazy2(settingsProvider);
        analysisHandle = -1L;
        menuProvider = new MenuActionHandler(this, (byte) 1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentManager fragmentManager = getChildFragmentManager();
        BitSetHolder callback = new BitSetHolder(this, (byte) 3);
        // Hears the child fragments (the bidding review) as they attach
        fragmentManager.addFragmentOnAttachListener(callback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // getClass throws a NullPointerException if view is null, so a null view fails here.
        view.getClass();
        FragmentActivity activity = requireActivity();
        LifecycleOwner owner = getViewLifecycleOwner();
        // The menu entries appear only while the view lifecycle is at least RESUMED, and they are
        // tied to the view rather than the fragment.
        activity.addMenuProvider(menuProvider, owner, Lifecycle.State.RESUMED);
        // The container is filled only when it is empty, so a child fragment restored after
        // recreation is not replaced by a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.between_hands_fragment_container) == null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.between_hands_fragment_container, new BetweenHandsFragment(), null);
            // Commits the transaction immediately
            transaction.commitNow();
        }
        setupTable();
        // Starts two PlayStateCollector coroutines, which differ only in their byte argument, in a
        // scope obtained from the view lifecycle owner.
        CoroutineLauncher.launch(ArrayValidator.lifecycleScope(getViewLifecycleOwner()), null, null, new PlayStateCollector(this, null, (byte) 1), 3);
        CoroutineLauncher.launch(ArrayValidator.lifecycleScope(getViewLifecycleOwner()), null, null, new PlayStateCollector(this, null, (byte) 3), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // setupTable rereads the orientation and display preferences. Clearing lastState makes the
        // equality check in renderState fail, so the whole table is redrawn from the current state
        // value.
        setupTable();
        lastState = null;
        renderState(getViewModel().getState().getValue());
    }

    @Override
    public final void onDestroyView() {
        AlertDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        this.dialog = null;
        getTableLayout().clearSelection();
        // Only a live handle is dismissed, and it is then reset so the same handle cannot be
        // dismissed twice.
        if (this.analysisHandle != -1L) {
            ((PreferencesActivityBase) requireActivity()).dismissProgress(this.analysisHandle);
            this.analysisHandle = -1L;
        }
        this.lastState = null;
        super.onDestroyView();
    }

    public final ProfileHolder getViewModel() {
        return (ProfileHolder) this.viewModel.getValue();
    }

    /**
     * Looks the table up on every call. requireView throws while no view exists, so callers must
     * run between onViewCreated and onDestroyView.
     */
    public final BridgeCardTableLayout getTableLayout() {
        View viewFindViewById = requireView().findViewById(R.id.table_layout);
        viewFindViewById.getClass();
        return (BridgeCardTableLayout) viewFindViewById;
    }

    /**
     * Picks the bottom seat from the orientation preference, installs a new render context and
     * refreshes the table, and lays out all four hands as single rows. If the analysis display is
     * enabled and the state has no optimal tricks yet, it also starts computing them.
     */
    public final void setupTable() {
        AppFlags services = AppFlags.INSTANCE;
        AppPreferences settings = (BridgeSettings) Lists.getPreferences();
        Enum matchType = BridgeSettings.defaultMatchType;
        SharedPreferences preferences = settings.preferences;
        matchType.getClass();
        String str = matchType.toString();
        // If the key exists, its string is parsed as a MatchType; if it is absent, the default's
        // name is stored. A null string or an unknown name throws before the assignment, so
        // matchType keeps the default and the catch writes that default back.
        try {
            if (preferences.getAll().containsKey("doubleDummyAnalysisOrientation")) {
                String stringB = preferences.getString("doubleDummyAnalysisOrientation", null);
                stringB.getClass();
                matchType = MatchType.valueOf(stringB);
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.getClass();
                editor.putString("doubleDummyAnalysisOrientation", str);
                editor.apply();
            }
        } catch (Exception e) {
            // Stored value is unreadable: write the default back
            PreferenceWriter.resetString(preferences, "doubleDummyAnalysisOrientation", str);
        }
        // MATCH_PLAY uses the play's bottom player index; any other orientation uses the user's
        // own seat. The chosen index goes into ReviewRenderContext.
        int matchScore = matchType == MatchType.MATCH_PLAY
                ? getViewModel().getPlayBottomPlayerIndex() : getViewModel().getMyPlayerIndex();
        BaseCardTableLayout baseCardTableLayout = getTableLayout();
        BridgeGameConfig gameConfig = getViewModel().getConfig();
        GameUiSettings handSettings = (GameUiSettings) contextProvider.getValue();
        Contract contract = getViewModel().getContract();
        int iL = getViewModel().getMyPlayerIndex();
        ReviewRenderContext reviewRenderContext = new ReviewRenderContext(matchScore);
        CardEncoding trickCountMode = CardEncoding.CONTRACT_ADJUSTED;
        // Both seat arguments get the user's own index, the trick count mode is CONTRACT_ADJUSTED,
        // and the final set is empty.
        baseCardTableLayout.setRenderContext(new TableRenderContext(null, gameConfig,
                contract, null, null, iL, iL,
                handSettings, reviewRenderContext, trickCountMode, EmptySet.INSTANCE));
        getTableLayout().refreshAll();
        // Seats are indexed 0 to 3, and every hand is drawn as one full row with maximum spacing.
        for (int i = 0; i < 4; i++) {
            getTableLayout().getHandLayout(i).setHandDisplayType(HandLayout.HandDisplayType.SINGLE_ROW_FULL_MAX_SPACING);
        }
        AppPreferences bs = BridgeSettings.defaultSettings;
        Enum analysisDisplayType = BridgeSettings.defaultAnalysisDisplay;
        SharedPreferences preferences2 = bs.preferences;
        analysisDisplayType.getClass();
        String strP = analysisDisplayType.toString();
        // Same read-or-store-default sequence as above, here for the analysis display type.
        try {
            if (preferences2.getAll().containsKey("showMakeableContractsType2")) {
                String stringB2 = preferences2.getString("showMakeableContractsType2", null);
                stringB2.getClass();
                analysisDisplayType = AnalysisDisplayType.valueOf(stringB2);
            } else {
                SharedPreferences.Editor editor2 = preferences2.edit();
                editor2.getClass();
                editor2.putString("showMakeableContractsType2", strP);
                editor2.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.resetString(preferences2, "showMakeableContractsType2", strP);
        }
        // Nothing is computed while the display is DISABLED, or once the current state already
        // carries optimal tricks.
        if (analysisDisplayType != AnalysisDisplayType.DISABLED) {
            ProfileHolder viewModel = getViewModel();
            if (viewModel.getState().getValue().getOptimalTricks() == null) {
                Job deferredHolder = viewModel.getPendingJob();
                // Starts the makeable-contracts computation unless one is already running
                if (deferredHolder == null || !deferredHolder.isActive()) {
                    // The job is stored on the view model, so a later call sees it active and
                    // skips a second launch. It runs in the view model's scope and so outlives
                    // this view.
                    viewModel.setPendingJob(CoroutineLauncher.launch(
                            ViewModelKt.getViewModelScope(viewModel), null, null,
                            new SuspendActionCoroutine(viewModel, null,
                                    (byte) 0), 3));
                }
            }
        }
    }

    /**
     * The table itself is redrawn only when the deal differs from lastState: hands, trick, tags,
     * tricks taken and selection listeners. The progress indicator, optimal-tricks matrix and
     * high-card points are updated on every call.
     */
    public final void renderState(SettingsSnapshot dealerPosition) {
        AnalysisTableState s = dealerPosition.getDeal();
        TablePosition position = s.position;

        // A null lastState never equals a deal, so the first call after view creation or onResume
        // always redraws.
        if (!s.equals(lastState)) {
            lastState = s;
            List cardTokens = s.cardValues;
            // The last parsed trick is the one in progress. It is shown on the table and gives the
            // seat to move through nextPlayer.
            ArrayList tricks = FutureUtils.parseTricks(position.playData);
            Trick leadTrick = (Trick) CollectionUtils.last(tricks);
            // Clears all selections so nothing chosen in the previous deal stays highlighted.
            getTableLayout().clearSelection();
            for (int i2 = 0; i2 < 4; i2++) {
                getTableLayout().getHandLayout(i2).setSelectedCards(EmptyLists.empty);
            }
            // A finished hand shows a new Trick built from the player count and trump suit, the
            // view model's full hands, a hand-over line with the second line hidden, and tricks
            // taken over every parsed trick.
            if (position.complete) {
                AppFlags services = AppFlags.INSTANCE;
                Object obj = services.engines;
                BaseSettings gameConfig = getViewModel().getConfig();
                Suit2 r13 = getViewModel().getContract().trumpSuit;
                r13.getClass();
                obj.getClass();
                gameConfig.getClass();
                Trick completedTrick = new Trick(gameConfig.numPlayers, 0, r13, false, false);
                getTableLayout().showTrick(completedTrick, false);
                showHands(getViewModel().getHands());
                View viewFindViewById = requireView().findViewById(R.id.line_one);
                viewFindViewById.getClass();
                ((TextView) viewFindViewById).setText(R.string.generic_hand_over);
                View viewFindViewById2 = getTableLayout().findViewById(R.id.line_two);
                viewFindViewById2.setVisibility(View.GONE);
                List list = FutureUtils.tricksTaken(tricks);
                BridgeCardTableLayout baseCardTableLayout = getTableLayout();
                Integer numS = R.string.generic_contract;
                baseCardTableLayout.setTricksTaken(list);
                BridgeCardTableLayout v0 = getTableLayout();
                Contract contract = getViewModel().getContract();
                CardTableContractSectionView topMessageSlot = v0.views.resultContractSectionView;
                topMessageSlot.showContract(numS, contract, list);
            } else {
                showHands(new PathList(position.handsData));
                getTableLayout().showTrick(leadTrick, true);
                View viewFindViewById3 = requireView().findViewById(R.id.line_one);
                viewFindViewById3.getClass();
                ((TextView) viewFindViewById3).setText("");
                View viewFindViewById4 = getTableLayout().findViewById(R.id.line_two);
                viewFindViewById4.setVisibility(View.GONE);
                getTableLayout().setTricksTaken(FutureUtils.tricksTaken(CollectionUtils.dropLast(1,
                        tricks)));
                // The contract line here shows the state's projected tricks, not the tricks
                // already taken.
                List projectedTricks = s.projectedTricks;
                BridgeCardTableLayout v02 = getTableLayout();
                Integer numS2 = R.string.generic_contract;
                Contract contract2 = getViewModel().getContract();
                CardTableContractSectionView topMessageSlot2 = v02.views.resultContractSectionView;
                topMessageSlot2.showContract(numS2, contract2,
                        projectedTricks);
                if (!cardTokens.isEmpty()) {
                    int leaderIndex = leadTrick.nextPlayer();
                    HandLayout handLayout = getTableLayout().getHandLayout(leaderIndex);
                    String string = "";
                    int i3 = -1;
                    // Finds the highest trick count among the candidate cards
                    for (CardToken cardToken : (List<CardToken>) cardTokens) {
                        String str = cardToken.label;
                        // Labels are parsed as integers, so a non-numeric label throws
                        // NumberFormatException. The comparison is strict, so for equal values the
                        // first one is kept.
                        int iIntValue = Integer.parseInt(str);
                        if (iIntValue > i3) {
                            i3 = iIntValue;
                            string = str;
                        }
                    }
                    // Tagging compares label strings. With labels 9, 10 and 10, the best label is
                    // "10", so both cards labelled 10 are tagged green and the 9 is tagged yellow.
                    for (CardToken cardToken2 : (List<CardToken>) cardTokens) {
                        handLayout.setCardTagFor(cardToken2.card, cardToken2.label, StringUtil.equal(string, cardToken2.label) ? CardView.TagStyle.GREEN : CardView.TagStyle.YELLOW);
                    }
                    // A recorded card, if present, is preselected in the hand of the seat to move.
                    Card card = s.recordedCard;
                    if (card != null) {
                        getTableLayout().getHandLayout(leadTrick.nextPlayer()).setSelectedCards(Lists.listOf(card));
                    }
                }
            }
            // With candidate cards, only those cards of the seat to move can be selected. With
            // none, a tap on the trick is the interaction. Both use the same LazyValueProvider.
            if (s.canCalculate()) {
                LazyValueProvider gameNotificationScheduler = new LazyValueProvider(this, (byte) 1);
                if (!cardTokens.isEmpty()) {
                    BaseCardTableLayout baseCardTableLayout2 = getTableLayout();
                    int iD = leadTrick.nextPlayer();
                    ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(cardTokens, 10));
                    Iterator it = cardTokens.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((CardToken) it.next()).card);
                    }
                    baseCardTableLayout2.enableCardSelection(iD, arrayList, gameNotificationScheduler, new ControllerListener(this));
                } else {
                    getTableLayout().setTrickOnClickListener(new ClickListener(gameNotificationScheduler, (byte) 3));
                }
            }
            // Asks the activity to rebuild its menu after each redraw.
            requireActivity().invalidateOptionsMenu();
        }
        // Progress is posted once, when calculating starts and no handle is held, and dismissed
        // once when calculating ends. Repeated calculating states keep the same handle.
        if (s.calculating) {
            if (this.analysisHandle == -1L) {
                this.analysisHandle = ((PreferencesActivityBase) requireActivity()).postDelayedProgress();
            }
        } else if (this.analysisHandle != -1L) {
            ((PreferencesActivityBase) requireActivity()).dismissProgress(this.analysisHandle);
            this.analysisHandle = -1L;
        }
        OptimalTricksMatrixView optimalTricksMatrixView = (OptimalTricksMatrixView) requireView().findViewById(R.id.table_optimal_tricks_matrix_view);
        BoardResult board = dealerPosition.getOptimalTricks();
        AppPreferences bS = BridgeSettings.defaultSettings;
        SharedPreferences preferences = bS.preferences;
        SharedPreferences preferences2 = bS.preferences;
        // The display type is read again here, with the same read-or-store-default sequence, so
        // the matrix follows the current setting on every render.
        Enum displayType = BridgeSettings.defaultAnalysisDisplay;
        displayType.getClass();
        String displayTypeText = displayType.toString();
        try {
            if (preferences.getAll().containsKey("showMakeableContractsType2")) {
                String stringB = preferences.getString("showMakeableContractsType2", null);
                stringB.getClass();
                displayType = AnalysisDisplayType.valueOf(stringB);
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.getClass();
                editor.putString("showMakeableContractsType2", displayTypeText);
                editor.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.resetString(preferences, "showMakeableContractsType2", displayTypeText);
        }
        // The matrix is visible only when the display is not DISABLED and the state has a board
        // result.
        optimalTricksMatrixView.setVisibility(displayType != AnalysisDisplayType.DISABLED && board != null ? View.VISIBLE : View.GONE);
        if (board != null) {
            Enum displayType2 = BridgeSettings.defaultAnalysisDisplay;
            displayType2.getClass();
            String displayTypeText2 = displayType2.toString();
            try {
                if (preferences2.getAll().containsKey("showMakeableContractsType2")) {
                    String stringB = preferences2.getString("showMakeableContractsType2", null);
                    stringB.getClass();
                    displayType2 = AnalysisDisplayType.valueOf(stringB);
                } else {
                    SharedPreferences.Editor editor2 = preferences2.edit();
                    editor2.getClass();
                    editor2.putString("showMakeableContractsType2", displayTypeText2);
                    editor2.apply();
                }
            } catch (Exception e) {
                PreferenceWriter.resetString(preferences2, "showMakeableContractsType2", displayTypeText2);
            }
            if (displayType2 != AnalysisDisplayType.DISABLED) {
                // The board selection is converted by constant name, so Vulnerability.valueOf
                // throws IllegalArgumentException if the two enums don't share that name.
                Vulnerability matrixLabels = Vulnerability.valueOf(getViewModel().getBoardSelection().name());
                Enum displayType3 = BridgeSettings.defaultAnalysisDisplay;
                displayType3.getClass();
                String displayTypeText3 = displayType3.toString();
                try {
                    if (preferences2.getAll().containsKey("showMakeableContractsType2")) {
                        String stringB = preferences2.getString("showMakeableContractsType2", null);
                        stringB.getClass();
                        displayType3 = AnalysisDisplayType.valueOf(stringB);
                    } else {
                        SharedPreferences.Editor editor3 = preferences2.edit();
                        editor3.getClass();
                        editor3.putString("showMakeableContractsType2", displayTypeText3);
                        editor3.apply();
                    }
                } catch (Exception e) {
                    PreferenceWriter.resetString(preferences2, "showMakeableContractsType2", displayTypeText3);
                }
                // Only CONTRACTS turns on contract display; any other enabled type passes false.
                boolean showContracts = displayType3 == AnalysisDisplayType.CONTRACTS;
                optimalTricksMatrixView.setInfo(new OptimalTricksInfo(board, matrixLabels, showContracts));
            }
        }
        // The high-card view is always shown. It gets one point count per hand, in the order of
        // getHands, and the bottom seat index to orient them.
        HcpView hcpView = (HcpView) requireView().findViewById(R.id.table_hcp_view);
        hcpView.setVisibility(View.VISIBLE);
        PathList bridgeHandsState = getViewModel().getHands();
        ArrayList arrayList2 = new ArrayList(Iterables.sizeOrDefault(bridgeHandsState, 10));
        for (Object hand : bridgeHandsState.segments) {
            arrayList2.add(Integer.valueOf(((CardSet) hand).getHighCardPoints()));
        }
        int bottomPlayerIndex = getTableLayout().getBottomPlayerIndex();
        hcpView.setInfo(new HcpInfo(bottomPlayerIndex, arrayList2));
    }

    /**
     * Replaces the shown hands and clears the tags on every seat, so tags from an earlier position
     * disappear. renderState adds new tags afterwards when there are candidates.
     */
    public final void showHands(PathList bridgeHandsState) {
        BaseCardTableLayout baseCardTableLayout = getTableLayout();
        Card card = Card.cardBack;
        bridgeHandsState.getClass();
        baseCardTableLayout.setHands(ArrayValidator.toHandViews(bridgeHandsState, bridgeHandsState, true));
        for (int i = 0; i < 4; i++) {
            getTableLayout().getHandLayout(i).clearCardTags();
        }
    }

    /**
     * Moves forward one card or one trick, testing cases in order. After 13 played tricks with the
     * last complete, it marks the play deviated and re-evaluates. BY_CARD on a complete trick only
     * opens the next trick. When following the record with more to play, it replays recorded
     * cards. Otherwise it asks the engine for the best move. Each case logs one analytics event
     * first.
     */
    public final void stepForward(GameEvent moduleEvent) {
        // Nothing happens, not even the analytics event, unless the current deal can be
        // calculated.
        if (!getViewModel().getState().getValue().getDeal().canCalculate()) {
            return;
        }
        FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.firebaseAnalytics;
        AnalyticsLogger.logEvent("double_dummy_analysis_forward");
        ProfileHolder profileHolderD = getViewModel();
        ArrayList arrayList = profileHolderD.getTricks();
        moduleEvent.getClass();
        if (!profileHolderD.getState().getValue().getDeal().canCalculate()) {
            return;
        }
        // 13 is a full deal's trick count. With the last trick complete there is no card left, so
        // only evaluation restarts.
        if (profileHolderD.getPlayedTricks().size() == 13 && profileHolderD.currentTrick().isComplete()) {
            profileHolderD.setDeviated(true);
            profileHolderD.start(AiMoveType.EVALUATE);
            return;
        }
        // In card steps, a complete trick uses the whole step to open the next trick, led by its
        // winner. The winner must be non-null here, or getClass throws.
        if (moduleEvent == GameEvent.BY_CARD && profileHolderD.currentTrick().isComplete()) {
            ArrayList arrayList2 = profileHolderD.getPlayedTricks();
            Integer num = profileHolderD.currentTrick().winner;
            num.getClass();
            arrayList2.add(profileHolderD.newTrick(num.intValue()));
            profileHolderD.start(AiMoveType.EVALUATE);
            return;
        }
        if (profileHolderD.followsRecord() && profileHolderD.hasMoreToPlay()) {
            if (moduleEvent != GameEvent.BY_TRICK) {
                // arrayList holds the recorded tricks. The one at the current trick's index
                // supplies the next card: with 2 cards already played, recorded card index 2, the
                // third card, is played.
                Trick trick =
                        (Trick) arrayList.get(Lists.lastIndex(profileHolderD.getPlayedTricks()));
                int size = profileHolderD.currentTrick().cards.size();
                profileHolderD.playCard(trick.cards.get(size));
            } else {
                // BY_TRICK first opens a new trick if the current one is complete, then plays the
                // recorded cards not yet on the table. For example, with 1 card played, the second
                // to fourth recorded cards follow.
                if (profileHolderD.currentTrick().isComplete()) {
                    ArrayList arrayList3 = profileHolderD.getPlayedTricks();
                    Integer num2 = profileHolderD.currentTrick().winner;
                    num2.getClass();
                    arrayList3.add(profileHolderD.newTrick(num2.intValue()));
                }
                List listA0 = CollectionUtils.toList(((Trick) arrayList.get(Lists.lastIndex(profileHolderD.getPlayedTricks()))).cards);
                Iterator it = CollectionUtils.drop(profileHolderD.currentTrick().cards.size(), listA0).iterator();
                while (it.hasNext()) {
                    profileHolderD.playCard((Card) it.next());
                }
            }
            profileHolderD.start(AiMoveType.EVALUATE);
            return;
        }
        if (profileHolderD.currentTrick().isComplete()) {
            ArrayList arrayList4 = profileHolderD.getPlayedTricks();
            Integer num3 = profileHolderD.currentTrick().winner;
            num3.getClass();
            arrayList4.add(profileHolderD.newTrick(num3.intValue()));
        }
        // Off the record, the engine is asked for the best trick or the best card to play next.
        profileHolderD.start(moduleEvent == GameEvent.BY_TRICK ? AiMoveType.BEST_TRICK : AiMoveType.BEST_CARD);
    }

    /**
     * Undoes one step. A deviated play only clears its flag. BY_TRICK returns the current trick's
     * cards to their hands and removes the trick. A card step removes an empty current trick, or
     * takes back the last card played. Each path then restarts evaluation.
     */
    public final void stepBack(GameEvent moduleEvent) {
        // Nothing happens, not even the analytics event, unless the deal has remaining plays.
        if (!getViewModel().getState().getValue().getDeal().hasRemainingPlays()) {
            return;
        }
        FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.firebaseAnalytics;
        AnalyticsLogger.logEvent("double_dummy_analysis_undo");
        ProfileHolder profileHolderD = getViewModel();
        moduleEvent.getClass();
        if (!profileHolderD.getState().getValue().getDeal().hasRemainingPlays()) {
            return;
        }
        // Clearing the deviation flag is the whole undo for this step, and no card moves.
        if (profileHolderD.getDeviated()) {
            profileHolderD.setDeviated(false);
        } else if (moduleEvent == GameEvent.BY_TRICK) {
            // Returns every card of the current trick to its player's hand
            Iterator itQ = CollectionUtils.toList(profileHolderD.currentTrick().cards).iterator();
            int i = 0;
            while (itQ.hasNext()) {
                int i2 = i + 1;
                if (i < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                Card card = (Card) itQ.next();
                // Card i of a trick belongs to seat (leader + i) % 4. For leader 3, the cards go
                // back to seats 3, 0, 1 and 2.
                profileHolderD.getCurrentHands().getSegment((profileHolderD.currentTrick().leader + i) % 4).addCard(card);
                i = i2;
            }
            ArrayList arrayList = profileHolderD.getPlayedTricks();
            arrayList.remove(Lists.lastIndex(arrayList));
            // Keeps the played list non-empty. After the only trick is removed, a new one led by
            // the contract's getLeftSeat is added.
            if (profileHolderD.getPlayedTricks().isEmpty()) {
                profileHolderD.getPlayedTricks().add(profileHolderD.newTrick(profileHolderD.getContract().getLeftSeat()));
            }
        } else if (profileHolderD.currentTrick().cards.isEmpty()) {
            ArrayList arrayList2 = profileHolderD.getPlayedTricks();
            arrayList2.remove(Lists.lastIndex(arrayList2));
        } else {
            Trick trick = profileHolderD.currentTrick();
            PathList bridgeHandsState = profileHolderD.getCurrentHands();
            int iC = trick.leader;
            ArrayList arrayList3 = trick.cards;
            // The last card goes back to seat (leader + size - 1) % 4. For example, leader 2 with
            // 3 cards gives seat 0.
            bridgeHandsState.getSegment((arrayList3.size() + iC - 1) % 4).addCard((Card) CollectionUtils.last(CollectionUtils.toList(arrayList3)));
            ArrayList arrayList4 = profileHolderD.getPlayedTricks();
            int iNL = Lists.lastIndex(arrayList4);
            // Builds a fresh trick with the same leader and all cards but the last, and puts it in
            // place of the last played trick.
            Trick trick2 = profileHolderD.newTrick(trick.leader);
            Iterator it = CollectionUtils.dropLast(1, CollectionUtils.toList(arrayList3)).iterator();
            while (it.hasNext()) {
                trick2.addCard((Card) it.next());
            }
            arrayList4.set(iNL, trick2);
        }
        profileHolderD.start(AiMoveType.EVALUATE);
    }
}
