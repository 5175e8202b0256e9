/*
 * Drives the bridge table screen on top of the shared card-game PlayFragment. It reacts to phase
 * changes from the base class, shows bidding, claim, score and game-over screens as child
 * fragments, and routes menu actions. Game state is read through the base getGameState cast to
 * BridgeGameState, and options come through getBridgeOptions. Bid prompts follow a fixed order:
 * showBidPrompt installs or keeps the prompt fragment, then updateBidPrompt pushes the current
 * auction into it. Matchpoint games add result uploads, menu restrictions and saved-state
 * handling. Duplicate teams add a waiting overlay and per-table logs, and double-dummy and
 * bidding-practice work is queued into three recorder fields as phases change.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.briteren.android.bridge.BridgePlayActivity;
import com.briteren.android.bridge.R;
import com.briteren.android.bridge.layout.BridgeCardTableLayout;
import com.briteren.android.cards.layout.PlayFragment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

public final class BridgePlayFragment extends PlayFragment implements BidSelectionListener,
        CardPlayListener, MenuHandler, StateSaver {
    /**
     * Hint, claim and auto-finish items. isActionAllowed turns these off while the claim-tricks
     * prompt is on screen, and prepareMenu sets their enabled state from that result.
     */
    public static final Set RESTRICTED_MENU_IDS = StringUtils.toSet(new Integer[]{R.id.action_hint,
            R.id.action_claim, R.id.action_auto_finish_play});
    /**
     * Set when the phase enters waitForDuplicate and cleared when it leaves. It stops
     * onGameStateChanged from starting a second progress overlay while the first is still showing.
     */
    public boolean waitingForDuplicate;
    /**
     * Game JSON restored from the instance-state bundle in onCreate. consumeSavedGame returns it
     * ahead of any intent extra.
     */
    public String savedGameData;
    /**
     * AI-result display setting captured in onResume and onViewCreated. onStart compares it with
     * the stored setting and recreates the activity when they differ.
     */
    public AiResultType showAiResultType;
    /**
     * Both flags are set to true in the constructor and are returned unchanged by
     * isAutoFinishBiddingSupported and isShowBiddingSupported.
     */
    public final boolean retainsState;
    public final boolean keepsPrompt;
    /**
     * Three recorders fed by onGameStateChanged. dealRecorder gets deal and contract, playRecorder
     * gets board, deal, bids and contract, and biddingRecorder gets bidding-practice deals.
     * playRecorder.result is later read by showPlayAnalysis.
     */
    public final TaskRing dealRecorder;
    public final ResultHolder playRecorder;
    public final SignalCollector biddingRecorder;
    /**
     * Holds the value returned by postDelayedProgress so that the matching dismissProgress call
     * can be given it. It is -1 until the first duplicate wait begins.
     */
    public long waitStartTime;
    public final ActivityResultLauncher<String> permissionLauncher;

    /**
     * The permission launcher is registered here because the AndroidX activity-result API requires
     * registerForActivityResult to be called before the fragment is created; calling it later
     * throws. A denied permission leaves the callback doing nothing.
     */
    public BridgePlayFragment() {
        retainsState = true;
        keepsPrompt = true;
        dealRecorder = new TaskRing();
        playRecorder = new ResultHolder();
        biddingRecorder = new SignalCollector((byte) 3);
        waitStartTime = -1L;
        // the file is written once the storage permission is granted
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> {
                    if (granted) {
                        savePbnFile();
                    }
                });
    }

    /**
     * Recurses into submenus and can only hide items. An item stays visible only if it was already
     * visible and MenuState allows its id, so an item hidden earlier is never shown again here.
     */
    public static final void applyMenuRestrictions(MenuState menuState, Menu menu) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            item.setVisible(item.isVisible() && menuState.isAllowed(item.getItemId()));
            SubMenu subMenu = item.getSubMenu();
            if (subMenu != null) {
                applyMenuRestrictions(menuState, subMenu);
            }
        }
    }

    /**
     * Static helper that reaches the base class's settings through superGameUiSettings, so it
     * works from code that only holds a fragment reference.
     */
    public static final boolean watchModeOf(BridgePlayFragment fragment) {
        return ((GameEngine) fragment.superGameUiSettings()).isWatchMode();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        savedGameData = null;
        if (bundle != null) {
            savedGameData = bundle.getString("SAVE_INSTANCE_JSON_GAME_DATA");
        }
    }

    /**
     * Outside replay mode, every call index goes straight to showBidAdvice. In replay mode, the
     * seat of call i is dealer plus i, and only its parity against ours matters for the branch
     * below.
     */
    public final void explainBidAt(int bidIndex) {
        if (!((GameEngine) super.getGameUiSettings()).isReplayMode()) {
            showBidAdvice(bidIndex, ((BridgeGameState) super.getGameState()).bids);
            return;
        }
        Integer bidderSeat = ((BridgeGameState) super.getGameState()).dealer;
        // Example: dealer 1, bidIndex 0, my index 0. (1 + 0) % 2 is 1 and 0 % 2 is 0, so it is an
        // opponent's call and only that call is explained. Index -1 always skips this opponent
        // test.
        if ((bidderSeat.intValue() + bidIndex) % 2 != getMyPlayerIndex() % 2 && bidIndex != -1
                || ((BridgeGameState) super.getGameState()).phase.getMain() == GamePhase.MainPhase.endHand) {
            showBidAdvice(bidIndex, ((BridgeGameState) super.getGameState()).bids);
            return;
        }
        // In a replay before the hand ends, our side's calls open the whole auction's explanation
        BiddingExplanationLauncher.start(requireHostActivity(), getBridgeOptions(),
                ((BridgeGameState) super.getGameState()).boardConfig, ((BridgeGameState) super.getGameState()).bids);
    }

    @Override
    public final BridgeSettings getPreferences() {
        BridgeSettings settings = BridgeSettings.defaultSettings;
        return settings;
    }

    /**
     * Installs the bid prompt in the area above South's hand, replacing whatever fragment is
     * there, unless a prompt of the wanted type already exists.
     */
    public final void showBidPrompt() {
        BidPromptType promptType = getCurrentBidPromptType();
        // A prompt that a redraw of the table removes is gone before the lookup, so it is shown again.
        getChildFragmentManager().executePendingTransactions();
        Fragment existing = getChildFragmentManager().findFragmentByTag("BID_PROMPT_FRAGMENT_TAG");
        BidPromptFragment promptFragment;
        if (existing instanceof BidPromptFragment) {
            promptFragment = (BidPromptFragment) existing;
        } else {
            promptFragment = null;
        }
        // An existing prompt of the same type is kept, so its internal state survives repeated
        // calls from showBidBox and showBidDone.
        if (promptFragment != null && promptFragment.promptType.getValue() == promptType) {
            return;
        }
        BaseFragment fragment = new BidPromptFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_BID_PROMPT_TYPE", promptType);
        fragment.setArguments(bundle);
        FragmentManager registry = getChildFragmentManager();
        FragmentTransaction operation = registry.beginTransaction();
        operation.replace(R.id.above_south_hand_fragment_container, fragment, "BID_PROMPT_FRAGMENT_TAG");
        operation.commitAllowingStateLoss();
        FragmentManager pendingRegistry = getChildFragmentManager();
        // The commit is flushed at once because callers go straight on to updateBidPrompt, which
        // finds the prompt by tag and would miss a still-pending fragment.
        pendingRegistry.executePendingTransactions();
    }

    /**
     * Opens the play log for one table of a duplicate-teams round: 1 selects tableOne and any
     * other value selects tableTwo. The cast to TeamsRound holds only in that game type.
     */
    public final void showPlayLog(int table) {
        TeamsRound teamsRound = (TeamsRound) ((BridgeGameState) super.getGameState()).round;
        RubberResult tableRound = table == 1 ? teamsRound.tableOne : teamsRound.tableTwo;
        BridgeGameConfig settings = ((BridgeGameState) super.getGameState()).options.config;
        Contract contract = ((BridgeGameState) super.getGameState()).contract;
        ArrayList tricks = tableRound.points;
        BridgeSettings cardSettings = BridgeSettings.defaultSettings;
        ArrayList playerNames = cardSettings.getPlayerNameList();
        BaseFragment fragment = new PlayLogDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_OPTIONS", settings.toString());
        bundle.putSerializable("ARG_CONTRACT", contract);
        // Tricks and player names are copied into fresh ArrayLists so the bundle holds
        // serializable lists separate from the live game objects.
        bundle.putSerializable("TRICKS_PARCELABLE", new ArrayList<>(tricks));
        bundle.putStringArrayList("PLAYER_NAMES_PARCELABLE", new ArrayList<>(playerNames));
        fragment.setArguments(bundle);
        FragmentManager registry = getChildFragmentManager();
        FragmentTransaction operation = registry.beginTransaction();
        operation.replace(R.id.full_layout_info_fragment_container, fragment, "PlayLogFragment");
        operation.commitAllowingStateLoss();
    }

    /**
     * Builds a fresh MenuState on each call. Both hand-over and game-over flags can only be true
     * in a matchpoint variation, and each is tied to one exact phase.
     */
    public final MenuState getMenuState() {
        GameVariation gameMode = getBridgeOptions().gameVariation;
        GamePhase progress = ((BridgeGameState) super.getGameState()).phase;
        MenuState menuState = new MenuState();
        boolean matchpoint = MatchpointUtils.isMatchpoint(gameMode);
        menuState.matchpoint = matchpoint;
        menuState.matchpointHandOver = matchpoint && progress == GamePhase.endHandStart;
        menuState.matchpointGameOver = matchpoint && progress == GamePhase.endGame;
        return menuState;
    }

    @Override
    public final int getPromptContainerId() {
        return R.id.centered_fragment_container;
    }

    /**
     * On a compact screen the small level-and-suit prompt wins unless the full prompt is forced in
     * settings. Otherwise the user's chosen prompt type is returned.
     */
    public final BidPromptType getCurrentBidPromptType() {
        BridgeSettings settings = BridgeSettings.defaultSettings;
        if (!settings.isFullBidPromptForced() && ((GameEngine) super.getGameUiSettings()).isCompactScreen()) {
            return BidPromptType.SELECT_LEVEL_AND_SUIT_SMALL;
        }
        return settings.getBidPromptType();
    }

    public final BridgeGameState getBridgeGameState() {
        return (BridgeGameState) super.getGameState();
    }

    public final BridgeGameConfig getBridgeOptions() {
        return super.getGameOptions().config;
    }

    @Override
    public final void onResume() {
        super.onResume();
        getCurrentBidPromptType();
        BridgeSettings settings = BridgeSettings.defaultSettings;
        showAiResultType = settings.getShowAiResultType();
    }

    @Override
    public final GameState getGameState() {
        return (BridgeGameState) super.getGameState();
    }

    /**
     * Mode comes from the number of entries in the state's hands list: 0 gives NORMAL, 1 gives
     * SINGLE_HAND, and 2 or more gives MULTIPLE_HANDS.
     */
    public final HandMode getHandMode() {
        int size = ((BridgeGameState) super.getGameState()).hands.size();
        if (size > 0) {
            if (size > 1) {
                return HandMode.MULTIPLE_HANDS;
            }
            return HandMode.SINGLE_HAND;
        }
        return HandMode.NORMAL;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Fragment existing = getChildFragmentManager().findFragmentByTag("BID_PROMPT_FRAGMENT_TAG");
        BidPromptFragment promptFragment;
        if (existing instanceof BidPromptFragment) {
            promptFragment = (BidPromptFragment) existing;
        } else {
            promptFragment = null;
        }
        if (promptFragment != null && promptFragment.promptType.getValue() != getCurrentBidPromptType()) {
            showBidPrompt();
            updateBidPrompt();
        }
        BridgeSettings settings = BridgeSettings.defaultSettings;
        AiResultType currentType = settings.getShowAiResultType();
        AiResultType shownType = showAiResultType;
        // Compares by reference, which is enough for enum constants.
        if (currentType != shownType) {
            requireHostActivity().recreate();
        }
    }

    /**
     * Advances only at the start of the hand-over phase and only when the base class reports
     * auto-advance enabled.
     */
    public final void advanceIfHandOver() {
        if (((BridgeGameState) super.getGameState()).phase == GamePhase.endHandStart && isAutoAdvanceEnabled()) {
            advance();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Game JSON goes into the instance state only in single-hand mode. onCreate reads it back
        // and consumeSavedGame returns it first.
        if (shouldSaveGame() && getHandMode() == HandMode.SINGLE_HAND) {
            bundle.putString("SAVE_INSTANCE_JSON_GAME_DATA", ((Game) getGameRunner().game).toString());
        }
    }

    @Override
    public final GameEngine getGameUiSettings() {
        return (GameEngine) super.getGameUiSettings();
    }

    /**
     * The table argument is zero-based here: duplicate teams passes table + 1, so 0 opens table 1.
     * Every other game type always reviews table 1 of the current round.
     */
    public final void launchPlayReview(int table) {
        Analytics.logParamEvent("menu", "content", "menu_launch_play_review");
        if (getBridgeOptions().gameType == DealMode.DUPLICATE_TEAMS) {
            HostActivity activity = requireHostActivity();
            int myPlayerIndex = getMyPlayerIndex();
            BridgeGameConfig options = getBridgeOptions();
            RoundScore round = ((BridgeGameState) super.getGameState()).round;
            TipPrompts.showReview(activity, myPlayerIndex, options, round, table + 1);
            return;
        }
        HostActivity activity = requireHostActivity();
        int myPlayerIndex = getMyPlayerIndex();
        BridgeGameConfig options = getBridgeOptions();
        RoundScore round = ((BridgeGameState) super.getGameState()).round;
        TipPrompts.showReview(activity, myPlayerIndex, options, round, 1);
    }

    @Override
    public final boolean isAutoFinishBiddingSupported() {
        return retainsState;
    }

    /**
     * When the settings show double dummy for teams, only the if-AI-played review is offered, and
     * nothing happens until playRecorder holds a result. All other game types open the
     * double-dummy analysis.
     */
    public final void showPlayAnalysis(int table, boolean showHint) {
        DealMode gameType = getBridgeOptions().gameType;
        BridgeSettings settings = BridgeSettings.defaultSettings;
        if (settings.showsDoubleDummyForTeams(gameType)) {
            ResultHolder recorder = playRecorder;
            // A null result means the recorder has not finished or was never bound because the
            // contract was passed out, so the menu action is silently ignored.
            if (recorder.result != null) {
                Analytics.logParamEvent("menu", "content", "menu_launch_if_ai_played_review");
                RoundScore aiRound = recorder.result;
                HostActivity activity = requireHostActivity();
                int myPlayerIndex = getMyPlayerIndex();
                BridgeGameConfig options = getBridgeOptions();
                TipPrompts.showReview(activity, myPlayerIndex, options, aiRound, 1);
            }
            return;
        }
        settings.showsDoubleDummyResults(gameType);
        Analytics.logParamEvent("menu", "content", "menu_launch_show_play_analysis_result");
        launchAnalysis(table, showHint);
    }

    @Override
    public final boolean isShowBiddingSupported() {
        return keepsPrompt;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getCurrentBidPromptType();
        BridgeSettings settings = BridgeSettings.defaultSettings;
        showAiResultType = settings.getShowAiResultType();
        ((BridgeCardTableLayout) getTableLayout()).setResultContractOnClickListener(new DispatchListener(this, (byte) 0));
        view.findViewById(R.id.table_info_tricks)
                .setOnClickListener(new ClickListener(this, (byte) 4));
    }

    @Override
    public final boolean shouldAutoAcceptClaim() {
        Contract contract = ((BridgeGameState) super.getGameState()).contract;
        int declarerSide = contract.declarerIndex % 2;
        Integer dealer = ((BridgeGameState) super.getGameState()).dealer;
        int declarerMatchesDealer = declarerSide == dealer.intValue() % 2 ? 1 : 0;
        int myPartnershipDeclares = getMyPlayerIndex() % 2 == contract.declarerIndex % 2 ? 1 : 0;
        return declarerMatchesDealer != 0 && myPartnershipDeclares != 0 && !skipAutoPlay || super.shouldAutoAcceptClaim();
    }

    @Override
    public final boolean isAutoFinishingPlay() {
        Contract contract = ((BridgeGameState) super.getGameState()).contract;
        int playing = ((BridgeGameState) super.getGameState()).phase.getMain() == GamePhase.MainPhase.play ? 1 : 0;
        Objects.equals(Contract.PASS_OUT, contract);
        int northDeclares = playing != 0 && contract.declarerIndex == (getMyPlayerIndex() + 2) % 4 ? 1 : 0;
        // Play is auto-finished only outside watch mode, during the play phase, with partner
        // declaring and the setting asking to watch North play. Any other case defers to the base
        // class.
        if (!((GameEngine) super.getGameUiSettings()).isWatchMode() && northDeclares != 0
                && ((GameEngine) super.getGameUiSettings()).getWhenSouthIsDummy() == PlayFromType.WATCH_NORTH_PLAY) {
            return true;
        }
        return super.isAutoFinishingPlay();
    }

    @Override
    public final boolean hasPlayTrickPrompt() {
        return isAdded() && getChildFragmentManager().findFragmentByTag("ClaimTricksPromptFragment") != null;
    }

    @Override
    public final boolean isActionAllowed(int itemId) {
        if (RESTRICTED_MENU_IDS.contains(itemId) && hasPlayTrickPrompt()) {
            return false;
        }
        return trickState == null || getMenuState().isAllowed(itemId);
    }

    @Override
    public final boolean swapPositionWithPartner() {
        if (((GameEngine) super.getGameUiSettings()).getWhenSouthIsDummy() == PlayFromType.PLAY_FROM_NORTH) {
            Contract contract = ((BridgeGameState) super.getGameState()).contract;
            if (contract.declarerIndex == (getMyPlayerIndex() + 2) % 4) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean showContinueButtonOnly() {
        return getHandMode() == HandMode.MULTIPLE_HANDS;
    }

    @Override
    public final void onBidSelected(int bidIndex) {
        if (bidIndex == -1) {
            ArrayList bidHistory = ((BridgeGameState) super.getGameState()).bids;
            ConfigEntry2 board = ((BridgeGameState) super.getGameState()).boardConfig;
            HostActivity activity = requireHostActivity();
            BridgeGameConfig options = getBridgeOptions();
            BiddingExplanationLauncher.start(activity, options, board, bidHistory);
            return;
        }
        explainBidAt(bidIndex);
    }

    @Override
    public final GameRunner createGameRunner(Game document, int myPlayerIndex, ArrayList dealData, PlayFragment table,
            ArrayList players) {
        return new PlayerTurnFilter(document, myPlayerIndex, dealData, table, players, new DispatchListener(this, (byte) 3));
    }

    @Override
    public final String consumeSavedGame() {
        String saved = savedGameData;
        if (saved != null) {
            return saved;
        }
        HostActivity activity = getHostActivity();
        BaseBundle extras = ((BridgePlayActivity) activity).getIntent().getExtras();
        String gameData;
        if (extras != null && extras.containsKey("ARG_SAVED_GAME_DATA")) {
            gameData = extras.getString("ARG_SAVED_GAME_DATA");
        } else {
            gameData = null;
        }
        if (gameData != null) {
            return gameData;
        }
        return super.consumeSavedGame();
    }

    @Override
    public final void claimRest() {
        if (((BridgeGameState) super.getGameState()).phase == GamePhase.playPlayTrick) {
            cancelHintCalculation();
            getTableLayout().clearSelection();
            int maxTricks = ((BridgeGameState) super.getGameState()).remainingTricks();
            BaseFragment prompt = new ClaimTricksPromptFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("maxNumTricks", maxTricks);
            prompt.setArguments(bundle);
            FragmentManager registry = getChildFragmentManager();
            FragmentTransaction operation = registry.beginTransaction();
            operation.replace(R.id.centered_fragment_container, prompt, "ClaimTricksPromptFragment");
            operation.commitAllowingStateLoss();
        }
    }

    @Override
    public final void recordProgress() {
        ConfigEntry2 board = ((BridgeGameState) super.getGameState()).boardConfig;
        int boardNumber = (board.major - 1) % 16 + 1;
        PathList deal = ((BridgeGameState) super.getGameState()).deal;
        long time = new Date().getTime();
        BridgeGameState state = (BridgeGameState) super.getGameState();
        List rounds = state.rounds;
        List allRounds = state.rounds;
        // Takes the last entry of rounds, so the list must not be empty when progress is recorded.
        RoundScore lastRound = (RoundScore) rounds.get(allRounds.size() - 1);
        String replayIdentifier = lastRound.getReplayIdentifier();
        String dealText = deal.toString();
        // The record is written on the IO dispatcher within this fragment's lifecycle scope, so
        // the work is cancelled if the fragment is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), null,
                new RecordPlayTask(boardNumber, dealText, replayIdentifier, time, null), 2);
    }

    @Override
    public final void onGameStateChanged() {
        GamePhase progress = ((BridgeGameState) super.getGameState()).phase;
        switch (progress) {
            case bidBidDone: {
                Contract contract = ((BridgeGameState) super.getGameState()).contract;
                // A passed-out deal has no contract to continue into, so only a real contract
                // makes the table wait for the continue tap.
                if (!Objects.equals(Contract.PASS_OUT, contract)) {
                    getTableLayout().waitForContinue = true;
                }
                super.onGameStateChanged();
                break;
            }
            case endGame: {
                // Single-hand sessions close the host activity at game end and skip the base
                // game-over handling.
                if (getHandMode() == HandMode.SINGLE_HAND) {
                    requireHostActivity().finish();
                    break;
                }
                super.onGameStateChanged();
                break;
            }
            case playPlayTrick: {
                if (!isActivityFinishing()) {
                    // The stored flag for the select-card help tip defaults to true when it has
                    // never been written.
                    boolean selectCardHelp = PreferenceStore.getInstance().getPreferences()
                            .getBoolean("TipDialogshowSelectCardHelp", true);
                    if (!((GameEngine) super.getGameUiSettings()).isWatchMode()
                            && ((GameEngine) super.getGameUiSettings()).getWhenSouthIsDummy() != PlayFromType.WATCH_NORTH_PLAY) {
                        Contract contract = ((BridgeGameState) super.getGameState()).contract;
                        // The North-hand tip applies only when partner declares and the viewed
                        // seat is partner's, meaning the user is playing dummy's cards.
                        if (contract.declarerIndex == (getMyPlayerIndex() + 2) % 4
                                && getViewPlayerIndex() == (getMyPlayerIndex() + 2) % 4) {
                            // With the select-card help disabled the tip shows after one card is
                            // in the trick; with it enabled, after two.
                            if (!selectCardHelp) {
                                ArrayList trickCards = ((BridgeGameState) super.getGameState()).currentTrick().cards;
                                if (trickCards.size() == 1) {
                                    TipPrompts.showTipOnce(requireHostActivity(), "showPlayNorthHandHelp",
                                            R.string.tip_prompt_play_north_hand_help_title,
                                            R.string.tip_prompt_play_north_hand_help_message);
                                }
                            } else {
                                ArrayList trickCards = ((BridgeGameState) super.getGameState()).currentTrick().cards;
                                if (trickCards.size() == 2) {
                                    TipPrompts.showTipOnce(requireHostActivity(), "showPlayNorthHandHelp",
                                            R.string.tip_prompt_play_north_hand_help_title,
                                            R.string.tip_prompt_play_north_hand_help_message);
                                }
                            }
                        }
                    }
                }
                super.onGameStateChanged();
                break;
            }
            // The wait phase only advances here; the base handler is not called, and the overlay
            // is handled after the switch.
            case waitForDuplicate:
                advance();
                break;
            case endHandStart: {
                // For matchpoint games, the board's result is uploaded once per deal sequence,
                // guarded by the highest board number already recorded for that sequence type.
                if (MatchpointUtils.isMatchpoint(getBridgeOptions().gameVariation)) {
                    ScoreKeeper scoreKeeper = ((BridgeGameState) super.getGameState()).scoreKeeper;
                    RoundScore lastRound = scoreKeeper.score.lastRound();
                    DuplicateResult roundScore = (DuplicateResult) lastRound;
                    int boardNumber = roundScore.board.major;
                    DealRequest sequenceType = MatchpointUtils.requestForGameType(getBridgeOptions().gameVariation);
                    BridgeSettings settings = BridgeSettings.defaultSettings;
                    Long expectedSequenceId = settings.getMatchpointPrefs(sequenceType).getDealSequenceId();
                    long actualSequenceId = ((BridgeGameState) super.getGameState()).dealSequenceId;
                    // The result is uploaded only when the stored sequence id matches the game's.
                    // A null stored id or a mismatch is logged instead.
                    if (expectedSequenceId != null && expectedSequenceId.longValue() == actualSequenceId) {
                        SettingsPrefs store = settings.getMatchpointPrefs(sequenceType);
                        SettingsPrefs readContext = store;
                        SharedPreferences preferences = readContext.preferences;
                        DealRequest readType = readContext.variant;
                        DealRequest random = DealRequest.RANDOM;
                        String bestHandMaxBoardKey = "matchpointBestHandDealSequenceMaxBoardRecorded";
                        // Random deals and other deal types keep separate keys. A board is
                        // uploaded only if its number exceeds the recorded maximum, which starts
                        // at 0, so replaying board 3 after board 5 uploads nothing.
                        if (preferences.getInt(readType == random ? "matchpointDealSequenceMaxBoardRecorded"
                                : "matchpointBestHandDealSequenceMaxBoardRecorded", 0) < boardNumber) {
                            SettingsPrefs writeContext = store;
                            SharedPreferences.Editor editor = writeContext.preferences.edit();
                            editor.putInt(writeContext.variant == random
                                    ? "matchpointDealSequenceMaxBoardRecorded" : bestHandMaxBoardKey, boardNumber);
                            editor.apply();
                            SettingsPrefs participantContext = store;
                            SharedPreferences participantPreferences = participantContext.preferences;
                            DealRequest participantType = participantContext.variant;
                            long sequenceId = store.getDealSequenceId();
                            String bestHandSequenceKey = "matchpointBestHandParticipantDealSequenceId";
                            long storedSequenceId = participantPreferences.getLong(participantType == random
                                    ? "matchpointParticipantDealSequenceId"
                                    : "matchpointBestHandParticipantDealSequenceId", -1L);
                            String bestHandParticipantKey = "matchpointBestHandParticipantId";
                            String storedParticipant = participantPreferences.getString(participantType == random
                                    ? "matchpointParticipantId" : "matchpointBestHandParticipantId", null);
                            // A stored participant id belongs to one sequence. When the stored
                            // sequence id differs, or is the default -1, a new UUID is created and
                            // saved with the current sequence id.
                            if (storedSequenceId != sequenceId) {
                                storedParticipant = null;
                            }
                            ParticipantId participantId;
                            if (storedParticipant != null) {
                                participantId = new ParticipantId(storedParticipant, false);
                            } else {
                                String newParticipant = UUID.randomUUID().toString();
                                SharedPreferences.Editor participantEditor = participantPreferences.edit();
                                participantEditor.putString(participantType == random ? "matchpointParticipantId"
                                        : bestHandParticipantKey, newParticipant);
                                participantEditor.putLong(participantType == random ? "matchpointParticipantDealSequenceId"
                                        : bestHandSequenceKey, sequenceId);
                                participantEditor.apply();
                                participantId = new ParticipantId(newParticipant, true);
                            }
                            // Results are stored at the sequence results path, then the
                            // participant id, then the board number, with the round score's string
                            // form as the value.
                            String resultsPath = MatchpointDatabase.resultsPath(sequenceType, store.getDealSequenceId());
                            String resultPath = new StringBuilder(resultsPath).append("/").append(participantId.value)
                                    .append("/").append(boardNumber).toString();
                            String scoreText = roundScore.toString();
                            MatchpointDatabase.root().child(resultPath).setValue(scoreText);
                            long currentSequenceId = store.getDealSequenceId();
                            CachedMatchpoint cached = ErrorLogger.cachedMatchpoint;
                            // Clears the cached matchpoint entry for this mode and sequence so the
                            // next read fetches data that includes the new result.
                            if (cached != null && cached.mode == sequenceType && cached.dealId == currentSequenceId) {
                                ErrorLogger.cachedMatchpoint = null;
                            }
                            // Only a participant created just now bumps playerCount. The count is
                            // written as a nested server-value map with an increment of 1 rather
                            // than being read and rewritten here.
                            if (participantId.isNew) {
                                String countPath = MatchpointDatabase.sequencePath(sequenceType, store.getDealSequenceId())
                                        .concat("/playerCount");
                                DbReference countReference = MatchpointDatabase.root().child(countPath);
                                Long increment = 1L;
                                HashMap incrementValue = new HashMap<>();
                                incrementValue.put("increment", increment);
                                HashMap serverValue = new HashMap<>();
                                serverValue.put(".sv", Collections.unmodifiableMap(incrementValue));
                                countReference.setValue(Collections.unmodifiableMap(serverValue));
                            }
                        }
                    } else {
                        // A sequence mismatch uploads nothing. The log message carries the
                        // expected id, the actual id and the board number.
                        ErrorLog.log(new IllegalStateException(CommonHelpers.appendValue(
                                new StringBuilder("Matchpoint deal sequence mismatch. expected=")
                                        .append(expectedSequenceId).append(" actual=").append(actualSequenceId),
                                " board=", boardNumber)));
                    }
                }
                super.onGameStateChanged();
                break;
            }
            default:
                super.onGameStateChanged();
                break;
        }
        // In duplicate teams, entering the wait phase starts a delayed progress overlay and posts
        // a runnable after 500 ms. Leaving it dismisses the overlay and hides the centre
        // information text.
        if (getBridgeOptions().gameType == DealMode.DUPLICATE_TEAMS) {
            if (waitingForDuplicate) {
                if (((BridgeGameState) super.getGameState()).phase != GamePhase.waitForDuplicate) {
                    waitingForDuplicate = false;
                    PreferencesActivityBase activity = (PreferencesActivityBase) getHostActivity();
                    activity.dismissProgress(waitStartTime);
                    View view = (TextView) ((BridgeCardTableLayout) getTableLayout())
                            .findViewById(R.id.center_information_text);
                    view.setOnClickListener(null);
                    view.setVisibility(View.GONE);
                }
            } else if (((BridgeGameState) super.getGameState()).phase == GamePhase.waitForDuplicate) {
                // Records the value postDelayedProgress returns so the later dismissProgress call
                // can be given the same value.
                waitStartTime = ((PreferencesActivityBase) requireHostActivity()).postDelayedProgress();
                waitingForDuplicate = true;
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, (byte) 0), 500L);
            }
        }
        BridgeSettings settings = BridgeSettings.defaultSettings;
        // Double-dummy work is scheduled only for a real contract. A null or passed-out contract
        // leaves the recorder untouched.
        if (settings.showsDoubleDummyResults(getBridgeOptions().gameType)) {
            Contract contract = ((BridgeGameState) super.getGameState()).contract;
            if (contract != null && !Objects.equals(Contract.PASS_OUT, contract)) {
                PathList deal = ((BridgeGameState) super.getGameState()).deal;
                // Worked out ahead for the score screens; nothing to do here once ready
                Runnable callback = () -> {
                };
                dealRecorder.schedule(deal, contract, callback);
            }
        }
        if (settings.showsDoubleDummyForTeams(getBridgeOptions().gameType)) {
            Contract contract = ((BridgeGameState) super.getGameState()).contract;
            if (contract != null && !Objects.equals(Contract.PASS_OUT, contract)) {
                PathList deal = ((BridgeGameState) super.getGameState()).deal;
                ConfigEntry2 board = ((BridgeGameState) super.getGameState()).boardConfig;
                Iterable calls = ((BridgeGameState) super.getGameState()).bids;
                // The bids are copied into a new list sized from the source, or 10 when no size is
                // known, before being handed to playRecorder.
                ArrayList bids = new ArrayList<>(Iterables.sizeOrDefault(calls, 10));
                for (Bid call : (Iterable<Bid>) calls) {
                    bids.add(call);
                }
                Runnable callback = () -> {
                };
                playRecorder.bind(board, deal, bids, contract, callback);
            }
        }
        // Bidding practice with any analysis type other than NONE queues the deal with the board's
        // vulnerability into biddingRecorder.
        if (getBridgeOptions().gameVariation == GameVariation.BIDDING_PRACTICE) {
            BridgeSettings practiceSettings = BridgeSettings.defaultSettings;
            if (practiceSettings.getBiddingPracticeAnalysisType() != BiddingPracticeAnalysisType.NONE
                    && ((BridgeGameState) super.getGameState()).deal != null) {
                PathList deal = ((BridgeGameState) super.getGameState()).deal;
                ConfigEntry2 board = ((BridgeGameState) super.getGameState()).boardConfig;
                BoardSelection conditions = BaseComponent.vulnerabilityForBoard(board.major);
                BiddingCallback callback = new BiddingCallback();
                biddingRecorder.enqueueCallback(deal, conditions, callback);
                return;
            }
        }
    }

    @Override
    public final void saveHandResult() {
        // The base records the deal's statistics; this override only adds the achievements.
        super.saveHandResult();
        if (getHandMode() == HandMode.SINGLE_HAND) {
            return;
        }
        HostActivity hostActivity = getHostActivity();
        PreferencesActivityBase gamesActivity = (PreferencesActivityBase) hostActivity;
        GamesHelper session = gamesActivity.gamesHelper;
        // Falls back to a new helper when the activity has none, so achievement code always has a
        // session object to work with.
        if (session == null) {
            session = new GamesHelper(gamesActivity, null, null, null, 24);
        }
        BridgeGameState gameState = (BridgeGameState) super.getGameState();
        BridgeGameConfig settings = gameState.options.config;
        RoundScore round = gameState.round;
        int myPlayerIndex = getMyPlayerIndex();
        AchievementSubmitter submitter = new AchievementSubmitter(session, gameState, myPlayerIndex);
        // At game end only the win-based achievements and leaderboards apply. The slam checks
        // below run only for hands that do not end the game.
        if (gameState.phase == GamePhase.endGame) {
            if (submitter.canUnlockAchievements()) {
                if (gameState.scores.isWinner(myPlayerIndex)) {
                    DealMode gameType = settings.gameType;
                    // A win unlocks all four level achievements at once, but only when the session
                    // is ready and enabled.
                    if (session.isReady() && session.enabled) {
                        session.unlock(R.string.achievement_beginner);
                        session.unlock(R.string.achievement_expert);
                        session.unlock(R.string.achievement_master);
                        session.unlock(R.string.achievement_grandmaster);
                        PendingAction pendingAction = session.pendingAction;
                        // A pending action either completes or has its increment callback called
                        // with the current count plus one, then steps.
                        if (pendingAction != null) {
                            if (pendingAction.isDone) {
                                ((Function0) pendingAction.onComplete).invoke();
                            } else {
                                ((Function1) pendingAction.onIncrement).invoke(
                                        ((Number) ((Function0) pendingAction.getCount).invoke()).intValue() + 1);
                                pendingAction.step();
                            }
                        }
                    }
                    // Bidding practice wins unlock nothing extra. An enum value not listed throws
                    // through throwNoWhenBranchMatched.
                    switch (gameType) {
                        case RUBBER:
                            submitter.unlockAchievement(R.string.achievement_rubber_winner);
                            break;
                        case DUPLICATE:
                            submitter.unlockAchievement(R.string.achievement_matchpoint_winner);
                            break;
                        case PLAY_PRACTICE:
                            submitter.unlockAchievement(R.string.achievement_play_practice_winner);
                            break;
                        case CHICAGO_RUBBER:
                        case CHICAGO_DUPLICATE:
                            submitter.unlockAchievement(R.string.achievement_chicago_winner);
                            break;
                        case DUPLICATE_TEAMS:
                            submitter.unlockAchievement(R.string.achievement_duplicate_teams_winner);
                            break;
                        case BIDDING_PRACTICE:
                            break;
                        default:
                            Failures.throwNoWhenBranchMatched();
                            return;
                    }
                }
            }
            // Leaderboards need four players, permission to submit scores and a win. Practice
            // modes never submit.
            if (settings.numPlayers == 4) {
                if (!submitter.canSubmitScores()) {
                    return;
                }
                if (!gameState.scores.isWinner(myPlayerIndex)) {
                    return;
                }
                DealMode gameType = settings.gameType;
                switch (gameType) {
                    case RUBBER:
                        submitter.incrementLeaderboard(R.string.leaderboard_rubber_match_wins);
                        break;
                    case DUPLICATE:
                        submitter.incrementLeaderboard(R.string.leaderboard_matchpoint_practice_wins);
                        return;
                    case PLAY_PRACTICE:
                    case BIDDING_PRACTICE:
                        return;
                    case CHICAGO_RUBBER:
                    case CHICAGO_DUPLICATE:
                        submitter.incrementLeaderboard(R.string.leaderboard_chicago_wins);
                        return;
                    case DUPLICATE_TEAMS:
                        submitter.incrementLeaderboard(R.string.leaderboard_duplicate_teams_wins);
                        return;
                    default:
                        Failures.throwNoWhenBranchMatched();
                        return;
                }
            }
            return;
        }
        if (submitter.canUnlockAchievements()) {
            // An even player index belongs to the North-South axis and an odd one to East-West, so
            // index 1 checks East-West slams.
            if (round.madeSmallSlam(myPlayerIndex % 2 == 0 ? Axis.NORTH_SOUTH : Axis.EAST_WEST)) {
                submitter.unlockAchievement(R.string.achievement_small_slam);
            }
            if (round.madeGrandSlam(myPlayerIndex % 2 == 0 ? Axis.NORTH_SOUTH : Axis.EAST_WEST)) {
                submitter.unlockAchievement(R.string.achievement_grand_slam);
            }
        }
        // Slam leaderboards have the same four-player and submit checks as the game-end ones, but
        // do not require a win.
        if (settings.numPlayers == 4 && submitter.canSubmitScores()) {
            if (round.madeSmallSlam(myPlayerIndex % 2 == 0 ? Axis.NORTH_SOUTH : Axis.EAST_WEST)) {
                submitter.incrementLeaderboard(R.string.leaderboard_small_slams);
            }
            if (round.madeGrandSlam(myPlayerIndex % 2 == 0 ? Axis.NORTH_SOUTH : Axis.EAST_WEST)) {
                submitter.incrementLeaderboard(R.string.leaderboard_grand_slams);
            }
        }
    }

    @Override
    public final void showBidDone() {
        playMode = PlayFragment.PlayMode.HUMAN_TO_PLAY;
        showBidPrompt();
        updateBidPrompt();
        postDelayedIfEnabled(new ActionRunnable(this, (byte) 1));
    }

    @Override
    public final void removeInfoFragments(boolean removeAll) {
        super.removeInfoFragments(removeAll);
        FragmentManager registry = getChildFragmentManager();
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.full_layout_secondary_info_fragment_container);
        if (fragment != null) {
            FragmentTransaction operation = registry.beginTransaction();
            operation.remove(fragment);
            operation.commitAllowingStateLoss();
        }
    }

    @Override
    public final void fillAnalyticsOptions(AnalyticsBundles params) {
        BridgeSettings settings = BridgeSettings.defaultSettings;
        Enum bidderType = BridgeSettings.defaultBidderType;
        SharedPreferences preferences = settings.preferences;
        String defaultBidderType = bidderType.toString();
        try {
            if (preferences.getAll().containsKey("bidderType")) {
                String stored = preferences.getString("bidderType", null);
                bidderType = BidderType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("bidderType", defaultBidderType);
                editor.apply();
            }
        } catch (Exception e) {
            // Reached when valueOf rejects the stored name. The local variable still holds the
            // default, so analytics report the value just written back.
            CommonHelpers.putStringPref(preferences, "bidderType", defaultBidderType);
        }
        params.putEnum("bidder_choice_type", bidderType);
        params.putEnum("bid_prompt_type", settings.getBidPromptType());
        params.putEnum("when_south_is_dummy_type", ((GameEngine) super.getGameUiSettings()).getWhenSouthIsDummy());
        GameEngine engine = (GameEngine) super.getGameUiSettings();
        boolean showHighCardPoints = (Boolean) engine.showHighCardPoints.invoke();
        boolean verticalDummyDefault = false;
        // High-card-point display is reported true only when the setting is on and the game is not
        // in replay mode.
        params.putString("show_high_card_points_during_bidding",
                String.valueOf(showHighCardPoints && !engine.isReplayMode()));
        params.putEnum("hand_characteristics_type", getBridgeOptions().rotationMode);
        params.putString("bidding_north_south_only", String.valueOf(getBridgeOptions().rotated));
        params.putEnum("bidder_type", getBridgeOptions().northSeatRules.conventionData);
        params.putEnum("scoring_style_type", getBridgeOptions().gameType);
        DealMode gameType = getBridgeOptions().gameType;
        // Rubber adds its score-display preference and Chicago adds its hands-to-game count; the
        // other types add nothing.
        switch (gameType) {
            case RUBBER: {
                Enum showScoresType = BridgeSettings.defaultParDisplay;
                String defaultShowScores = showScoresType.toString();
                try {
                    if (preferences.getAll().containsKey("showScoresDuringRubberBiddingType")) {
                        String stored = preferences.getString("showScoresDuringRubberBiddingType", null);
                        showScoresType = ParDisplayType.valueOf(stored);
                    } else {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("showScoresDuringRubberBiddingType", defaultShowScores);
                        editor.apply();
                    }
                } catch (Exception e) {
                    CommonHelpers.putStringPref(preferences, "showScoresDuringRubberBiddingType", defaultShowScores);
                }
                params.putEnum("show_scores_during_rubber_bidding_type", showScoresType);
                break;
            }
            case CHICAGO_RUBBER:
            case CHICAGO_DUPLICATE:
                params.putString("chicago_hands_to_game_over", String.valueOf(getBridgeOptions().boardCount));
                break;
            case BIDDING_PRACTICE:
            case DUPLICATE_TEAMS:
            case DUPLICATE:
            case PLAY_PRACTICE:
                break;
            default:
                Failures.throwNoWhenBranchMatched();
                return;
        }
        Enum dummyDisplayType = BridgeSettings.defaultCardSize;
        String defaultDummyDisplay = dummyDisplayType.toString();
        try {
            if (preferences.getAll().containsKey("dummyDisplayType")) {
                String stored = preferences.getString("dummyDisplayType", null);
                dummyDisplayType = CardSizeType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("dummyDisplayType", defaultDummyDisplay);
                editor.apply();
            }
        } catch (Exception e) {
            CommonHelpers.putStringPref(preferences, "dummyDisplayType", defaultDummyDisplay);
        }
        // Reported true only for the TRADITIONAL card size; every other size reports false.
        params.putString("show_dummy_vertical_during_play",
                String.valueOf(dummyDisplayType == CardSizeType.TRADITIONAL ? true : verticalDummyDefault));
        super.fillAnalyticsOptions(params);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        if (isActionAllowed(item.getItemId())) {
            int itemId = item.getItemId();
            // At a matchpoint hand-over, replay rebuilds the finished deal from the round's board,
            // deal and calls. Play-only passes Integer.MAX_VALUE to generate and a full replay
            // passes 0.
            if (getMenuState().matchpointHandOver && (itemId == R.id.action_replay_deal
                    || itemId == R.id.action_replay_deal_play_only)) {
                int playOnly;
                if (itemId == R.id.action_replay_deal_play_only) {
                    playOnly = 1;
                } else {
                    playOnly = 0;
                }
                Analytics.logParamEvent("menu", "content",
                        playOnly != 0 ? "menu_replay_deal_play_only" : "menu_replay_deal_start_deal");
                RoundScore round = ((BridgeGameState) super.getGameState()).round;
                RubberResult duplicateRound = (RubberResult) round;
                Game replay = new DealGenerator(getBridgeOptions(), duplicateRound.ruleConfig.major,
                        duplicateRound.path, duplicateRound.seats, Collections.emptyList())
                        .generate(playOnly != 0 ? Integer.MAX_VALUE : 0, 0);
                PackageUtils.replayDeal(requireHostActivity(), replay.toPbn(), getMyPlayerIndex());
                return true;
            }
            Long noSequenceId = null;
            Integer noBoardNumber = null;
            if (itemId == R.id.action_share) {
                Analytics.logParamEvent("menu", "content", "menu_share");
                Context context = requireHostContext();
                String pbn = ((Game) getGameRunner().game).toPbn();
                Uri uri = null;
                try {
                    // The PBN goes to a temp file in the cache directory so FileProvider can hand
                    // out a content URI. If writing fails, the URI stays null.
                    File file = File.createTempFile("pbn", ".pbn", context.getCacheDir());
                    file.deleteOnExit();
                    Files.write(file.toPath(), pbn.getBytes(StandardCharsets.UTF_8));
                    uri = FileProvider.getUriForFile(context, "com.briteren.android.bridge.fileprovider", file);
                } catch (IOException e) {
                    // the hands are still shared as text without an attachment
                }
                // Mid-game with a deal, sharing goes through shareDeal. A sequence id is sent only
                // outside matchpoint games, and in matchpoint games it stays null.
                if (((BridgeGameState) super.getGameState()).phase != GamePhase.endGame
                        && ((BridgeGameState) super.getGameState()).deal != null) {
                    ConfigEntry2 board = ((BridgeGameState) super.getGameState()).boardConfig;
                    Integer boardNumber;
                    if (board != null) {
                        boardNumber = board.major;
                    } else {
                        boardNumber = null;
                    }
                    int boardValue = boardNumber;
                    PathList deal = ((BridgeGameState) super.getGameState()).deal;
                    Long sequenceId = !getMenuState().matchpoint
                            ? Long.valueOf(((BridgeGameState) super.getGameState()).dealSequenceId) : noSequenceId;
                    PackageUtils.shareDeal(requireHostActivity(), boardValue, deal, uri, sequenceId);
                } else {
                    HostActivity activity = requireHostActivity();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT",
                            activity.getString(R.string.share_bridge_game_hands_body_text));
                    intent.putExtra("android.intent.extra.SUBJECT",
                            activity.getString(R.string.share_bridge_game_hands_subject));
                    intent.setType("text/plain");
                    if (uri != null) {
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // receiving app read the attached content URI.
                        intent.addFlags(1);
                    }
                    // Without any app to handle the send intent, an error dialog is shown instead
                    // of the chooser.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(Intent.createChooser(intent,
                                activity.getResources().getText(R.string.share_bridge_game_hands_title)));
                    } else {
                        new MessageDialog(activity, R.string.generic_error, R.string.share_bridge_failed, null).show();
                    }
                }
            } else if (itemId == R.id.action_save_to_pbn_file) {
                Analytics.logParamEvent("menu", "content", "menu_save_to_pbn");
                int sdk = Build.VERSION.SDK_INT;
                // From API 30 the file is written without asking for WRITE_EXTERNAL_STORAGE. Below
                // that, 0 is PackageManager.PERMISSION_GRANTED.
                if (sdk >= 30) {
                    savePbnFile();
                    return true;
                }
                if (ContextCompat.checkSelfPermission(requireHostContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    savePbnFile();
                    return true;
                }
                boolean shouldShowRequestPermissionRationale =
                        shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                // Android asks for a rationale after an earlier denial, so an explanation dialog
                // is shown first. Otherwise the system permission request is launched directly.
                if (shouldShowRequestPermissionRationale) {
                    DialogBuilder builder = new DialogBuilder(requireHostActivity());
                    builder.setTitle(R.string.save_to_pbn_explanation_title);
                    builder.setMessage(R.string.save_to_pbn_explanation_message);
                    builder.params.cancelable = false;
                    builder.setPositiveButton(R.string.generic_ok, new DialogClickListener(this, (byte) 3));
                    builder.create().show();
                } else {
                    permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
                }
            } else {
                if (itemId == R.id.action_double_dummy_analysis) {
                    Analytics.logParamEvent("menu", "content", "menu_double_dummy_analysis");
                    launchAnalysis(1, false);
                    return true;
                }
                if (itemId == R.id.action_play_log_table_one) {
                    Analytics.logParamEvent("menu", "content", "menu_play_log");
                    showPlayLog(1);
                    return true;
                }
                if (itemId == R.id.action_play_log_table_two) {
                    Analytics.logParamEvent("menu", "content", "menu_play_log");
                    showPlayLog(2);
                    return true;
                }
                // Any item not handled in this fragment goes to the base class, and its return
                // value is passed back.
                if (itemId != R.id.action_edit_and_replay_deal) {
                    return super.onMenuItemSelected(item);
                }
                Analytics.logParamEvent("menu", "content", "menu_edit_and_replay_deal");
                PathList deal = ((BridgeGameState) super.getGameState()).deal;
                // Without a deal the edit action does nothing but is still reported as handled.
                if (deal != null) {
                    HostActivity activity = requireHostActivity();
                    int myPlayerIndex = getMyPlayerIndex();
                    ConfigEntry2 board = ((BridgeGameState) super.getGameState()).boardConfig;
                    CoreUtils.startSetupDealActivity(activity, deal, true, myPlayerIndex,
                            board != null ? Integer.valueOf(board.major) : noBoardNumber);
                }
            }
        }
        return true;
    }

    @Override
    public final boolean isMoveAllowed(Move move) {
        if (((BridgeGameState) super.getGameState()).phase == GamePhase.playPlayTrick) {
            Integer seat = ((BridgeGameState) super.getGameState()).currentPlayer;
            if (seat != null && move.getPlayer() == seat.intValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean shouldSaveGame() {
        return MatchpointUtils.isMatchpoint(getBridgeOptions().gameVariation) || super.shouldSaveGame();
    }

    @Override
    public final boolean shouldWarnOnSettingsChange() {
        return getHandMode() == HandMode.NORMAL && !MatchpointUtils.isMatchpoint(getBridgeOptions().gameVariation);
    }

    @Override
    public final void showBidHint() {
        explainBidAt(((BridgeGameState) super.getGameState()).bids.size());
    }

    @Override
    public final void showBidBox() {
        showBidPrompt();
        updateBidPrompt();
        Integer seat = ((BridgeGameState) super.getGameState()).currentPlayer;
        int currentPlayerIndex = getViewPlayerIndex();
        if (seat != null && seat.intValue() == currentPlayerIndex) {
            List bids = ((BridgeGameState) super.getGameState()).bids;
            // During the first four calls the bid-explanation tip is tried first. The prompt-help
            // tip is tried only when that call returns false.
            if (bids.size() < 4 && !TipPrompts.showTipOnce(requireHostActivity(), "showBidExplanationHelp2",
                    R.string.tip_prompt_bid_explanation_help_title,
                    R.string.tip_prompt_bid_explanation_help_message)) {
                TipPrompts.showTipOnce(requireHostActivity(), "showBidPromptHelp", R.string.tip_prompt_bid_prompt_help_title,
                        R.string.tip_prompt_bid_prompt_help_message);
            }
        }
        // Clears the cached move and the hint flag so a hint from the previous turn does not carry
        // over.
        cachedMove = null;
        bidHintRequested = false;
        // With hints set to ALWAYS, a hint is requested automatically on each of the viewer's
        // bidding turns.
        if (getBiddingHintsType() == BiddingHintsType.ALWAYS
                && ((BridgeGameState) super.getGameState()).phase == GamePhase.bidBid) {
            Integer seatToBid = ((BridgeGameState) super.getGameState()).currentPlayer;
            int currentIndex = getViewPlayerIndex();
            if (seatToBid != null && seatToBid.intValue() == currentIndex) {
                showBidHint();
            }
        }
    }

    @Override
    public final void prepareMenu(Menu menu) {
        super.prepareMenu(menu);
        MenuState menuState = getMenuState();
        GamePhase progress = ((BridgeGameState) super.getGameState()).phase;
        GamePhase endGame = GamePhase.endGame;
        boolean shareVisible = true;
        int gameOver;
        if (progress == endGame) {
            gameOver = 1;
        } else {
            gameOver = 0;
        }
        boolean replayVisible;
        // Replay items appear before the game ends, either outside replay mode or at a matchpoint
        // hand-over.
        if (gameOver == 0 && (!((GameEngine) super.getGameUiSettings()).isReplayMode() || getMenuState().matchpointHandOver)) {
            replayVisible = true;
        } else {
            replayVisible = false;
        }
        menu.findItem(R.id.action_replay_submenu).setVisible(replayVisible);
        menu.findItem(R.id.action_replay_deal).setVisible(replayVisible);
        boolean skipVisible = getHandMode() == HandMode.NORMAL && gameOver == 0
                && !((GameEngine) super.getGameUiSettings()).isReplayMode();
        menu.findItem(R.id.action_skip_hand).setVisible(skipVisible);
        menu.findItem(R.id.action_share)
                .setTitle(gameOver != 0 ? R.string.menu_share_game_pbn : R.string.menu_share_hand);
        MenuItem analysisItem = menu.findItem(R.id.action_double_dummy_analysis);
        GamePhase currentProgress = ((BridgeGameState) super.getGameState()).phase;
        GamePhase.MainPhase[] phases = new GamePhase.MainPhase[1];
        GamePhase.MainPhase endHand = GamePhase.MainPhase.endHand;
        phases[0] = endHand;
        // Shown at the hand's end only, where launchAnalysis opens the analysis.
        PlayFragment.setVisibleForMainPhase(analysisItem, currentProgress, phases);
        // Play-only replay needs the auction to be over and a real contract to exist. It is never
        // offered in bidding practice.
        int pastBidding = ((BridgeGameState) super.getGameState()).phase.getMain() != GamePhase.MainPhase.bid ? 1 : 0;
        Contract contract;
        int hasContract;
        if (getBridgeOptions().gameType != DealMode.BIDDING_PRACTICE
                && (contract = ((BridgeGameState) super.getGameState()).contract) != null
                && !Objects.equals(Contract.PASS_OUT, contract)) {
            hasContract = 1;
        } else {
            hasContract = 0;
        }
        boolean playOnlyVisible;
        if (replayVisible && pastBidding != 0 && hasContract != 0) {
            playOnlyVisible = true;
        } else {
            playOnlyVisible = false;
        }
        menu.findItem(R.id.action_replay_deal_play_only).setVisible(playOnlyVisible);
        menu.findItem(R.id.action_replay_deal_watch_ai).setVisible(playOnlyVisible && !getMenuState().matchpointHandOver);
        menu.findItem(R.id.action_edit_and_replay_deal).setVisible(replayVisible);
        // During an unfinished replay, share and save are hidden unless a matchpoint hand-over is
        // showing.
        if (((GameEngine) super.getGameUiSettings()).isReplayMode() && gameOver == 0 && !menuState.matchpointHandOver) {
            shareVisible = false;
        }
        MenuItem shareItem = menu.findItem(R.id.action_share);
        if (shareItem != null) {
            shareItem.setVisible(shareVisible);
        }
        MenuItem saveItem = menu.findItem(R.id.action_save_to_pbn_file);
        if (saveItem != null) {
            saveItem.setVisible(shareVisible);
        }
        // Duplicate teams show the single play-log item only at hand end outside replay; the
        // submenu shows whenever the main phase is not endHand. Other game types hide the submenu.
        if (getBridgeOptions().gameType == DealMode.DUPLICATE_TEAMS) {
            if (!((GameEngine) super.getGameUiSettings()).isReplayMode()) {
                PlayFragment.setVisibleForMainPhase(menu.findItem(R.id.action_play_log),
                        ((BridgeGameState) super.getGameState()).phase, endHand);
                PlayFragment.setVisibleUnlessMainPhase(menu.findItem(R.id.action_play_log_submenu),
                        ((BridgeGameState) super.getGameState()).phase, endHand);
            } else {
                menu.findItem(R.id.action_play_log).setVisible(false);
                PlayFragment.setVisibleUnlessMainPhase(menu.findItem(R.id.action_play_log_submenu),
                        ((BridgeGameState) super.getGameState()).phase, endHand);
            }
        } else {
            menu.findItem(R.id.action_play_log_submenu).setVisible(false);
        }
        for (Number number : (Set<Number>) RESTRICTED_MENU_IDS) {
            int menuId = number.intValue();
            menu.findItem(menuId).setEnabled(isActionAllowed(menuId));
        }
        if (menuState.matchpoint) {
            applyMenuRestrictions(menuState, menu);
        }
    }

    @Override
    public final void showBidHistory() {
        if (((BridgeGameState) super.getGameState()).phase != GamePhase.bidBid
                && ((BridgeGameState) super.getGameState()).bids != null) {
            ArrayList bidHistory = ((BridgeGameState) super.getGameState()).bids;
            int dealNumber = ((BridgeGameState) super.getGameState()).dealNumber;
            ConfigEntry2 board = ((BridgeGameState) super.getGameState()).boardConfig;
            BiddingReviewFragment reviewFragment = BiddingReviewFactory.create(getBridgeOptions(), dealNumber, board,
                    bidHistory, false);
            BidClickListener bidListener = (reviewFragment.clickListener = new BidClickListener(this));
            BiddingReviewPromptBinding binding = reviewFragment.binding;
            // The binding can be null before the review's view exists, so the listener is also
            // stored on the fragment for use later.
            if (binding != null) {
                binding.reviewView.setClickOnBidListener(bidListener);
            }
            FragmentManager registry = getChildFragmentManager();
            FragmentTransaction operation = registry.beginTransaction();
            operation.replace(R.id.full_layout_info_fragment_container, reviewFragment, "BiddingReviewFragment");
            operation.commitAllowingStateLoss();
        }
    }

    @Override
    public final void showGameOver() {
        if (getBridgeOptions().gameType == DealMode.BIDDING_PRACTICE) {
            showGameOverDialog(false, false);
            return;
        }
        if (MatchpointUtils.isMatchpoint(getBridgeOptions().gameVariation)) {
            GameOverFragment gameOverFragment = new GameOverFragment();
            gameOverFragment.setArguments(new Bundle());
            gameOverFragment.viewResultsListener = new DispatchListener(this, (byte) 1);
            gameOverFragment.mainMenuListener = new DispatchListener(this, (byte) 2);
            FragmentManager registry = getChildFragmentManager();
            FragmentTransaction operation = registry.beginTransaction();
            operation.replace(R.id.centered_fragment_container, gameOverFragment, "MatchpointGameOverFragment");
            operation.commitAllowingStateLoss();
            return;
        }
        showGameOverDialog(true, true);
    }

    @Override
    public final void showScores() {
        ScoreKeeper scoreKeeper = ((BridgeGameState) super.getGameState()).scoreKeeper;
        Score score = scoreKeeper.score;
        if (getBridgeOptions().gameType != DealMode.BIDDING_PRACTICE) {
            DealMode gameType = getBridgeOptions().gameType;
            BaseFragment fragment;
            String tag;
            switch (gameType) {
                case RUBBER: {
                    TilePattern rubberScore = (TilePattern) score;
                    int myPlayerIndex = getMyPlayerIndex();
                    // the chicago/rubber game score screen serves rubber too, under its own key
                    fragment = new ChicagoRubberScoreFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CHICAGO_GAME_SCORE_PARCELABLE", rubberScore);
                    bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
                    fragment.setArguments(bundle);
                    tag = "RubberGameScoreFragment";
                    break;
                }
                case CHICAGO_RUBBER: {
                    TilePattern chicagoScore = (TilePattern) score;
                    int myPlayerIndex = getMyPlayerIndex();
                    fragment = new ChicagoRubberScoreFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CHICAGO_GAME_SCORE_PARCELABLE", chicagoScore);
                    bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
                    fragment.setArguments(bundle);
                    tag = "ChicagoGameScoreFragment";
                    break;
                }
                case BIDDING_PRACTICE:
                case CHICAGO_DUPLICATE:
                case DUPLICATE:
                case PLAY_PRACTICE: {
                    // In the duplicate-style types, the matchpoint variation decides between the
                    // matchpoint and the standard duplicate score screen; both get the same
                    // arguments.
                    if (MatchpointUtils.isMatchpoint(getBridgeOptions().gameVariation)) {
                        BridgeGameConfig options = getBridgeOptions();
                        int myPlayerIndex = getMyPlayerIndex();
                        fragment = new MatchPointScoreFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ARG_OPTIONS", options.toString());
                        bundle.putSerializable("ARG_GAME_SCORES", score);
                        bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
                        fragment.setArguments(bundle);
                        tag = "MatchpointGameScoreFragment";
                    } else {
                        BridgeGameConfig options = getBridgeOptions();
                        int myPlayerIndex = getMyPlayerIndex();
                        fragment = new DuplicateGameScoreFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ARG_OPTIONS", options.toString());
                        bundle.putSerializable("ARG_GAME_SCORES", score);
                        bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
                        fragment.setArguments(bundle);
                        tag = "DuplicateGameScoreFragment";
                    }
                    break;
                }
                case DUPLICATE_TEAMS: {
                    BridgeGameConfig options = getBridgeOptions();
                    DuplicateTeamsScore teamsScore = (DuplicateTeamsScore) score;
                    int myPlayerIndex = getMyPlayerIndex();
                    fragment = new DuplicateTeamsGameScoreFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ARG_OPTIONS", options.toString());
                    bundle.putSerializable("ARG_DUPLICATE_TEAMS_GAME_SCORE", teamsScore);
                    bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
                    fragment.setArguments(bundle);
                    tag = "DuplicateTeamsGameScoreFragment";
                    break;
                }
                default:
                    Failures.throwNoWhenBranchMatched();
                    return;
            }
            FragmentManager registry = getChildFragmentManager();
            FragmentTransaction operation = registry.beginTransaction();
            operation.replace(R.id.full_layout_info_fragment_container, fragment, tag);
            operation.commitAllowingStateLoss();
        }
    }

    /**
     * Runs only when the main phase is endHand, so menu calls at other times do nothing. Duplicate
     * teams pick table 1 or, for any other value, table 2.
     */
    public final void launchAnalysis(int table, boolean showHint) {
        if (((BridgeGameState) super.getGameState()).phase.getMain() != GamePhase.MainPhase.endHand) {
            return;
        }
        RubberResult tableRound;
        if (getBridgeOptions().gameType == DealMode.DUPLICATE_TEAMS) {
            RoundScore round = ((BridgeGameState) super.getGameState()).round;
            TeamsRound teamsRound = (TeamsRound) round;
            if (table == 1) {
                tableRound = teamsRound.tableOne;
            } else {
                tableRound = teamsRound.tableTwo;
            }
        } else {
            RoundScore round = ((BridgeGameState) super.getGameState()).round;
            tableRound = (RubberResult) round;
        }
        BridgeGameConfig options = getBridgeOptions();
        int myPlayerIndex = getMyPlayerIndex();
        PathList deal = tableRound.path;
        int boardNumber = tableRound.ruleConfig.major;
        Contract contract = tableRound.contract;
        ArrayList roundBids = tableRound.seats;
        List tricks = tableRound.points;
        // Each mask test is zero (0x180 & 0x20, 0x180 & 0x40 and 0x17f & 0x80 all give 0), so the
        // round's bids, its tricks and the caller's showHint are always passed through.
        ArrayList bids = (0x180 & 0x20) != 0 ? null : roundBids;
        List plays = (0x180 & 0x40) != 0 ? Collections.emptyList() : tricks;
        // The starting play comes from a game engine built for these options and depends on
        // whether any plays are recorded.
        int startingPlay = BridgeSettings.defaultSettings.createGameEngine(options)
                .getStartingPlay(contract, myPlayerIndex, !plays.isEmpty());
        boolean hintRequested = (0x17f & 0x80) != 0 ? false : showHint;
        AnalysisRequest request = new AnalysisRequest(options, deal, boardNumber, contract, myPlayerIndex, bids, plays,
                hintRequested, startingPlay);
        AnalysisLauncher.start(requireHostActivity(), request);
    }

    @Override
    public final void showHandOver() {
        ScoreKeeper scoreKeeper = ((BridgeGameState) super.getGameState()).scoreKeeper;
        Score score = scoreKeeper.score;
        DealMode gameType = getBridgeOptions().gameType;
        String tag;
        BaseFragment fragment;
        switch (gameType) {
            case RUBBER: {
                BridgeGameConfig options = getBridgeOptions();
                TilePattern rubberScore = (TilePattern) score;
                int myPlayerIndex = getMyPlayerIndex();
                fragment = new RubberHandScoreFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARG_BRIDGE_OPTIONS_PARCELABLE", options);
                bundle.putSerializable("ARG_RUBBER_GAME_SCORE_PARCELABLE", rubberScore);
                bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
                fragment.setArguments(bundle);
                TipPrompts.showTipOnce(requireHostActivity(), "showIfAiPlayedHelp",
                        R.string.tip_prompt_hand_over_if_ai_played_help_title,
                        R.string.tip_prompt_hand_over_if_ai_played_help_message);
                tag = "RubberHandScoreFragment";
                break;
            }
            case CHICAGO_RUBBER: {
                BridgeGameConfig options = getBridgeOptions();
                TilePattern chicagoScore = (TilePattern) score;
                int myPlayerIndex = getMyPlayerIndex();
                // the rubber hand-over screen (chicago_rubber layout) serves chicago too, under its own key
                fragment = new RubberHandScoreFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARG_BRIDGE_OPTIONS_PARCELABLE", options);
                bundle.putSerializable("ARG_RUBBER_GAME_SCORE_PARCELABLE", chicagoScore);
                bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
                fragment.setArguments(bundle);
                tag = "ChicagoHandScoreFragment";
                break;
            }
            case BIDDING_PRACTICE: {
                BridgeGameConfig options = getBridgeOptions();
                RoundScore lastRound = score.lastRound();
                DuplicateResult roundScore = (DuplicateResult) lastRound;
                int myPlayerIndex = getMyPlayerIndex();
                fragment = new BiddingPracticeHandScoreFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARG_DUPLICATE_ROUND_SCORE", roundScore);
                bundle.putString("ARG_OPTIONS", options.toString());
                bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
                fragment.setArguments(bundle);
                TipPrompts.showTipOnce(requireHostActivity(), "showHandOverBiddingPracticeParContractHelp",
                        R.string.tip_prompt_hand_over_bidding_practice_par_contract_help_title,
                        R.string.tip_prompt_hand_over_bidding_practice_par_contract_help_message);
                tag = "BiddingPracticeHandScoreFragment2";
                break;
            }
            case DUPLICATE_TEAMS: {
                BridgeGameConfig options = getBridgeOptions();
                DuplicateTeamsScore teamsScore = (DuplicateTeamsScore) score;
                int myPlayerIndex = getMyPlayerIndex();
                fragment = new DuplicateTeamsHandScoreFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_OPTIONS", options.toString());
                bundle.putSerializable("ARG_DUPLICATE_TEAMS_GAME_SCORES_PARCELABLE", teamsScore);
                bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
                fragment.setArguments(bundle);
                tag = "DuplicateTeamsHandScoreFragment";
                break;
            }
            case CHICAGO_DUPLICATE:
            case DUPLICATE:
            case PLAY_PRACTICE: {
                boolean matchpoint = MatchpointUtils.isMatchpoint(getBridgeOptions().gameVariation);
                tag = "DuplicateHandScoreFragment";
                // Matchpoint variations use HandOverScoreFragment. Other duplicate-style games add
                // the deal number and use DuplicateHandOverScoreFragment, all under one tag.
                if (matchpoint) {
                    BridgeGameConfig options = getBridgeOptions();
                    RoundScore lastRound = score.lastRound();
                    DuplicateResult roundScore = (DuplicateResult) lastRound;
                    int myPlayerIndex = getMyPlayerIndex();
                    fragment = new HandOverScoreFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ARG_OPTIONS", options.toString());
                    bundle.putSerializable("ARG_ROUND_SCORE", roundScore);
                    bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
                    fragment.setArguments(bundle);
                    break;
                }
                BridgeGameConfig options = getBridgeOptions();
                int dealNumber = ((BridgeGameState) super.getGameState()).dealNumber;
                RoundScore lastRound = score.lastRound();
                DuplicateResult roundScore = (DuplicateResult) lastRound;
                int myPlayerIndex = getMyPlayerIndex();
                fragment = new DuplicateHandOverScoreFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_OPTIONS", options.toString());
                bundle.putInt("ARG_DEAL_NUMBER", dealNumber);
                bundle.putSerializable("ARG_ROUND_SCORE", roundScore);
                bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
                fragment.setArguments(bundle);
                break;
            }
            default:
                Failures.throwNoWhenBranchMatched();
                return;
        }
        FragmentManager registry = getChildFragmentManager();
        FragmentTransaction operation = registry.beginTransaction();
        operation.replace(R.id.between_hands_fragment_container, fragment, tag);
        operation.commitAllowingStateLoss();
        BridgeSettings settings = BridgeSettings.defaultSettings;
        if (settings.showsDoubleDummyResults(getBridgeOptions().gameType)) {
            TipPrompts.showTipOnce(requireHostActivity(), "showHandOverDoubleDummyHelp",
                    R.string.tip_prompt_hand_over_double_dummy_help_title,
                    R.string.tip_prompt_hand_over_double_dummy_help_message);
        }
    }

    public final void savePbnFile() {
        // The check is repeated here because the permission callback reaches this method without
        // passing through onMenuItemSelected.
        if (!isActionAllowed(R.id.action_save_to_pbn_file)) {
            return;
        }
        Context context = requireHostActivity();
        String pbn = ((Game) getGameRunner().game).toPbn();
        String savedFileName = null;
        try {
            // Writing happens only when external storage is mounted. Otherwise savedFileName stays
            // null and the failure message is shown.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                downloadsDirectory.mkdirs();
                long currentTimeMillis = System.currentTimeMillis();
                // The name uses a two-digit year, then month, day, hour, minute and second, then
                // unpadded milliseconds, so saves made within the same second still get different
                // names.
                String fileName = "PBN_"
                        + new SimpleDateFormat("yyMMddHHmmssS", Locale.US).format(new Date(currentTimeMillis)) + ".pbn";
                Files.write(new File(downloadsDirectory, fileName).toPath(), pbn.getBytes(StandardCharsets.UTF_8));
                savedFileName = fileName;
            }
        } catch (IOException e) {
            // a failed write is reported by the dialog below
        }
        DialogBuilder builder = new DialogBuilder(context);
        DialogParams params = builder.params;
        builder.setTitle(R.string.save_to_pbn_result_title);
        // Both outcomes show a non-cancelable dialog that must be closed with its OK button.
        if (savedFileName != null) {
            String message = context.getString(R.string.save_to_pbn_result_success_message,
                    savedFileName);
            params.message = message;
            params.cancelable = false;
        } else {
            builder.setMessage(R.string.save_to_pbn_result_failed_message);
            params.cancelable = false;
        }
        builder.setPositiveButton(R.string.generic_ok, new DismissListener((byte) 2));
        builder.create().show();
    }

    /**
     * Requires the prompt fragment to be present under its tag, which showBidPrompt guarantees by
     * flushing its transaction before callers get here.
     */
    public final void updateBidPrompt() {
        BidPromptFragment promptFragment = (BidPromptFragment) getChildFragmentManager().findFragmentByTag("BID_PROMPT_FRAGMENT_TAG");
        BidPromptVisibility visibility;
        // After bidding ends the prompt waits for continue. During bidding it waits for a bid only
        // on the viewer's turn, and otherwise shows nothing.
        if (((BridgeGameState) super.getGameState()).phase == GamePhase.bidBidDone) {
            visibility = BidPromptVisibility.WAIT_FOR_CONTINUE;
        } else {
            Integer seat = ((BridgeGameState) super.getGameState()).currentPlayer;
            int currentPlayerIndex = getViewPlayerIndex();
            visibility = seat != null && seat.intValue() == currentPlayerIndex ? BidPromptVisibility.WAIT_FOR_BID
                    : BidPromptVisibility.NONE;
        }
        BridgeGameConfig options = ((BridgeGameState) super.getGameState()).options.config;
        int dealNumber = ((BridgeGameState) super.getGameState()).dealNumber;
        ConfigEntry2 board = ((BridgeGameState) super.getGameState()).boardConfig;
        ArrayList bidHistory = ((BridgeGameState) super.getGameState()).bids;
        BridgeGameState state = (BridgeGameState) super.getGameState();
        ArrayList promptCalls = new ArrayList<>();
        ArrayList auctionCalls = state.auctionCalls;
        // Auction calls are copied into a fresh list, and a null source gives an empty one.
        if (auctionCalls != null) {
            int size = auctionCalls.size();
            int index = 0;
            while (index < size) {
                Object call = auctionCalls.get(index);
                index++;
                promptCalls.add((Bid) call);
            }
        }
        ScoreKeeper scoreKeeper = ((BridgeGameState) super.getGameState()).scoreKeeper;
        Score score = scoreKeeper.score;
        BidPromptState promptState = new BidPromptState(options, dealNumber, board, bidHistory, promptCalls, visibility,
                score);
        promptFragment.listener = this;
        BidManager bidManager = promptFragment.bidManager;
        bidManager.update(promptState);
        View view = promptFragment.getView();
        // The view is rebound only if it exists; refresh runs either way.
        if (view != null) {
            promptFragment.bindView(view, true);
        }
        BidManager refreshManager = promptFragment.bidManager;
        refreshManager.refresh();
    }

    /**
     * With bidIndex equal to bids.size() the engine is asked for the next call. Any smaller index
     * explains a call that has already been made.
     */
    public final void showBidAdvice(int bidIndex, List bids) {
        BidAdvisor advisor = new BidAdvisor(getBridgeOptions());
        ConfigEntry2 board = ((BridgeGameState) super.getGameState()).boardConfig;
        if (bidIndex == bids.size()) {
            PathList remainingDeal = ((BridgeGameState) super.getGameState()).remainingDeal;
            CardSet hand = remainingDeal.getSegment(getViewPlayerIndex());
            String auction = CollectionUtils.joinToString(bids, " ", null, null, null, 62);
            // The request joins a prefix, the viewer's remaining hand, the board and the
            // space-separated auction, separated by a bar and semicolons.
            String request = "bew|" + hand + ";" + board + ";" + auction;
            String response = advisor.engine.query(request);
            Pattern pattern = Pattern.compile(":-");
            StringSplitter.checkLimit(0);
            Matcher matcher = pattern.matcher(response);
            List parts;
            // The response is split on ":-". With no separator the whole response becomes a single
            // part.
            if (!matcher.find()) {
                parts = CollectionsKt.listOf(response.toString());
            } else {
                ArrayList matchedParts = new ArrayList<>(10);
                int start = 0;
                do {
                    start = CommonHelpers.addMatchedPart(matcher, response, start, matchedParts);
                } while (matcher.find());
                CommonHelpers.addRemainder(start, response, matchedParts);
                parts = matchedParts;
            }
            // drop trailing empty parts
            Collection trimmedParts;
            // Trailing empty parts are dropped: ["A", "B", ""] keeps ["A", "B"], and a list of
            // only empty strings becomes empty.
            trimmed: {
                allEmpty: {
                    if (!parts.isEmpty()) {
                        ListIterator iterator = parts.listIterator(parts.size());
                        do {
                            if (!iterator.hasPrevious()) {
                                break allEmpty;
                            }
                        } while (((String) iterator.previous()).length() == 0);
                        trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                        break trimmed;
                    }
                }
                trimmedParts = Collections.emptyList();
            }
            // The first field is parsed as the suggested bid and the second is its explanation
            // text.
            String[] fields = (String[]) trimmedParts.toArray(new String[0]);
            Bid bid = BidCompanion.parseBid(fields[0]);
            String explanation = fields[1];
            ArrayList bidHistory = ((BridgeGameState) super.getGameState()).bids;
            PackageUtils.showBidExplanation(requireHostActivity(), getBridgeOptions(), board, bidHistory, bid, explanation);
            // Marks that a hint was used on this turn; showBidBox clears the flag on the next
            // turn.
            bidHintRequested = true;
            Analytics.logParamEvent("menu", "content", "menu_bid_hint");
            return;
        }
        // For bids of size 3 and bidIndex 1, the first two calls are explained, and the first call
        // alone is shown as the auction before it.
        List auctionSoFar = bids.subList(0, bidIndex + 1);
        BidExplanation advice = advisor.explainBid(board, auctionSoFar);
        List previousBids = bids.subList(0, bidIndex);
        PackageUtils.showBidExplanation(requireHostActivity(), getBridgeOptions(), board, previousBids, advice.bid,
                advice.explanation);
    }

    /**
     * Derived by getHandMode from the number of entries in the game state's hands list.
     */
    public enum HandMode {
        NORMAL,
        SINGLE_HAND,
        MULTIPLE_HANDS;

        private static final EntryList $ENTRIES = EnumEntries.of(values());

        public static EntryList getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Exposes the base class's getGameUiSettings to the static watchModeOf, which cannot call
     * super itself.
     */
    private GameUiSettings superGameUiSettings() {
        return super.getGameUiSettings();
    }
}
