/*
 * Drives one card-game table from the deal to game over. onViewCreated restores a saved game
 * string or makes a new Game, builds the seat AIs and computer players, and starts a GameRunner
 * whose worker reports each state to onGameStateChanged. That switch on the phase animates,
 * prompts, asks for hints, times trick clearing, logs analytics or shows an ad, and many branches
 * hand a move back through advance or playMove. trickState, gameRunnerBusy, playMode, trickAdvance
 * and hintRequest carry the shared state. The getters for the runner, settings and state fail
 * until onViewCreated sets them.
 */
package com.briteren.android.cards.layout;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteFullException;
import android.graphics.Rect;
import android.icu.text.ListFormatter;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import com.briteren.bridge.ai.BridgeCppWrapper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BidderConvention;
import unnamed.BidderConventionData;
import unnamed.BridgeGameConfig;
import unnamed.DefensiveSignalsType;
import unnamed.Iterables;
import unnamed.JacobyTransferType;
import unnamed.MajorOpenType;
import unnamed.OneNotrumpOpenType;
import unnamed.StringSplitter;
import unnamed.CollectionUtils;
import unnamed.EnumEntries;
import unnamed.TipPrompts;
import unnamed.ErrorLog;
import unnamed.ArrayValidator;
import unnamed.CoroutineDispatchers;
import unnamed.EmptyList;
import unnamed.CommonHelpers;
import unnamed.PreferenceWriter;
import unnamed.DirectionCompanion;
import unnamed.DebugRepeatType;
import unnamed.AutoFinishType;
import unnamed.AutoPlayType;
import unnamed.ScreenOrientationType;
import unnamed.HighlightPlayableType;
import unnamed.HighlightWinnerType;
import unnamed.SpeedOverrideMode;
import unnamed.ActivityDayTracker;
import unnamed.AdBridge;
import unnamed.AdCallbackWrapper;
import unnamed.AdFullScreenCallback;
import unnamed.AdsLogger;
import unnamed.AdvanceMove;
import unnamed.AiSession;
import unnamed.Analytics;
import unnamed.AnalyticsBundles;
import unnamed.CountdownRunner;
import unnamed.TransitionFactory;
import unnamed.AppPreferences;
import unnamed.BaseFragment;
import unnamed.Bid;
import unnamed.BidChoiceMove;
import unnamed.BiddingHintsType;
import unnamed.BiddingPlayFragment;
import unnamed.BridgeSettings;
import unnamed.Position;
import unnamed.Card;
import unnamed.CardAnimation;
import unnamed.CardBacks;
import unnamed.CardPlayCallback;
import unnamed.CardSelectionListener;
import unnamed.CardSelectionPrompt;
import unnamed.CardSet;
import unnamed.CardPresentation;
import unnamed.CardEncoding;
import unnamed.AppFlags;
import unnamed.CardsCallback;
import unnamed.Checks;
import unnamed.ChoiceMove;
import unnamed.StateChangeType;
import unnamed.ClaimPromptDialogFragment;
import unnamed.ClaimPromptListener;
import unnamed.ClaimResultFragment;
import unnamed.ClaimResultListener;
import unnamed.ClaimState;
import unnamed.ClaimVote;
import unnamed.ClickListener;
import unnamed.CollectionUtil;
import unnamed.CompletionRunnable;
import unnamed.ComputerPlayer;
import unnamed.AdConsentType;
import unnamed.ContinuePromptFragment;
import unnamed.Contract;
import unnamed.CoroutineLauncher;
import unnamed.CustomBackgroundLoader;
import unnamed.SeatCards;
import unnamed.TrickCards;
import unnamed.DealMode;
import unnamed.DialogCallback;
import unnamed.DiscardMove;
import unnamed.DisplayCard;
import unnamed.EnumEntries;
import unnamed.ErrorDialog;
import unnamed.Failures;
import unnamed.FragmentProducer;
import unnamed.Game;
import unnamed.GameInterface;
import unnamed.GameOptions;
import unnamed.GameOverFragment;
import unnamed.GameOverFragment2;
import unnamed.GameOverChoice;
import unnamed.GamePhase;
import unnamed.GameRules;
import unnamed.GameRunner;
import unnamed.GameRunnerListener;
import unnamed.GameState;
import unnamed.GameUiSettings;
import unnamed.GameWorker;
import unnamed.Globals;
import unnamed.PositionProvider;
import unnamed.HostActivity;
import unnamed.HintRequest;
import unnamed.HintResult;
import unnamed.HintScore;
import unnamed.IndexRangeIterator;
import unnamed.RangeUtil;
import unnamed.IndexRange;
import unnamed.IndividualGameScoreFragment;
import unnamed.InterstitialAdHolder;
import unnamed.InterstitialAdManager;
import unnamed.KittyMove;
import unnamed.KittySelectionCallback;
import unnamed.LastTrickFragment;
import unnamed.KClassFactory;
import unnamed.Move;
import unnamed.MoveType;
import unnamed.NativeGameEngine;
import unnamed.NoOpCallback;
import unnamed.ObserveEventsTask;
import unnamed.OverlayCleanup;
import unnamed.PartnershipScoreFragment;
import unnamed.PassMove;
import unnamed.PassReceivedFragment;
import unnamed.PassReceivedListener;
import unnamed.PassState;
import unnamed.PlayActivityBase;
import unnamed.PlayCallback;
import unnamed.PlayCardCompletion;
import unnamed.PlayFunction;
import unnamed.PromptMode;
import unnamed.PlayLogDialogFragment;
import unnamed.MenuActionHandler;
import unnamed.PlayMove;
import unnamed.PlayRunnable;
import unnamed.PlayerAi;
import unnamed.Preconditions;
import unnamed.RankSortType;
import unnamed.Ranges;
import unnamed.RecreateSettings;
import unnamed.TableRenderContext;
import unnamed.RoundScore;
import unnamed.SaveGameTask;
import unnamed.Scores;
import unnamed.ComputerSeatPosition;
import unnamed.SelectionResultCallback;
import unnamed.SoundEffect;
import unnamed.Suit;
import unnamed.SuitSortType;
import unnamed.ThemeColor;
import unnamed.Trick;
import unnamed.TrickState;
import unnamed.TwoOverOneType;
import unnamed.ViewHandsType;
import unnamed.ViewState;
import unnamed.Vulnerability;
import unnamed.WeakTwoInquiryType;

/**
 * Is passed as the listener to its own GameRunner in createGameRunner, and also answers claim
 * prompts, claim results, card selection and received-pass screens through the interfaces it
 * implements. Subclasses supply the preferences, the hand-over screen and progress recording, and
 * may override the hook methods that return fixed defaults.
 */
public abstract class PlayFragment extends BaseFragment
        implements GameRunnerListener, ClaimPromptListener, ClaimResultListener, CardSelectionListener,
        PassReceivedListener {
    /**
     * Set true at the end of onViewCreated. Together with gameRunning it decides in shouldSaveGame
     * whether onPause stores the game.
     */
    public boolean viewReady;
    /**
     * True once the worker thread has started, and set false again by the game-over branch. After
     * the game ends, onPause therefore clears the saved game instead of saving a finished one.
     */
    public boolean gameRunning;
    /**
     * The open card-selection prompt made by promptCardSelection, or null. applyHint puts hinted
     * cards into it when it is present, and removeInfoFragments resets it to null.
     */
    public CardSelectionPrompt cardSelection;
    /**
     * Memo for getHintMove, so the AI is asked only once per turn. The bidding branches of
     * onGameStateChanged set it to null when a new turn of the viewed seat begins.
     */
    public Move cachedMove;
    public boolean bidHintRequested;
    /**
     * False from requestHint until applyHint has selected the hinted cards, then true.
     */
    public boolean hintPending;
    /**
     * Non-null only while a finished trick waits to be cleared: TIMED when a delayed clear is
     * posted, TAP_ONLY when nothing is posted. takeTrick returns at once while this is null, and
     * clearTrickAdvance resets it.
     */
    public TrickAdvance trickAdvance;
    /**
     * Seat, colour theme and analyze-bid flag as last seen. onPause refreshes it, and onResume
     * recreates the activity when the live values differ, so a change made while paused rebuilds
     * the screen. onResume fails if it was never set.
     */
    public RecreateSettings lastSettings;
    /**
     * Built in onViewCreated from the engine's config. getGameUiSettings fails before that, so
     * every check of hint type, review mode or hand visibility needs the view to be created first.
     */
    public GameUiSettings gameUiSettings;
    /**
     * When true, automatic claims, automatic claim acceptance, auto-play and skipping the
     * hand-over screen give way to the normal prompts. This class reads it but does not set it.
     */
    public boolean skipAutoPlay;
    /**
     * Pairs the seat whose view is drawn with the GameState shown. getViewPlayerIndex and
     * getGameState both read it, so it must be set before either is called; onViewCreated sets it.
     */
    public ViewState trickState;
    /**
     * Set once per view in onViewCreated; getGameRunner fails while it is null.
     */
    public GameRunner gameRunner;
    /**
     * The hint request that is running or finished, reused by requestHint and read by showHint.
     * cancelHintCalculation raises its generation counter and drops the reference.
     */
    public HintRequest hintRequest;
    /**
     * True while the runner waits for this screen's move. playMove sets it false as it hands a
     * move on. isHumanTurn and isWaitingForTrickTap return false while it is false, and
     * submitChoice does nothing, so a second tap cannot submit another move for the same state.
     */
    public boolean gameRunnerBusy;
    public final ArrayBlockingQueue pendingSignal = new ArrayBlockingQueue<>(1);
    /**
     * Starts at -1. submitChoice sets it to the activity's elapsed milliseconds at the moment a
     * choice is submitted.
     */
    public long savedRequestId = -1L;
    /**
     * Kept as one instance so that clearTrickAdvance can remove exactly the runnable that the
     * trick-end branch posted with a delay.
     */
    public final PlayRunnable trickClearRunnable = new PlayRunnable(this, (byte) 3);
    /**
     * How the viewed seat's turns are taken. HUMAN_TO_PLAY prompts the user; the other values let
     * hints or the AI pick the moves (see PlayMode).
     */
    public PlayMode playMode = PlayMode.HUMAN_TO_PLAY;
    /**
     * Created lazily by createViewModelLazy on first access, not in the constructor.
     */
    public final Lazy<PlayViewModel> viewModel;
    /**
     * Added to the activity in onViewCreated against the view's lifecycle owner at RESUMED. Its
     * items appear only while the view is resumed and are removed with the view.
     */
    public final MenuActionHandler menuProvider;
    /**
     * Each of these lazy values runs its PlayFunction on the first getValue. The seed is read in
     * createNewGame, the layout id in onCreateView, and the preference key for the saved game in
     * onPause and consumeSavedGame.
     */
    public final Lazy gameSeed;
    public final Lazy layoutResId;
    public final Lazy gameSettingsKey;

    /**
     * Only wires the lazy values and the menu provider. Nothing is computed until first use, so
     * construction needs no view, arguments or preferences.
     */
    public PlayFragment() {
        FragmentProducer ownerProducer = new FragmentProducer(this, (byte) 7);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, KClassFactory.of(PlayViewModel.class),
                new FragmentProducer(ownerProducer, (byte) 8), this::getDefaultViewModelCreationExtras, null);
        menuProvider = new MenuActionHandler(this, (byte) 2);
        PlayFunction seedFunction = new PlayFunction(this, (byte) 2);
        gameSeed = LazyKt.lazy(seedFunction);
        PlayFunction layoutFunction = new PlayFunction(this, (byte) 3);
        layoutResId = LazyKt.lazy(layoutFunction);
        PlayFunction keyFunction = new PlayFunction(this, (byte) 4);
        gameSettingsKey = LazyKt.lazy(keyFunction);
    }

    /**
     * Returns the GameInterface held by AppFlags.INSTANCE. Its AI sessions answer the engine
     * queries made further down.
     */
    public static GameInterface getGameInterface() {
        return AppFlags.INSTANCE.gameInterface;
    }

    /**
     * Builds the render context for the seat and state now shown. setRenderContext and
     * applyRenderContext draw from this context.
     */
    public static TableRenderContext createRenderContext(PlayFragment fragment) {
        GameState state = fragment.getGameState();
        return fragment.buildRenderContext(fragment.getViewPlayerIndex(), state);
    }

    /**
     * Opens a card-selection prompt on the viewed seat's hand, or finishes at once. When the
     * preset selection is not yet full, the play-hints setting decides what happens: ALWAYS shows
     * the prompt and a hint together, WHEN_DIFFERENT first asks for a hint and returns without
     * showing the prompt, and any other value just shows the prompt.
     */
    public static void promptCardSelection(PlayFragment fragment, List cards, int line1Res, int line2Res, int tapRes,
            int minCount, int maxCount, CardSet initialSelection, Function1 onDone) {
        List empty = EmptyList.INSTANCE;
        // A selection of at most zero cards has only one answer. The kitty branch passes 0 and 0,
        // for example, so its callback runs at once with an empty list and no prompt appears.
        if (maxCount == 0) {
            onDone.invoke(empty);
            return;
        }
        // complete means the preset already holds maxCount cards, e.g. 3 of 3. The result callback
        // receives !complete, and a complete preset skips both hint modes and goes straight to
        // show().
        boolean complete = initialSelection.size == maxCount;
        SelectionResultCallback resultCallback = new SelectionResultCallback(onDone, fragment, !complete);
        HandLayout layout = fragment.getTableLayout().getHandLayout(fragment.getViewPlayerIndex());
        // The preset is placed on the hand first, and selectionChanged runs once with the hand's
        // selection, so whatever that callback drives starts in step with what is drawn.
        layout.setSelectedCards(initialSelection.toList());
        CardsCallback selectionChanged = new CardsCallback(empty, layout, (byte) 7);
        selectionChanged.invoke(layout.getSelectedCards());
        // requireNonNull throws here when the fragment has no host, so a selection prompt needs an
        // attached fragment.
        fragment.cardSelection = new CardSelectionPrompt(Objects.requireNonNull(fragment.getHost()), layout,
                cards, line1Res, line2Res, tapRes, minCount, maxCount, initialSelection, resultCallback,
                selectionChanged);
        if (!complete) {
            if (fragment.getPlayHintsType() == PromptMode.ALWAYS) {
                CardSelectionPrompt prompt = fragment.cardSelection;
                prompt.show();
                fragment.showHint();
                return;
            }
            // Returns before show(). The PlayCallback receives the hint, and this method does not
            // show the prompt.
            if (fragment.getPlayHintsType() == PromptMode.WHEN_DIFFERENT) {
                fragment.requestHint(new PlayCallback(fragment, (byte) 5));
                return;
            }
        }
        CardSelectionPrompt prompt = fragment.cardSelection;
        prompt.show();
    }

    /**
     * Hides the item only when the phase's main phase is one of hiddenPhases. With hidden
     * {endGame} and a play phase, for example, the loop runs off the end and sets visible. An
     * empty list shows the item, and a null item is ignored.
     */
    public static void setVisibleUnlessMainPhase(MenuItem item, GamePhase phase, GamePhase.MainPhase... hiddenPhases) {
        if (item != null) {
            int length = hiddenPhases.length;
            boolean visible = false;
            int i = 0;
            while (true) {
                if (i >= length) {
                    visible = true;
                    break;
                }
                if (hiddenPhases[i] == phase.getMain()) {
                    break;
                }
                i++;
            }
            item.setVisible(visible);
            return;
        }
    }

    /**
     * The reverse test: the item is visible only when the phase's main phase is in shownPhases, so
     * an empty list hides it. A null item is ignored.
     */
    public static void setVisibleForMainPhase(MenuItem item, GamePhase phase, GamePhase.MainPhase... shownPhases) {
        if (item != null) {
            boolean visible = false;
            for (GamePhase.MainPhase mainPhase : shownPhases) {
                if (mainPhase == phase.getMain()) {
                    visible = true;
                    break;
                }
            }
            item.setVisible(visible);
            return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lifecycle steps are logged as Crashlytics breadcrumbs, so a crash report lists the order
        // of callbacks this fragment went through.
        FirebaseCrashlytics.getInstance().log("PlayFragment: onCreate");
    }

    /**
     * Opens LastTrickFragment over the table during trick play, at the end of a trick, or when a
     * claim prompt covers the table on the user's turn. It passes each trick with its computed
     * winner, the trick view's bounds and the covered container, so the overlay can be laid out
     * where the table trick sits.
     */
    public final void showLastTrick() {
        // By operator precedence the test reads: play-trick phase, or end-trick phase, or (a
        // prompt showing and the user's turn).
        boolean promptShowing = isPromptShowing();
        if (getGameState().phase == GamePhase.playPlayTrick || getGameState().phase == GamePhase.playEndTrick
                || promptShowing && isHumanTurn()) {
            List tricks = getGameState().tricks;
            if (tricks == null) {
                tricks = EmptyList.INSTANCE;
            }
            List list;
            // Picks the tricks to show. In review mode at the end of a trick, only the last entry
            // is shown; in every other case the last entry is dropped. With three tricks listed,
            // for example, review at the end of a trick shows the third, and any other case shows
            // the first two.
            if (getGameState().phase == GamePhase.playEndTrick && getGameUiSettings().isReviewMode()) {
                list = CollectionsKt.takeLast(tricks, 1);
            } else {
                list = CollectionUtils.dropLast(1, tricks);
            }
            // When nothing is left, e.g. a list of one trick outside review, no fragment is added.
            if (!list.isEmpty()) {
                View trickView = getTableLayout().findViewById(com.briteren.android.bridge.R.id.trick);
                BaseCardTableLayout table = getTableLayout();
                ArrayList trickDisplays = new ArrayList<>(Iterables.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    trickDisplays.add(table.calculateWinner((Trick) iterator.next()));
                }
                ArrayList cardTags = new ArrayList<>(Iterables.collectionSizeOrDefault(list, 10));
                for (Trick trick : (List<Trick>) list) {
                    getTableLayout();
                    cardTags.add(EmptySet.INSTANCE);
                }
                boolean swapPosition = swapPositionWithPartner();
                int myPlayerIndex = getMyPlayerIndex();
                int left = trickView.getLeft();
                int top = trickView.getTop();
                int width = trickView.getWidth();
                int height = trickView.getHeight();
                // -1 when no prompt is showing. Otherwise the prompt container's id is passed as
                // covered_prompt_container.
                int coveredContainer = promptShowing ? getPromptContainerId() : -1;
                BaseFragment fragment = new LastTrickFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARG_TRICKS", new ArrayList<>(trickDisplays));
                bundle.putSerializable("ARG_TRICK_CARD_TAGS", new ArrayList<>(cardTags));
                bundle.putBoolean("ARG_SWAP_POSITION_WITH_PARTNER", swapPosition);
                bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
                bundle.putInt("ARG_TRICK_LEFT", left);
                bundle.putInt("ARG_TRICK_TOP", top);
                bundle.putInt("ARG_TRICK_WIDTH", width);
                bundle.putInt("ARG_TRICK_HEIGHT", height);
                bundle.putInt("covered_prompt_container", coveredContainer);
                fragment.setArguments(bundle);
                FragmentManager host = getChildFragmentManager();
                FragmentTransaction transaction = host.beginTransaction();
                // replace keeps at most one fragment in the full-layout container, so opening the
                // last trick removes whatever info fragment was there.
                transaction.replace(com.briteren.android.bridge.R.id.full_layout_info_fragment_container, fragment,
                        "LastTrickFragment");
                // commitAllowingStateLoss lets the commit go through even after the activity's
                // state was saved. The cost is that the transaction is lost if that saved state is
                // later restored.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        FirebaseCrashlytics.getInstance().log("PlayFragment: onCreateView");
        return inflater.inflate(((Number) layoutResId.getValue()).intValue(), container, false);
    }

    /**
     * Supplies the AppPreferences this screen reads and writes: saved games, rules, speeds, names
     * and the auto-play and hint options.
     */
    public abstract AppPreferences getPreferences();

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FirebaseCrashlytics.getInstance().log("PlayFragment: onDestroy");
    }

    /**
     * Review mode always yields WHEN_ASKED. Otherwise the stored name is parsed with valueOf. A
     * missing key writes the default and returns it. A name valueOf rejects, or a failing read,
     * rewrites the default and returns it too, because type is replaced only after valueOf
     * succeeds: a stored unknown name throws IllegalArgumentException, and the default comes back.
     * Every later read-or-repair block in this class follows the same steps.
     */
    public final BiddingHintsType getBiddingHintsType() {
        GameUiSettings settings = getGameUiSettings();
        if (settings.isReviewMode()) {
            return BiddingHintsType.WHEN_ASKED;
        }
        AppPreferences appPreferences = settings.settings;
        BiddingHintsType type = AppPreferences.biddingHintsType;
        SharedPreferences prefs = appPreferences.preferences;
        String defaultValue = type.toString();
        try {
            if (prefs.getAll().containsKey("biddingHintsType")) {
                String string = prefs.getString("biddingHintsType", null);
                type = BiddingHintsType.valueOf(string);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("biddingHintsType", defaultValue);
                editor.apply();
            }
        } catch (Exception e) {
            CommonHelpers.putStringPref(prefs, "biddingHintsType", defaultValue);
        }
        return type;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FirebaseCrashlytics.getInstance().log("PlayFragment: onDestroyView");
        cancelHintCalculation();
        ((GameWorker) getGameRunner().worker).thread.interrupt();
        clearTrickAdvance();
        BaseCardTableLayout table = getTableLayout();
        table.pendingCallbacks.clear();
        Function0 onClear = table.cancelAnimations;
        if (onClear != null) {
            onClear.invoke();
        }
        table.cancelAnimations = null;
    }

    /**
     * Looked up on every call through requireView, which throws IllegalStateException when there
     * is no view, so every caller needs the view to exist.
     */
    public final BaseCardTableLayout getTableLayout() {
        View view = requireView().findViewById(com.briteren.android.bridge.R.id.table_layout);
        return (BaseCardTableLayout) view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        FirebaseCrashlytics.getInstance().log("PlayFragment: onDetach");
    }

    /**
     * The container that holds claim prompts. isPromptShowing and showLastTrick look there as
     * well, so an override moves all three together.
     */
    public int getPromptContainerId() {
        return com.briteren.android.bridge.R.id.between_hands_fragment_container;
    }

    /**
     * The seat whose state is drawn, read from trickState. It can differ from getMyPlayerIndex,
     * which is why the play-all-hands toggle checks whether it is a human seat.
     */
    public final int getViewPlayerIndex() {
        ViewState state = this.trickState;
        return state.playerIndex;
    }

    /**
     * First every hand animation is cancelled: the table's render steps plus the kitty hand when
     * there is one. Then lastSettings is taken as the baseline that onResume compares against.
     * Last, the game string is saved under the gameSettingsKey key while shouldSaveGame holds, or
     * the key is cleared, e.g. after the game-over branch set gameRunning false.
     */
    @Override
    public void onPause() {
        super.onPause();
        BaseCardTableLayout table = getTableLayout();
        Collection hands = table.renderSteps;
        List empty = EmptyList.INSTANCE;
        Collection handCollection = hands == null ? empty : hands;
        HandLayout kittyHandLayout = table.getKittyHandLayout();
        ArrayList list = CollectionUtils.plus(handCollection,
                kittyHandLayout != null ? Globals.listOfOne(kittyHandLayout) : empty);
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object hand = list.get(i);
            i++;
            ((HandLayout) hand).cancelAnimation();
        }
        FirebaseCrashlytics.getInstance().log("PlayFragment: onPause");
        Analytics.logSimpleEvent("pause_play_activity");
        lastSettings = new RecreateSettings(getMyPlayerIndex(), getPreferences().getColorThemeType(),
                isAnalyzeBidOptionShown());
        boolean save = shouldSaveGame();
        Lazy key = gameSettingsKey;
        if (save) {
            getPreferences().setSavedGame((String) key.getValue(), ((Game) getGameRunner().game).toString());
            return;
        }
        getPreferences().clearSavedGame((String) key.getValue());
    }

    /**
     * Reads the shown state from trickState, so a call made before onViewCreated has set it throws
     * NullPointerException.
     */
    public GameState getGameState() {
        ViewState state = this.trickState;
        return state.state;
    }

    /**
     * On return to the screen it warns about changed rules at most once, refreshes the table from
     * the current state, and recreates the activity if the seat, theme or analyze-bid option
     * changed while the screen was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        FirebaseCrashlytics.getInstance().log("PlayFragment: onResume");
        Analytics.logSimpleEvent("resume_play_activity");
        // The warning needs all of these: the subclass allows it, the game is not over, and the
        // rules now stored in preferences no longer match the running game's options. The shown
        // flag keeps it to one showing; createNewGame clears the flag, so the next game can warn
        // again.
        if (shouldWarnOnSettingsChange() && getGameState().phase != GamePhase.endGame
                && !getGameOptions().matchesRules(getPreferences().getGameRules())) {
            if (!AppFlags.INSTANCE.getAppPreferences().getBoolean("GAME_OPTIONS_CHANGED_WARNING_SHOWN_KEY",
                    false)) {
                TipPrompts.showTip(requireActivity(), "showGameRuleSettingsChangeHelp",
                        com.briteren.android.bridge.R.string.tip_prompt_game_settings_changed_title,
                        com.briteren.android.bridge.R.string.tip_prompt_game_settings_changed_message);
                SharedPreferences.Editor editor = AppFlags.INSTANCE.getAppPreferences().edit();
                editor.putBoolean("GAME_OPTIONS_CHANGED_WARNING_SHOWN_KEY", true);
                editor.apply();
            }
        }
        // The render context is rebuilt first, so any refresh afterwards draws the current state.
        getTableLayout().setRenderContext(createRenderContext(this));
        if (gameRunnerBusy) {
            getTableLayout().refreshCardCounter();
            getTableLayout().refreshAll();
        } else {
            FirebaseCrashlytics.getInstance().log("PlayFragment: skip table refresh while game runner is busy");
        }
        // lastSettings is set in onViewCreated and again in onPause. If it is still null here, the
        // uninitialized check throws.
        RecreateSettings settings = lastSettings;
        if (settings == null) {
            Checks.throwUninitialized("needToRecreateOnSettingChangeOptions");
            throw null;
        }
        // Compared with equals against a fresh snapshot. For example, picking another colour theme
        // in settings while paused gives a different theme here, and the activity is recreated.
        if (!settings.equals(new RecreateSettings(getMyPlayerIndex(), getPreferences().getColorThemeType(),
                isAnalyzeBidOptionShown()))) {
            requireActivity().recreate();
        }
    }

    /**
     * Fails through Checks.throwUninitialized when read before onViewCreated has set gameRunner.
     */
    public final GameRunner getGameRunner() {
        GameRunner runner = this.gameRunner;
        if (runner == null) {
            Checks.throwUninitialized("gameRunner");
            throw null;
        }
        return runner;
    }

    /**
     * The same guard, for the settings built in onViewCreated.
     */
    public GameUiSettings getGameUiSettings() {
        GameUiSettings settings = gameUiSettings;
        if (settings == null) {
            Checks.throwUninitialized("currentGameUiSettings");
            throw null;
        }
        return settings;
    }

    @Override
    public void onStart() {
        super.onStart();
        FirebaseCrashlytics.getInstance().log("PlayFragment: onStart");
    }

    /**
     * The default false keeps the auto-finish-bidding item hidden in prepareMenu. An override
     * returning true lets it show at the start of bidding and during a bid.
     */
    public boolean isAutoFinishBiddingSupported() {
        return false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        FirebaseCrashlytics.getInstance().log("PlayFragment: onStop");
    }

    /**
     * The default false hides the show-bidding item in prepareMenu, whatever the phase.
     */
    public boolean isShowBiddingSupported() {
        return false;
    }

    /**
     * Builds the whole game for a new view. Unless the activity is finishing, it uses the saved
     * game string when present or a new game otherwise. It then sets the UI settings and the
     * baseline settings, builds one PlayerAi per seat and one ComputerPlayer per non-user seat,
     * creates the runner and starts its worker thread, and binds the menu provider and event
     * collection to the view's lifecycle.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        FirebaseCrashlytics.getInstance().log("PlayFragment: onViewCreated");
        if (!isActivityFinishing()) {
            // The saved string is removed as it is read, so a string that fails to parse here is
            // not tried again on the next view. The catch logs the error and starts a new game.
            String savedGame = consumeSavedGame();
            Game game;
            if (savedGame == null) {
                game = createNewGame();
            } else {
                try {
                    getGameInterface();
                    game = new Game(savedGame);
                } catch (Exception e) {
                    ErrorLog.log(e);
                    game = createNewGame();
                }
            }
            BridgeCppWrapper engine = game.engine;
            // Must come before isAnalyzeBidOptionShown and every other getGameUiSettings call
            // below, each of which would otherwise throw.
            gameUiSettings = ((BridgeSettings) Globals.getGameSettings()).createGameEngine(engine.getOptions().config);
            int myPlayerIndex = getMyPlayerIndex();
            ThemeColor tableStyle = getPreferences().getColorThemeType();
            boolean analyzeBidShown = isAnalyzeBidOptionShown();
            lastSettings = new RecreateSettings(myPlayerIndex, tableStyle, analyzeBidShown);
            int humanIndex = getMyPlayerIndex();
            getGameInterface();
            GameOptions options = engine.getOptions();
            // Seat indices run from 0 to playerCount - 1, and seat i gets the i-th comma-separated
            // entry of playerTypes: "a,b,c,d" gives seat 2 the type "c". A list with fewer entries
            // than playerCount fails with an index error.
            IndexRange aiRange = RangeUtil.until(0, options.playerCount);
            ArrayList playerAis = new ArrayList<>(Iterables.collectionSizeOrDefault(aiRange, 10));
            Iterator aiIterator = aiRange.iterator();
            while (true) {
                IndexRangeIterator it = (IndexRangeIterator) aiIterator;
                if (!it.hasMore) {
                    break;
                }
                int index = it.nextInt();
                String playerTypes = options.playerTypes;
                String playerType = (String) StringSplitter.split(playerTypes, new String[]{","}).get(index);
                GameInterface aiInterface = new GameInterface((byte) 2);
                playerAis.add(new PlayerAi(aiInterface, options, index, playerType));
            }
            // players has one slot per seat and null at the user's seat, so a list index equals a
            // seat index. Four seats with humanIndex 2 give [computer, computer, null, computer].
            IndexRange seatRange = RangeUtil.until(0, engine.getOptions().playerCount);
            ArrayList players = new ArrayList<>(Iterables.collectionSizeOrDefault(seatRange, 10));
            Iterator seatIterator = seatRange.iterator();
            while (true) {
                IndexRangeIterator it = (IndexRangeIterator) seatIterator;
                boolean hasMore = it.hasMore;
                ComputerPlayer player = null;
                if (!hasMore) {
                    break;
                }
                int index = it.nextInt();
                if (index != humanIndex) {
                    HostActivity activity = getHostActivity();
                    PlayActivityBase playActivity = (PlayActivityBase) activity;
                    player = new ComputerPlayer(index, playActivity);
                }
                players.add(player);
            }
            gameRunner = createGameRunner(game, humanIndex, players, this, playerAis);
            // The options text is attached to crash reports as a custom key; a null text is stored
            // as the word null.
            String optionsText = ((Game) getGameRunner().game).engine.getOptions().toString();
            String optionsValue = optionsText == null ? "null" : optionsText;
            FirebaseCrashlytics.getInstance().setCustomKey("options", optionsValue);
            // The view starts on the game's state 0, seen from the user's seat. trickState and
            // gameRunnerBusy are set before the worker thread starts, so anything the runner
            // triggers finds them already in place.
            GameState state = game.getState(0);
            int playerIndex = getMyPlayerIndex();
            trickState = new ViewState(playerIndex, state);
            gameRunnerBusy = false;
            ((GameWorker) getGameRunner().worker).thread.start();
            gameRunning = true;
            viewReady = true;
            FragmentActivity activity = requireActivity();
            LifecycleOwner owner = getViewLifecycleOwner();
            Lifecycle.State stage = Lifecycle.State.RESUMED;
            activity.addMenuProvider(menuProvider, owner, stage);
            // Launches ObserveEventsTask in a scope taken from the view's lifecycle owner, not the
            // fragment's, which ties the collection to this view.
            CoroutineLauncher.launch(ArrayValidator.lifecycleScope(getViewLifecycleOwner()), null, null,
                    new ObserveEventsTask(this, null, (byte) 11), 3);
            return;
        }
        // Reached only when the activity is finishing; no game is built then.
        Preconditions.failCheck("Check failed.");
    }

    /**
     * The ARG_MY_PLAYER_INDEX argument wins unless it is -1, which means the play-as direction
     * stored in preferences. For example, 1 gives 1, while -1 with a stored ordinal of 3 gives 3.
     * requireArguments throws when the fragment has no arguments.
     */
    public final int getMyPlayerIndex() {
        int i = requireArguments().getInt("ARG_MY_PLAYER_INDEX");
        if (i == -1) {
            return getPreferences().getPlayAsDirectionOrdinal();
        }
        return i;
    }

    public GameOptions getGameOptions() {
        return getGameState().options;
    }

    /**
     * Same rules as getBiddingHintsType, for the playHintsType key: WHEN_ASKED in review mode,
     * otherwise the stored value, with the default written back when it is missing or unreadable.
     */
    public final PromptMode getPlayHintsType() {
        GameUiSettings settings = getGameUiSettings();
        if (settings.isReviewMode()) {
            return PromptMode.WHEN_ASKED;
        }
        AppPreferences appPreferences = settings.settings;
        PromptMode type = AppPreferences.playHintsType;
        SharedPreferences prefs = appPreferences.preferences;
        String defaultValue = type.toString();
        try {
            if (prefs.getAll().containsKey("playHintsType")) {
                String string = prefs.getString("playHintsType", null);
                type = PromptMode.valueOf(string);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("playHintsType", defaultValue);
                editor.apply();
            }
        } catch (Exception e) {
            CommonHelpers.putStringPref(prefs, "playHintsType", defaultValue);
        }
        return type;
    }

    /**
     * Turns a move into the cards to highlight. A claim names no card, so one playable card stands
     * in for it. Kitty, play, pass and discard moves give their own cards, and any other move type
     * fails.
     */
    public final List getHintCards(Move move) {
        boolean isPlayMove = move instanceof PlayMove;
        // Tested before the plain PlayMove case below, because a claim is also a PlayMove and
        // would otherwise fall into that case.
        if (isPlayMove && ((PlayMove) move).getType() == MoveType.CLAIM) {
            CardSet playable = getGameState().playableCards;
            Trick trick = getGameState().currentTrick();
            Suit suit = trick.ledSuit.toCardSuit();
            // A null suit, or no playable card in that suit, falls through to the first card in
            // the suit of the first playable card.
            if (suit != null) {
                if (!playable.cardsOfSuit(suit).isEmpty()) {
                    Card card = playable.firstInSuit(suit);
                    return Globals.listOfOne(card);
                }
            }
            Card first = playable.first();
            suit = first.getSuit();
            Card card = playable.firstInSuit(suit);
            return Globals.listOfOne(card);
        }
        if (move instanceof KittyMove) {
            return ((KittyMove) move).getCards().toList();
        }
        if (isPlayMove) {
            Card card = ((PlayMove) move).getCard();
            return Globals.listOfOne(card);
        }
        if (move instanceof PassMove) {
            return ((PassMove) move).getCards();
        }
        if (move instanceof DiscardMove) {
            return ((DiscardMove) move).getCards().toList();
        }
        // Only kitty, play, pass and discard moves are expected here.
        Preconditions.failUnexpected();
        return null;
    }

    /**
     * True when play is being auto-finished, when the user plays all hands, or when the auto-claim
     * preference is on.
     */
    public boolean shouldAutoAcceptClaim() {
        if (!isAutoFinishingPlay() && !getGameUiSettings().isPlayAllHands()
                && !getPreferences().shouldAutoClaim()) {
            getGameState();
            return false;
        }
        return true;
    }

    public boolean isAutoFinishingPlay() {
        return playMode == PlayMode.AUTO_FINISH_PLAY;
    }

    /**
     * The user may act only while the runner waits for this screen. Then it depends on the phase.
     * The first group of turn phases and the score phase need the viewed seat to be the current
     * player. A claim choice needs the viewed seat not to have voted and no auto-finish. Passing
     * needs a pass state. Trick play needs the viewed seat to be current and HUMAN_TO_PLAY: the
     * viewed seat current with AUTO_PLAY_CARD gives false. Unlisted phases give false.
     */
    public final boolean isHumanTurn() {
        if (gameRunnerBusy) {
            GamePhase phase = getGameState().phase;
            switch (phase) {
                case bidBid:
                case bidBidChoice:
                case bidChoiceBidChoice:
                case bidBidExchangeCards:
                case kittyExchange:
                case passPrompt:
                case shootShoot:
                case surrenderSurrender:
                    {
                        Integer current = getGameState().currentPlayer;
                        int viewPlayer = getViewPlayerIndex();
                        if (current != null && current.intValue() == viewPlayer) {
                            break;
                        }
                        return false;
                    }
                // These phases count as the user's turn whenever the runner is waiting, whoever
                // the current player is.
                case bidBidDone:
                case bidShowSecondDeal:
                case passReceived:
                case kittyDiscard:
                case kittySport:
                case meldMeld:
                case discardDiscard:
                case stockDiscardDiscard:
                case playClaimAccepted:
                case playClaimRejected:
                case endHandStart:
                case endGame:
                    break;
                case scoreScore:
                    {
                        Integer current = getGameState().currentPlayer;
                        int viewPlayer = getViewPlayerIndex();
                        if (current != null && current.intValue() == viewPlayer) {
                            break;
                        }
                        return false;
                    }
                case playClaimChoice:
                    {
                        ClaimState claim = getGameState().claim;
                        if (claim.votes.get(getViewPlayerIndex()) == ClaimVote.notVoted && !isAutoFinishingPlay()) {
                            break;
                        }
                        return false;
                    }
                case passPass:
                    if (getGameState().passState != null) {
                        break;
                    }
                    return false;
                case playPlayTrick:
                    {
                        int viewPlayer = getViewPlayerIndex();
                        Integer current = getGameState().currentPlayer;
                        if (current != null && viewPlayer == current.intValue() && playMode == PlayMode.HUMAN_TO_PLAY) {
                            break;
                        }
                        return false;
                    }
                default:
                    return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The default false means no prompt counts as showing during trick play; isPromptShowing
     * returns this value for that phase.
     */
    public boolean hasPlayTrickPrompt() {
        return false;
    }

    /**
     * A missing host counts as finishing, and so does an activity marked destroyed.
     */
    public final boolean isActivityFinishing() {
        PlayActivityBase activity = (PlayActivityBase) getHostActivity();
        return activity == null || activity.isFinishing() || activity.destroyed;
    }

    /**
     * The default allows every action; an override can refuse by action id.
     */
    public boolean isActionAllowed(int action) {
        return true;
    }

    /**
     * The default keeps the seats as they are; the value is handed to LastTrickFragment.
     */
    public boolean swapPositionWithPartner() {
        return false;
    }

    /**
     * Animates a move before the runner takes it, then runs onComplete. A card play flies one card
     * from the player's hand to that player's trick slot. A kitty move transfers its cards between
     * the kitty hand and the player's hand.
     */
    public final void animateMove(Move move, Runnable onComplete) {
        int player = move.getPlayer();
        if (move.isCardPlay()) {
            Card card = ((PlayMove) move).getCard();
            BaseCardTableLayout table = getTableLayout();
            HandLayout layout = table.getHandLayout(player);
            PositionProvider animationHelper = layout.getAnimationHelper();
            TrickLayout trickLayout = table.trickLayout;
            // The card is added to the trick model now, and the winner is computed, so
            // PlayCardCompletion gets a trick state that already includes this card.
            trickLayout.setShowToPlay(false);
            TrickLayout currentTrickLayout = table.trickLayout;
            Trick trick = currentTrickLayout.trickState.trick;
            trick.addCard(card);
            TrickState trickDisplay = table.calculateWinner(trick);
            CardPresentation cardStyle = table.cardPresentation;
            HighlightWinnerType tableStyle = table.getAppPreferences().getHighlightTrickWinnerType();
            // 2 when the seating is rotated, 0 otherwise; passed to the completion together with
            // the trick display.
            int rotationFlags = table.isSeatingRotated() ? 2 : 0;
            int myPlayerIndex = table.getMyPlayerIndex();
            // indexOf is negative when the card is not among the hand's face-up cards, and that
            // case is mapped to null.
            int foundIndex = animationHelper.indexOf(card);
            Integer cardIndex = foundIndex;
            if (foundIndex < 0) {
                cardIndex = null;
            }
            int index;
            if (cardIndex == null) {
                // The card is not shown face up, so animate a random card back instead.
                IndexRange indices = Globals.indicesOf(layout.getCards());
                // Collects the index of every card back in the hand, and one of them is picked
                // with Random.Default. A hand with no card backs throws NoSuchElementException.
                ArrayList backIndices = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (true) {
                    IndexRangeIterator it = (IndexRangeIterator) iterator;
                    if (!it.hasMore) {
                        break;
                    }
                    Object next = it.next();
                    int value = ((Number) next).intValue();
                    if (layout.getCards().get(value).isCardBack()) {
                        backIndices.add(next);
                    }
                }
                Random.Default random = Random.Default;
                if (backIndices.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                index = ((Number) backIndices.get(random.nextInt(backIndices.size()))).intValue();
            } else {
                index = cardIndex;
            }
            Card shownCard = layout.getCards().get(index);
            CardView cardView = (CardView) layout.getCardView(index);
            // A picked card back is set to the real card before it moves, so the flying card shows
            // what was played.
            if (shownCard.isCardBack()) {
                cardView.setDisplayCard(cardStyle.toDisplayCard(card, false));
            }
            ComputerSeatPosition direction = table.getScreenSeatPosition(player);
            Position targetBounds = table.getTrickSeatBounds(direction);
            int displayedCardDirection = layout.getDisplayedCardDirection();
            int[] angles = TransitionFactory.ROTATIONS;
            int startRotation = angles[displayedCardDirection];
            TrickLayout seatTrickLayout = table.trickLayout;
            int trickRotation = (int) seatTrickLayout.getCardView(direction).getRotation();
            // The end angle is the table angle for the hand's direction minus the rotation the
            // trick slot's view already has, so it is relative to that slot.
            int targetRotation = angles[layout.getDirection()] - trickRotation;
            // The duration scales with the game-speed preference through getGameSpeed(250, 50).
            long duration = table.getAppPreferences().getGameSpeed(250, 50);
            CardAnimation animation = new CardAnimation();
            animation.targetBounds = targetBounds;
            animation.startRotation = startRotation;
            animation.targetRotation = targetRotation;
            animation.duration = duration;
            // 1 for the three dummy hand display types or for a hand inside the north hand
            // container, 0 for every other hand.
            int useOverlay = layout.getHandDisplayType() != HandLayout.HandDisplayType.BRIDGE_DUMMY_NORTH
                    && layout.getHandDisplayType() != HandLayout.HandDisplayType.BRIDGE_DUMMY_WEST
                    && layout.getHandDisplayType() != HandLayout.HandDisplayType.BRIDGE_DUMMY_EAST
                    && layout.getParent() != table.findViewById(com.briteren.android.bridge.R.id.north_hand_container)
                    ? 0 : 1;
            PlayCardCompletion completion = new PlayCardCompletion(table, trickDisplay, tableStyle, rotationFlags,
                    myPlayerIndex, layout, index, shownCard, cardView, cardStyle, onComplete);
            if (useOverlay != 0) {
                // Animate a copy of the card in the full-size container so it is not clipped by the hand.
                CardView sourceView = (CardView) layout.getCardView(index);
                // The copy gets the same face and direction as the source card. A source without a
                // display card fails the required-value check, and no animation starts.
                Context context = sourceView.getContext();
                CardView overlayView = new CardView(Objects.requireNonNull(context), null);
                DisplayCard displayCard = sourceView.getDisplayCard();
                if (displayCard == null) {
                    Preconditions.failRequired("Required value was null.");
                    return;
                }
                overlayView.setDisplayCard(displayCard);
                overlayView.setDirection(sourceView.getDirection());
                ViewParent parent = layout.getParent();
                ViewGroup group;
                ViewParent nextParent;
                // Climbs the parent chain until the BaseCardTableLayout. Both rectangles below must be
                // in that one coordinate space.
                for (group = (ViewGroup) parent; !(group instanceof BaseCardTableLayout); group = (ViewGroup) nextParent) {
                    // The loop relies on the hand having a BaseCardTableLayout ancestor; it casts
                    // each parent to ViewGroup on the way up.
                    nextParent = group.getParent();
                }
                // Both rectangles are converted into the table's coordinates, and the copy's
                // margins are their difference: a card at left 300 in a container at left 100 gets
                // a left margin of 200.
                int width = sourceView.getWidth();
                int height = sourceView.getHeight();
                Rect rect = new Rect(0, 0, width, height);
                group.offsetDescendantRectToMyCoords(sourceView, rect);
                int left = rect.left;
                int top = rect.top;
                int right = rect.right;
                int bottom = rect.bottom;
                Position startBounds = new Position(left, top, right, bottom);
                animation.startBounds = startBounds;
                animation.currentBounds = startBounds;
                animation.currentRotation = startRotation;
                ViewGroup container = (ViewGroup) group.findViewById(
                        com.briteren.android.bridge.R.id.full_layout_info_fragment_container);
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                Rect containerRect = new Rect(0, 0, containerWidth, containerHeight);
                group.offsetDescendantRectToMyCoords(container, containerRect);
                int boundsWidth = startBounds.width;
                int boundsHeight = startBounds.height;
                ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(boundsWidth, boundsHeight);
                params.setMargins(left - containerRect.left, top - containerRect.top, 0, 0);
                container.addView(overlayView, params);
                // The source card is hidden while its copy flies. OverlayCleanup receives the old
                // visibility, the container, the source and the copy.
                int visibility = sourceView.getVisibility();
                sourceView.setVisibility(View.INVISIBLE);
                OverlayCleanup cleanup = new OverlayCleanup(container, completion, sourceView, visibility, overlayView);
                // The join counts down from 2, once for the flying view and once for the hand, and
                // runs the cleanup only after the second one finishes, in either order. The
                // cleanup was given the completion.
                CountdownRunner join = new CountdownRunner(2, cleanup);
                animation.animateView(overlayView, join);
                animation.animateHand(layout, Globals.listOfOne(index), join);
            } else {
                // Here the card view itself flies. Its start bounds come from the animation helper
                // at that index and take the card's selected state into account.
                CompletionRunnable handCompletion = new CompletionRunnable(layout, completion, (byte) 5);
                CountdownRunner join = new CountdownRunner(2, handCompletion);
                PositionProvider helper = layout.getAnimationHelper();
                CardView view = (CardView) layout.getCardView(index);
                animation.currentBounds = animation.startBounds = helper.getHandAt(index, view.cardSelected);
                animation.currentRotation = startRotation;
                animation.animateView(view, join);
                animation.animateHand(layout, Globals.listOfOne(index), join);
            }
            // The sound starts with the animation on both paths, not when it ends.
            table.playSound(SoundEffect.PLAY_CARD_SOUND);
            return;
        }
        // Kitty cards show as card backs when the hands are hidden. The two lists have the same
        // length, so shown cards and real cards match one for one.
        if (move instanceof KittyMove) {
            HandLayout layout = getTableLayout().getHandLayout(move.getPlayer());
            boolean handsVisible = areHandsVisible();
            ArrayList cards = ((KittyMove) move).getCards().toList();
            BaseCardTableLayout table = getTableLayout();
            HandLayout kittyHandLayout = table.getKittyHandLayout();
            table.playSound(SoundEffect.PASS_CARDS_SOUND);
            ArrayList shownCards;
            if (!handsVisible) {
                shownCards = CardBacks.cardBacks(cards.size());
            } else {
                shownCards = cards;
            }
            table.animateCardTransfer(kittyHandLayout, layout, shownCards, cards,
                    table.getAppPreferences().getGameSpeed(500, 200), onComplete, false);
            return;
        }
        // A move with no animation completes at once, on the caller's thread.
        onComplete.run();
    }

    /**
     * The default false is passed to the game-over fragment as ARG_SHOW_CONTINUE_BUTTON_ONLY.
     */
    public boolean showContinueButtonOnly() {
        return false;
    }

    /**
     * Asks a PlayerAi for the viewed seat to observe the current state and choose a move, on the
     * calling thread, and stores the result in cachedMove, so repeated calls during the same turn
     * reuse it.
     */
    public final Move getHintMove() {
        Move move = cachedMove;
        if (move == null) {
            PlayerAi ai = createPlayerAi(getViewPlayerIndex());
            GameState state = getGameState();
            move = ai.chooseMove(ai.observe(state));
            cachedMove = move;
        }
        return move;
    }

    /**
     * Sends the player's remaining hand, both card sets, the played cards and the contract text
     * (empty when there is no contract) to the engine, joined by colons. Only the reply "t" gives
     * true.
     */
    public final boolean isCardEquivalent(int player, CardSet first, CardSet second) {
        SeatCards hands = getGameState().cardTracker.remainingHands;
        CardSet hand = hands.get(player);
        GameInterface gameInterface = getGameInterface();
        GameState state = getGameState();
        GameOptions options = state.options;
        AiSession session = gameInterface.getAiSession(options);
        CardSet played = state.playedCards();
        Contract contract = state.contract;
        String contractText = contract != null ? contract.toString() : "";
        String query = "hce|" + hand + ":" + first + ":" + second + ":" + played + ":" + contractText;
        String result = ((BridgeCppWrapper) session.engine).query(query);
        return result.equals("t");
    }

    /**
     * Raises the request's generation counter and drops the reference, so the next requestHint
     * builds a new request.
     */
    public final void cancelHintCalculation() {
        FirebaseCrashlytics.getInstance().log("PlayFragment: cancel hint calculation");
        HintRequest request = this.hintRequest;
        if (request != null) {
            request.generation.incrementAndGet();
        }
        this.hintRequest = null;
    }

    public final boolean areHandsVisible() {
        return getGameUiSettings().isHandsVisible();
    }

    /**
     * Ends the wait for a finished trick: the posted trickClearRunnable is removed, the tap
     * listener is cleared, and the options menu is invalidated, so items that depend on
     * isWaitingForTrickTap are rebuilt.
     */
    public final void clearTrickAdvance() {
        trickAdvance = null;
        getTableLayout().removeCallbacks(trickClearRunnable);
        getTableLayout().setTrickOnClickListener(null);
        requireActivity().invalidateOptionsMenu();
    }

    /**
     * Off by default, and always off in review mode.
     */
    public final boolean isAnalyzeBidOptionShown() {
        GameUiSettings settings = getGameUiSettings();
        return settings.settings.preferences.getBoolean("showAnalyzeBidOption", false)
                && !settings.isReviewMode();
    }

    /**
     * Packs one state for drawing. playerIndex is the seat drawn from, which may differ from the
     * user's own index, also passed in. Cards use CONTRACT_ADJUSTED encoding, and there are no
     * card tags.
     */
    public final TableRenderContext buildRenderContext(int playerIndex, GameState state) {
        GamePhase phase = state.phase;
        Contract contract = state.contract;
        GameOptions options = state.options;
        if (phase.getMain() == GamePhase.MainPhase.play && state.phase != GamePhase.playInitialize) {
            Globals.getGameSettings();
        }
        int myPlayerIndex = getMyPlayerIndex();
        GameUiSettings settings = getGameUiSettings();
        Integer dealer = state.dealer;
        Integer trickIndex = state.trickIndex;
        CardEncoding displayType = CardEncoding.CONTRACT_ADJUSTED;
        return new TableRenderContext(state, options.config, contract, dealer, trickIndex, myPlayerIndex, playerIndex,
                settings, null, displayType, EmptySet.INSTANCE);
    }

    /**
     * In the claim phases, a prompt counts as showing when a fragment sits in the prompt
     * container. Trick play defers to hasPlayTrickPrompt, and every other phase gives false.
     */
    public final boolean isPromptShowing() {
        GamePhase phase = getGameState().phase;
        switch (phase) {
            case playClaimAccepted:
            case playClaimRejected:
            case playClaimChoice:
                if (getChildFragmentManager().findFragmentById(getPromptContainerId()) != null) {
                    return true;
                }
                break;
            case playPlayTrick:
                return hasPlayTrickPrompt();
            default:
                break;
        }
        return false;
    }

    /**
     * True only while the runner waits and a finished trick stays until tapped; a timed clear does
     * not count.
     */
    public final boolean isWaitingForTrickTap() {
        return gameRunnerBusy && trickAdvance == TrickAdvance.TAP_ONLY;
    }

    /**
     * An overridable factory. players holds null at the user's seat, and this fragment becomes the
     * runner's listener.
     */
    public GameRunner createGameRunner(Game game, int humanIndex, ArrayList players, PlayFragment listener,
            ArrayList playerAis) {
        return new GameRunner(game, humanIndex, players, listener, playerAis, new PlayFunction(this, (byte) 0));
    }

    /**
     * Reads the saved game under the gameSettingsKey key and clears it at once, so each save is
     * handed out a single time. Returns null when nothing is stored.
     */
    public String consumeSavedGame() {
        getPreferences();
        Lazy key = gameSettingsKey;
        String value = (String) key.getValue();
        if (AppFlags.INSTANCE.getAppPreferences().getString(value, null) != null) {
            getPreferences();
            String storedKey = (String) key.getValue();
            String saved = AppFlags.INSTANCE.getAppPreferences().getString(storedKey, null);
            getPreferences().clearSavedGame((String) key.getValue());
            return saved;
        }
        return null;
    }

    /**
     * Builds the AI used for hints for one seat from that seat's playerTypes entry. When the text
     * before the dash is a number below 3, the type is raised to "3": "1-x" becomes "3", while
     * "4-x" stays as it is. A prefix of "c", or one that is not a number, keeps the entry.
     */
    public final PlayerAi createPlayerAi(int index) {
        GameOptions options = getGameOptions();
        String playerTypes = options.playerTypes;
        String playerType = (String) StringSplitter.split(playerTypes, new String[]{","}).get(index);
        if (!StringSplitter.substringBefore(playerType, "-").equals("c")) {
            Integer level = StringsKt.toIntOrNull(StringSplitter.substringBefore(playerType, "-"));
            if (level != null && level.intValue() < 3) {
                playerType = "3";
            }
        }
        getGameInterface();
        GameOptions aiOptions = getGameOptions();
        return new PlayerAi(new GameInterface((byte) 2), aiOptions, index, playerType);
    }

    /**
     * Only during trick play: the viewed seat claims every remaining trick.
     */
    public void claimRest() {
        if (getGameState().phase == GamePhase.playPlayTrick) {
            playMove(new PlayMove(getViewPlayerIndex(), getGameState().phase, MoveType.CLAIM,
                    getGameState().remainingTricks()));
        }
    }

    /**
     * Resets per-game settings before building a game: the rules-changed warning may show again,
     * the view-hands choice returns to DEFAULT, and play-all-hands is turned off. The rules from
     * preferences are normalized, and when normalize reports true, the result is applied, stored
     * and announced in a toast.
     */
    public final Game createNewGame() {
        SharedPreferences.Editor editor = AppFlags.INSTANCE.getAppPreferences().edit();
        editor.putBoolean("GAME_OPTIONS_CHANGED_WARNING_SHOWN_KEY", false);
        editor.apply();
        AppPreferences preferences = getPreferences();
        ViewHandsType viewHandsType = ViewHandsType.DEFAULT;
        SharedPreferences.Editor viewHandsTypeEditor = preferences.preferences.edit();
        // Written for every new game, so the previous game's view-hands and play-all-hands choices
        // do not carry over.
        viewHandsTypeEditor.putString("viewHandsType", viewHandsType.toString());
        viewHandsTypeEditor.apply();
        SharedPreferences.Editor playAllHandsEditor = getPreferences().preferences.edit();
        playAllHandsEditor.putBoolean("playAllHands", false);
        playAllHandsEditor.apply();
        GameRules game = getPreferences().getGameRules();
        AppPreferences prefs = getPreferences();
        if (game.normalize()) {
            prefs.applyGameRules(game);
            prefs.storeGameRules(game);
            Context context = requireContext();
            String message = context.getString(com.briteren.android.bridge.R.string.settings_adjusted_toast_message);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        AppPreferences debugPreferences = getPreferences();
        // Read-or-repair as in getBiddingHintsType, for the debug repeat setting.
        Enum debugRepeatPlayForeverType = AppPreferences.debugRepeatPlayForeverType;
        SharedPreferences debugPrefs = debugPreferences.preferences;
        String defaultValue = debugRepeatPlayForeverType.toString();
        try {
            if (debugPrefs.getAll().containsKey("debugRepeatPlayForeverType")) {
                String string = debugPrefs.getString("debugRepeatPlayForeverType", null);
                debugRepeatPlayForeverType = DebugRepeatType.valueOf(string);
            } else {
                SharedPreferences.Editor debugEditor = debugPrefs.edit();
                debugEditor.putString("debugRepeatPlayForeverType", defaultValue);
                debugEditor.apply();
            }
        } catch (Exception e) {
            CommonHelpers.putStringPref(debugPrefs, "debugRepeatPlayForeverType", defaultValue);
        }
        // Only this debug mode draws random options. Each draw below picks uniformly from an
        // enum's values with Random.Default.
        if (debugRepeatPlayForeverType == DebugRepeatType.PLAY_FOREVER_WITH_RANDOM_OPTIONS) {
            // The rules are a config record: the draws go into a copy of its config, and the rules
            // are made again from the copy's record.
            BridgeGameConfig config = new BridgeGameConfig(game.options.config);
            config.vulnerability = CollectionsKt.random(
                    Arrays.asList(Vulnerability.values()), Random.Default);
            config.northSeatRules = new BidderConvention(
                    (BidderConventionData) CollectionsKt.random(BidderConventionData.getEntries(), Random.Default));
            config.southSeatRules = new BidderConvention(
                    (BidderConventionData) CollectionsKt.random(BidderConventionData.getEntries(), Random.Default));
            config.gameType = CollectionsKt.random(Arrays.asList(DealMode.values()), Random.Default);
            config.seatingA = (DefensiveSignalsType) CollectionsKt.random(DefensiveSignalsType.getEntries(), Random.Default);
            config.seatingB = (DefensiveSignalsType) CollectionsKt.random(DefensiveSignalsType.getEntries(), Random.Default);
            // The two seat rule sets each get their own draws for every bidding convention.
            for (BidderConvention rules : new BidderConvention[]{config.northSeatRules, config.southSeatRules}) {
                rules.jacobyTransferType = CollectionsKt.random(
                        Arrays.asList(JacobyTransferType.values()), Random.Default);
                rules.oneNotrumpOpenType = CollectionsKt.random(
                        Arrays.asList(OneNotrumpOpenType.values()), Random.Default);
                rules.majorOpenType = CollectionsKt.random(
                        Arrays.asList(MajorOpenType.values()), Random.Default);
                rules.twoOverOneType = CollectionsKt.random(
                        Arrays.asList(TwoOverOneType.values()), Random.Default);
                rules.weakTwoInquiryType = CollectionsKt.random(
                        Arrays.asList(WeakTwoInquiryType.values()), Random.Default);
            }
            // normalize runs on the random rules, but its result is neither stored nor announced,
            // unlike the branch above.
            game = new GameRules(new GameOptions(config.toString()));
            game.normalize();
        }
        getGameInterface();
        // The seed comes from a lazy value, so it is computed once per fragment instance.
        long seed = ((Number) gameSeed.getValue()).longValue();
        GameInterface gameInterface = new GameInterface((byte) 2);
        return new Game(gameInterface, game, seed, EmptyList.INSTANCE);
    }

    /**
     * The one path for the screen's moves. The hint is cancelled, the selection and every hand's
     * card tags (including hint scores) are cleared, and gameRunnerBusy is set false so no second
     * move can start. Then the move is animated, and the CompletionRunnable carrying the move runs
     * after the animation.
     */
    public final void playMove(Move move) {
        cancelHintCalculation();
        getTableLayout().clearSelection();
        for (HandLayout layout : getTableLayout().getHandLayoutsPlayerIndexOrdered()) {
            layout.clearCardTags();
        }
        gameRunnerBusy = false;
        animateMove(move, new CompletionRunnable(this, move, (byte) 23));
    }

    /**
     * Posts the runnable after 300 ms, but only in repeat-play-forever mode. Otherwise it is
     * dropped, and the screen waits for the user.
     */
    public final void postDelayedIfEnabled(Runnable runnable) {
        if (getPreferences().shouldRepeatPlayForever()) {
            requireView().postDelayed(runnable, 300L);
        }
    }

    /**
     * Advances as the user's own seat, not the viewed one.
     */
    public final void advance() {
        advanceSeat(getMyPlayerIndex());
    }

    /**
     * Returns when no trick is waiting, so a call made after clearTrickAdvance has run does
     * nothing. The winner is unboxed, so the trick must have one.
     */
    public final void takeTrick() {
        if (trickAdvance == null) {
            return;
        }
        clearTrickAdvance();
        Trick trick = getGameState().currentTrick();
        Integer winner = trick.winner;
        int winnerIndex = winner;
        getTableLayout().animateTakeTrick(winnerIndex, new PlayRunnable(this, (byte) 1));
    }

    public final void advanceSeat(int seat) {
        // Hands control back to the runner with an AdvanceMove for this seat in the current phase,
        // through the same playMove path that real moves take.
        playMove(new AdvanceMove(seat, getGameState().phase));
    }

    /**
     * Saves the most recent round's deal statistics off the main thread. It needs at least one round score.
     */
    public void saveHandResult() {
        List roundScores = getGameState().roundScores();
        RoundScore lastRound = (RoundScore) roundScores.get(roundScores.size() - 1);
        LifecycleCoroutineScopeImpl scope = ArrayValidator.getLifecycleScope(this);
        // Runs on the IO dispatcher inside a LifecycleCoroutineScope, off the main thread. Only a
        // failure raised while launching reaches this method's caller.
        CoroutineLauncher.launch(scope, CoroutineDispatchers.io, null, new CustomBackgroundLoader(this, lastRound, null, (byte) 9), 2);
    }

    /**
     * Picks the screen's reaction to the current state by the phase's ordinal. A branch either
     * hands control straight back with advance or a move, or shows a prompt, animation or screen
     * whose callback continues later. The runnables posted through postDelayedIfEnabled let the
     * debug repeat mode go on without a tap.
     */
    public void onGameStateChanged() {
        String gameType = getGameOptions().gameType.toString();
        GamePhase phase = getGameState().phase;
        // Cases are ordinals of GamePhase.
        int ordinal = phase.ordinal();
        List empty = EmptyList.INSTANCE;
        switch (ordinal) {
            // On the viewed seat's turn the hint memo is cleared. Then AUTO_FINISH_BIDDING plays
            // the AI's hint move at once, and any other mode shows the bid box and waits. On
            // another seat's turn the bid box is shown and the runner advances.
            case 9:
                {
                    int viewPlayer = getViewPlayerIndex();
                    Integer current = getGameState().currentPlayer;
                    if (current != null && viewPlayer == current.intValue()) {
                        cachedMove = null;
                        bidHintRequested = false;
                        if (playMode == PlayMode.AUTO_FINISH_BIDDING) {
                            cachedMove = null;
                            bidHintRequested = false;
                            playMove(getHintMove());
                            return;
                        }
                        showBidBox();
                        postDelayedIfEnabled(new PlayRunnable(this, (byte) 0));
                        return;
                    }
                    showBidBox();
                    advance();
                    return;
                }
            // Only auto-finish bidding lets the viewed seat act here, by playing the hint move.
            // The viewed seat's turn in any other mode fails as unexpected, and another seat's
            // turn advances.
            case 16:
            case 19:
                {
                    Integer current = getGameState().currentPlayer;
                    int viewPlayer = getViewPlayerIndex();
                    if (current != null && current.intValue() == viewPlayer) {
                        if (playMode == PlayMode.AUTO_FINISH_BIDDING) {
                            cachedMove = null;
                            bidHintRequested = false;
                            playMove(getHintMove());
                            return;
                        }
                        Preconditions.failUnexpected();
                        return;
                    }
                    advance();
                    return;
                }
            // Opens a zero-card kitty selection on the viewed seat's turn. Because maxCount is 0,
            // promptCardSelection calls KittySelectionCallback at once with an empty list.
            case 24:
                {
                    int viewPlayer = getViewPlayerIndex();
                    Integer current = getGameState().currentPlayer;
                    if (current != null && viewPlayer == current.intValue()) {
                        getGameOptions();
                        int player = getViewPlayerIndex();
                        promptCardSelection(this, getTableLayout().getHandLayout(player).getCards(),
                                com.briteren.android.bridge.R.string.select_kitty_line1,
                                com.briteren.android.bridge.R.string.select_kitty_line2,
                                com.briteren.android.bridge.R.string.select_kitty_tap_to_discard, 0, 0,
                                new CardSet(), new KittySelectionCallback(this, player));
                        postDelayedIfEnabled(new PlayRunnable(this, (byte) 16));
                        return;
                    }
                    advance();
                    return;
                }
            // Resets playMode, so an auto-finish-bidding run stops once bidding is done.
            case 10:
                showBidDone();
                playMode = PlayMode.HUMAN_TO_PLAY;
                return;
            // When nothing was received, the seat advances at once: with hands visible, this means
            // no one received cards; otherwise, the viewed seat received none. Else the received
            // cards are dimmed in each hand shown, and PassReceivedFragment opens between the
            // hands.
            case 32:
                {
                    if (areHandsVisible()) {
                        if (getGameState().receivedCards.isEmpty()) {
                            advanceSeat(getViewPlayerIndex());
                            return;
                        }
                    } else {
                        List receivedCards = getGameState().receivedCards;
                        if (CollectionUtil.cardsOfPlayer(getViewPlayerIndex(), receivedCards).isEmpty()) {
                            advanceSeat(getViewPlayerIndex());
                            return;
                        }
                    }
                    if (areHandsVisible()) {
                        int playerCount = getGameOptions().playerCount;
                        for (int player = 0; player < playerCount; player++) {
                            ArrayList cards = CollectionUtil.cardsOfPlayer(player, getGameState().receivedCards).toList();
                            HandLayout layout = getTableLayout().getHandLayout(player);
                            layout.setDimmedCards(!cards.isEmpty() ? cards : empty);
                        }
                    } else {
                        List receivedCards = getGameState().receivedCards;
                        ArrayList cards = CollectionUtil.cardsOfPlayer(getViewPlayerIndex(), receivedCards).toList();
                        HandLayout layout = getTableLayout().getHandLayout(getViewPlayerIndex());
                        layout.setDimmedCards(cards);
                    }
                    FragmentManager host = getChildFragmentManager();
                    FragmentTransaction transaction = host.beginTransaction();
                    transaction.replace(com.briteren.android.bridge.R.id.between_hands_fragment_container,
                            new PassReceivedFragment(), "PassReceivedFragment");
                    transaction.commitAllowingStateLoss();
                    postDelayedIfEnabled(new PlayRunnable(this, (byte) 4));
                    return;
                }
            // These phases need no screen work and go straight back to the runner.
            case 25:
            case 1:
            case 3:
            case 4:
            case 6:
            case 8:
            case 17:
            case 18:
            case 20:
            case 21:
            case 56:
            case 58:
            case 28:
            case 33:
            case 34:
            case 37:
            case 41:
            case 52:
            case 54:
            case 64:
            case 66:
            case 43:
            case 49:
            case 62:
            case 70:
                advance();
                return;
            // Opens a continue prompt in the kitty container; its onContinue callback is set right
            // after the commit.
            case 22:
                {
                    ContinuePromptFragment prompt = new ContinuePromptFragment(
                            com.briteren.android.bridge.R.layout.sport_kitty_continue_prompt);
                    FragmentManager host = getChildFragmentManager();
                    FragmentTransaction transaction = host.beginTransaction();
                    transaction.replace(com.briteren.android.bridge.R.id.between_kitty_and_hands_fragment_container,
                            prompt, "s40");
                    transaction.commitAllowingStateLoss();
                    prompt.onContinue = new DialogCallback(this, (byte) 26);
                    postDelayedIfEnabled(new PlayRunnable(this, (byte) 11));
                    return;
                }
            // Unless play is being auto-finished, shows the accepted claim. The prompt reads
            // WILL_TAKE_THE_REST when auto-claim is on and the claim covers every remaining trick:
            // 5 remaining and 5 claimed. With 5 remaining and 3 claimed, or with auto-claim off,
            // it reads ACCEPTED. The claimer is unboxed, so the claim must name one.
            case 47:
                {
                    if (!isAutoFinishingPlay()) {
                        getGameState();
                        int remaining = getGameState().remainingTricks();
                        ClaimState claim = getGameState().claim;
                        Integer claimedTricks = claim.claimedTricks;
                        boolean claimsRest = claimedTricks != null && remaining == claimedTricks.intValue();
                        boolean willTakeRest = getPreferences().shouldAutoClaim() && claimsRest;
                        ClaimState claimState = getGameState().claim;
                        Integer claimer = claimState.claimer;
                        int claimerIndex = claimer;
                        String claimerName = getPreferences().getPlayerDirectionName(getGameOptions().playerCount, claimerIndex);
                        ClaimResultFragment.PromptType promptType = willTakeRest
                                ? ClaimResultFragment.PromptType.WILL_TAKE_THE_REST
                                : ClaimResultFragment.PromptType.ACCEPTED;
                        BaseFragment fragment = new ClaimResultFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ARG_PROMPT_TYPE", promptType);
                        bundle.putString("ARG_CLAIM_PLAYER_NAME", claimerName);
                        fragment.setArguments(bundle);
                        FragmentManager host = getChildFragmentManager();
                        FragmentTransaction transaction = host.beginTransaction();
                        transaction.replace(getPromptContainerId(), fragment, "ClaimResultFragment");
                        transaction.commitAllowingStateLoss();
                        postDelayedIfEnabled(new PlayRunnable(this, (byte) 12));
                        return;
                    }
                    advance();
                    return;
                }
            // A rejected claim the viewed seat did not vote on passes silently unless skipAutoPlay
            // is set. Otherwise the REJECTED result is shown, without a name.
            case 48:
                {
                    ClaimState claim = getGameState().claim;
                    if (claim.votes.get(getViewPlayerIndex()) == ClaimVote.notVoted && !skipAutoPlay) {
                        advance();
                        return;
                    }
                    ClaimResultFragment.PromptType promptType = ClaimResultFragment.PromptType.REJECTED;
                    BaseFragment fragment = new ClaimResultFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ARG_PROMPT_TYPE", promptType);
                    bundle.putString("ARG_CLAIM_PLAYER_NAME", null);
                    fragment.setArguments(bundle);
                    FragmentManager host = getChildFragmentManager();
                    FragmentTransaction transaction = host.beginTransaction();
                    transaction.replace(getPromptContainerId(), fragment, "ClaimResultFragment");
                    transaction.commitAllowingStateLoss();
                    postDelayedIfEnabled(new PlayRunnable(this, (byte) 14));
                    return;
                }
            // The stored count of recorded hands makes the hand-end logging run once per hand.
            // Stored "2" with 3 round scores logs and stores "3"; a second call for the same state
            // sees 3 < 3 as false and skips. Afterwards the hand-over screen shows unless its
            // preference is off and skipAutoPlay is false.
            case 68:
                {
                    List roundScores = getGameState().roundScores();
                    int size = roundScores.size();
                    String recorded = getPreferences().preferences.getString("playServicesHandResultNumHandsRecorded", "0");
                    if (Integer.parseInt(recorded) < size) {
                        SharedPreferences.Editor editor = getPreferences().preferences.edit();
                        editor.putString("playServicesHandResultNumHandsRecorded", String.valueOf(size));
                        editor.apply();
                        List latestScores = getGameState().roundScores();
                        RoundScore lastRound = (RoundScore) latestScores.get(latestScores.size() - 1);
                        // The logged value is the first score minus the second when the round has
                        // two scores: [120, 80] gives 40. Otherwise it is the user's seat's own
                        // score.
                        int value = lastRound.getScores().size() == 2
                                ? ((Number) lastRound.getScores().get(0)).intValue()
                                        - ((Number) lastRound.getScores().get(1)).intValue()
                                : ((Number) lastRound.getScores().get(getMyPlayerIndex())).intValue();
                        String levelName = getGameOptions().playerTypes;
                        int playerCount = getGameOptions().playerCount;
                        String removeAds = Globals.getPurchases().getRemoveAdsState();
                        Bundle bundle = new Bundle();
                        bundle.putString("level_name", levelName);
                        bundle.putInt("value", value);
                        bundle.putInt("player_count", playerCount);
                        bundle.putString("has_remove_ads", removeAds);
                        Analytics.logBundleEvent(bundle, "hand_end");
                        // An IOException from the daily tracker is logged and does not stop the
                        // hand-end flow.
                        try {
                            ((ActivityDayTracker) Analytics.dailyTracker.getValue())
                                    .recordDay(LocalDate.now(ZoneOffset.UTC).toEpochDay(), removeAds);
                        } catch (IOException e) {
                            ErrorLog.log(e);
                        }
                        recordProgress();
                        // Only a user at index 2 saves the hand result. A full database raised
                        // while launching is logged, not rethrown.
                        if (getMyPlayerIndex() == 2) {
                            try {
                                saveHandResult();
                            } catch (SQLiteFullException e) {
                                ErrorLog.log(e);
                            }
                        }
                    }
                    // Skipping the hand-over screen advances at once; otherwise the screen waits
                    // for the user.
                    if (!getPreferences().preferences.getBoolean("showHandOver", true) && !skipAutoPlay) {
                        advance();
                        break;
                    }
                    showHandOver();
                    postDelayedIfEnabled(new PlayRunnable(this, (byte) 5));
                    break;
                }
            // A boolean stored as a string keeps the game-end logging to once per game, and the
            // game-start branch resets it. The option bundles are logged as options, options_1,
            // options_2 and so on, and empty ones are skipped. gameRunning goes false before the
            // game-over screen, so the next onPause clears the save.
            case 72:
                {
                    if (!Boolean.parseBoolean(
                            getPreferences().preferences.getString("playServicesGameOverResultRecorded", "false"))) {
                        SharedPreferences.Editor editor = getPreferences().preferences.edit();
                        editor.putString("playServicesGameOverResultRecorded", String.valueOf(true));
                        editor.apply();
                        String content = getGameOptions().gameType.toString();
                        AnalyticsBundles optionBundles = new AnalyticsBundles((byte) 2);
                        fillAnalyticsOptions(optionBundles);
                        Bundle[] bundles = optionBundles.bundles;
                        int length = bundles.length;
                        for (int index = 0; index < length; index++) {
                            Bundle optionBundle = bundles[index];
                            if (!optionBundle.isEmpty()) {
                                String eventName = index == 0 ? "options" : "options_" + index;
                                Analytics.logBundleEvent(optionBundle, eventName);
                            }
                        }
                        Scores scores = getGameState().scores;
                        List totals;
                        if (scores == null) {
                            totals = null;
                        } else {
                            totals = scores.totals;
                        }
                        // Partnerships are the even and the odd seats: a user at seat 1 with
                        // totals [300, 500] logs 500 - 300 = 200. When there are not exactly two
                        // totals, the user's own total is logged.
                        int myTeam = getMyPlayerIndex() % 2;
                        int otherTeam = (getMyPlayerIndex() + 1) % 2;
                        int value = totals.size() == 2
                                ? ((Number) totals.get(myTeam)).intValue() - ((Number) totals.get(otherTeam)).intValue()
                                : ((Number) totals.get(getMyPlayerIndex())).intValue();
                        String levelName = getGameOptions().playerTypes;
                        int playerCount = getGameOptions().playerCount;
                        Bundle bundle = new Bundle();
                        bundle.putString("content", content);
                        bundle.putString("level_name", levelName);
                        bundle.putInt("value", value);
                        bundle.putInt("player_count", playerCount);
                        Analytics.logBundleEvent(bundle, "game_end");
                        // As with hand results, the game record is saved off the main thread only
                        // for a user at index 2.
                        if (getMyPlayerIndex() == 2) {
                            try {
                                LifecycleCoroutineScopeImpl scope = ArrayValidator.getLifecycleScope(this);
                                CoroutineLauncher.launch(scope, CoroutineDispatchers.io, null,
                                        new SaveGameTask(this, null, (byte) 6), 2);
                            } catch (SQLiteFullException e) {
                                ErrorLog.log(e);
                            }
                        }
                        recordProgress();
                    }
                    gameRunning = false;
                    showGameOver();
                    postDelayedIfEnabled(new PlayRunnable(this, (byte) 13));
                    break;
                }
            // If the viewed seat has not voted, the claim is accepted automatically when
            // shouldAutoAcceptClaim allows it and skipAutoPlay is off; otherwise the claim prompt
            // opens with the claimer's name. A seat that has already voted advances.
            case 46:
                {
                    int player = getViewPlayerIndex();
                    ClaimState claim = getGameState().claim;
                    if (claim.votes.get(player) == ClaimVote.notVoted) {
                        if (shouldAutoAcceptClaim() && !skipAutoPlay) {
                            playMove(new PlayMove(player, getGameState().phase, MoveType.CLAIM_ACCEPT));
                            return;
                        }
                        ClaimState claimState = getGameState().claim;
                        Integer claimer = claimState.claimer;
                        int claimerIndex = claimer;
                        String claimerName = getPreferences().getPlayerDirectionName(getGameOptions().playerCount, claimerIndex);
                        BaseFragment fragment = new ClaimPromptDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ARG_NAME", claimerName);
                        fragment.setArguments(bundle);
                        FragmentManager host = getChildFragmentManager();
                        FragmentTransaction transaction = host.beginTransaction();
                        transaction.replace(getPromptContainerId(), fragment, "ClaimPromptDialogFragment");
                        transaction.commitAllowingStateLoss();
                        postDelayedIfEnabled(new PlayRunnable(this, (byte) 9));
                        return;
                    }
                    advance();
                    return;
                }
            // The number of cards this seat must pass sets both the minimum and the maximum of the
            // selection: 3 means exactly three cards. A seat with nothing to pass sends an empty
            // PassMove at once.
            case 30:
                {
                    int player = getViewPlayerIndex();
                    PassState passState = getGameState().passState;
                    int size = ((List) passState.cardsPerPlayer.get(player)).size();
                    if (size == 0) {
                        playMove(new PassMove(player, getGameState().phase, empty));
                        return;
                    }
                    SeatCards hands = getGameState().cardTracker.remainingHands;
                    promptCardSelection(this, hands.get(player).toList(),
                            com.briteren.android.bridge.R.string.pass_dialog_line1,
                            com.briteren.android.bridge.R.string.pass_dialog_line2,
                            com.briteren.android.bridge.R.string.pass_dialog_info_tap_to_pass, size, size,
                            new CardSet(), new PlayCallback(this, (byte) 4));
                    postDelayedIfEnabled(new PlayRunnable(this, (byte) 16));
                    return;
                }
            // Trick play is handled by playTurn.
            case 44:
                playTurn();
                return;
            // Logs the start of the deal with its seed and number, then animates the shuffle and
            // deal from the dealer's seat. The dealt cards, computed for the current hands-visible
            // setting, are passed twice: once as the cards to draw and once as the real cards.
            case 5:
                {
                    String dealContent = String.valueOf(getGameState().currentDeal);
                    String levelName = getGameOptions().playerTypes;
                    int playerCount = getGameOptions().playerCount;
                    Bundle bundle = new Bundle();
                    bundle.putString("level_name", levelName);
                    bundle.putString("content", dealContent);
                    bundle.putInt("player_count", playerCount);
                    Analytics.logBundleEvent(bundle, "hand_start");
                    long dealSeed = getGameState().dealSeed;
                    Integer dealNumber = getGameState().dealNumber;
                    String message = PreferenceWriter.concat(
                            new StringBuilder("deal end: ").append(dealSeed).append(":").append(dealNumber), " ",
                            dealContent);
                    FirebaseCrashlytics.getInstance().log("PlayFragment: ".concat(message));
                    getGameOptions();
                    ArrayList cards = getGameState().dealtCards(areHandsVisible());
                    BaseCardTableLayout table = getTableLayout();
                    Integer dealer = getGameState().dealer;
                    int dealerIndex = dealer;
                    PlayRunnable onDealt = new PlayRunnable(this, (byte) 15);
                    BaseCardTableLayout.animateShuffle(table, dealerIndex, table.getHandLayoutsPlayerIndexOrdered(), cards,
                            cards, onDealt);
                    return;
                }
            // Both recording markers are reset, so this game's hands and its end are logged
            // afresh; a hand count left at "13", for example, goes back to "0". Then the start is
            // logged and the runner advances.
            case 2:
                {
                    SharedPreferences.Editor handsEditor = getPreferences().preferences.edit();
                    handsEditor.putString("playServicesHandResultNumHandsRecorded", String.valueOf(0));
                    handsEditor.apply();
                    SharedPreferences.Editor gameOverEditor = getPreferences().preferences.edit();
                    gameOverEditor.putString("playServicesGameOverResultRecorded", String.valueOf(false));
                    gameOverEditor.apply();
                    String levelName = getGameOptions().playerTypes;
                    int playerCount = getGameOptions().playerCount;
                    Bundle bundle = new Bundle();
                    bundle.putString("content", gameType);
                    bundle.putString("level_name", levelName);
                    bundle.putInt("player_count", playerCount);
                    Analytics.logBundleEvent(bundle, "game_start");
                    advance();
                    return;
                }
            // The kitty moves between it and the current player's hand, or the declarer's hand
            // when no player is current. The cards show as backs unless the hands are visible or
            // that player is the user.
            case 23:
                {
                    int player;
                    if (getGameState().currentPlayer == null) {
                        Contract contract = getGameState().contract;
                        player = contract.declarerIndex;
                    } else {
                        Integer current = getGameState().currentPlayer;
                        player = current;
                    }
                    TrickCards dealtHands = getGameState().currentDeal;
                    ArrayList kittyCards = dealtHands.kittyCards.toList();
                    boolean showBacks = !(areHandsVisible() || player == getMyPlayerIndex());
                    HandLayout layout = getTableLayout().getHandLayout(player);
                    PlayRunnable onDone = new PlayRunnable(this, (byte) 10);
                    BaseCardTableLayout table = getTableLayout();
                    HandLayout kittyHandLayout = table.getKittyHandLayout();
                    table.playSound(SoundEffect.PASS_CARDS_SOUND);
                    ArrayList shownCards;
                    if (showBacks) {
                        shownCards = CardBacks.cardBacks(kittyCards.size());
                    } else {
                        shownCards = kittyCards;
                    }
                    table.animateCardTransfer(layout, kittyHandLayout, shownCards, kittyCards,
                            table.getAppPreferences().getGameSpeed(500, 200), onDone, false);
                    return;
                }
            // Moves the kitty's cards to the off-screen score hand, first giving that hand the
            // kitty's sort type so both sort alike. Card backs are used when the hands are hidden.
            case 27:
                {
                    PlayRunnable onDone = new PlayRunnable(this, (byte) 2);
                    BaseCardTableLayout table = getTableLayout();
                    boolean handsVisible = areHandsVisible();
                    HandLayout kittyHandLayout = table.getKittyHandLayout();
                    List<Card> cards = kittyHandLayout.getCards();
                    HandLayout scoreHand = (HandLayout) table.findViewById(
                            com.briteren.android.bridge.R.id.offscreen_score_hand);
                    scoreHand.setHandSortType(kittyHandLayout.getHandSortType());
                    List shownCards;
                    if (!handsVisible) {
                        shownCards = CardBacks.cardBacks(cards.size());
                    } else {
                        shownCards = cards;
                    }
                    table.playSound(SoundEffect.PASS_CARDS_SOUND);
                    CompletionRunnable completion = new CompletionRunnable(scoreHand, onDone, (byte) 7);
                    table.animateCardTransfer(scoreHand, kittyHandLayout, shownCards, cards,
                            table.getAppPreferences().getGameSpeed(500, 200), completion,
                            kittyHandLayout.getPreservesCardOrder$cards());
                    return;
                }
            // Animates the pass render steps, starting from step 0.
            case 31:
                {
                    PlayRunnable onDone = new PlayRunnable(this, (byte) 6);
                    BaseCardTableLayout table = getTableLayout();
                    BaseCardTableLayout.animatePassStep(0, onDone, table, table.renderSteps);
                    return;
                }
            // Decides how long a finished trick stays. When play is auto-finishing with
            // TAP_TO_DISMISS_TRICK, the delay is null. Otherwise the clear-trick speed type gives
            // the game speed, an override mapped through AppPreferences.interpolate with the
            // points 200, 800 and 2400 ms, or null for UNTIL_TRICK_TAPPED. A null delay waits for
            // a tap; a number posts trickClearRunnable after that many milliseconds. The tap
            // listener is installed in both cases.
            case 45:
                {
                    Long delay;
                    resolveDelay: {
                        if (isAutoFinishingPlay()) {
                            AppPreferences autoFinishPreferences = getPreferences();
                            Enum autoFinishPlayType = AppPreferences.autoFinishPlayType;
                            SharedPreferences prefs = autoFinishPreferences.preferences;
                            String defaultValue = autoFinishPlayType.toString();
                            try {
                                if (prefs.getAll().containsKey("autoFinishPlayType")) {
                                    String string = prefs.getString("autoFinishPlayType", null);
                                    autoFinishPlayType = AutoFinishType.valueOf(string);
                                } else {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString("autoFinishPlayType", defaultValue);
                                    editor.apply();
                                }
                            } catch (Exception e) {
                                CommonHelpers.putStringPref(prefs, "autoFinishPlayType", defaultValue);
                            }
                            if (autoFinishPlayType == AutoFinishType.TAP_TO_DISMISS_TRICK) {
                                delay = null;
                                // Leaves the labelled block, so the speed settings below are
                                // skipped.
                                break resolveDelay;
                            }
                        }
                        AppPreferences preferences = getPreferences();
                        SpeedOverrideMode delayType = preferences.getClearTrickSpeedType();
                        switch (delayType) {
                            case DEFAULT_GAME_SPEED:
                                delay = (long) preferences.getGameSpeed(800, 200);
                                break;
                            case CLEAR_TRICK_OVERRIDE_SPEED:
                                delay = (long) AppPreferences.interpolate(
                                        preferences.getNormalizedSetting(0.49, 1, 100, "clearTrickOverrideSpeedValue"), 200L,
                                        800L, 2400L);
                                break;
                            case UNTIL_TRICK_TAPPED:
                                delay = null;
                                break;
                            default:
                                Failures.noWhenBranch();
                                return;
                        }
                    }
                    trickAdvance = delay == null ? TrickAdvance.TAP_ONLY : TrickAdvance.TIMED;
                    getTableLayout().setTrickOnClickListener(new ClickListener(this, (byte) 20));
                    if (delay != null) {
                        getTableLayout().postDelayed(trickClearRunnable, delay);
                        return;
                    }
                    break;
                }
            // Returns playMode to HUMAN_TO_PLAY before advancing.
            case 60:
                playMode = PlayMode.HUMAN_TO_PLAY;
                advance();
                return;
            // Logs the remaining hands at the start of play. WATCH_AI_PLAY becomes
            // AUTO_FINISH_PLAY, so a watched game keeps playing itself; any other mode becomes
            // HUMAN_TO_PLAY.
            case 42:
                {
                    String playContent = String.valueOf(getGameState().cardTracker.remainingHands);
                    Analytics.logParamEvent("play_start", "content", playContent);
                    String message = "play start: ".concat(playContent);
                    FirebaseCrashlytics.getInstance().log("PlayFragment: ".concat(message));
                    playMode = playMode == PlayMode.WATCH_AI_PLAY ? PlayMode.AUTO_FINISH_PLAY : PlayMode.HUMAN_TO_PLAY;
                    // The seating may have swapped for play (partner declares, played from North):
                    // the hands are drawn again in their new seats.
                    getTableLayout().setHands(getGameState().handsFor(getTableLayout().isAnimationEnabled()));
                    advance();
                    return;
                }
            // Between hands an interstitial ad may be shown; in repeat-play-forever mode the
            // runner advances instead. Every path that skips the ad logs a reason and runs the
            // continuation at once, except a finishing activity, which breaks off with no
            // continuation. A shown ad gets the continuation as its onDismissed, so the game
            // resumes when the ad closes.
            case 69:
                {
                    if (getPreferences().shouldRepeatPlayForever()) {
                        advance();
                        break;
                    }
                    HostActivity hostActivity = getHostActivity();
                    PlayActivityBase activity = (PlayActivityBase) hostActivity;
                    PlayRunnable onAdDone = new PlayRunnable(this, (byte) 7);
                    if (activity.interstitialAdManager != null) {
                        if (activity.isDestroyedOrFinishing()) {
                            Analytics.logParamEvent("ad_interstitial_skipped", "ad_skip_reason", "activity_inactive");
                            FirebaseCrashlytics.getInstance().log("PlayActivity: attempt to show ad when finishing");
                            break;
                        }
                        InterstitialAdManager adManager = activity.interstitialAdManager;
                        CompletionRunnable onDismissed = new CompletionRunnable(activity, onAdDone, (byte) 1);
                        // The manager holds the activity only through a WeakReference, so it does
                        // not keep a finished activity alive.
                        adManager.activityRef = new WeakReference<>(activity);
                        boolean canShow = InterstitialAdManager.canShowAds();
                        long firstInstallTime = 0L;
                        // Without consent or entitlement to show ads, any loaded ad and its load
                        // time are discarded.
                        if (!canShow) {
                            adManager.ad = null;
                            adManager.loadTime = 0L;
                            Analytics.logParamEvent("ad_interstitial_skipped", "ad_skip_reason",
                                    "consent_or_entitlement");
                            onDismissed.run();
                            break;
                        }
                        if (!adManager.initialized) {
                            Analytics.logParamEvent("ad_interstitial_skipped", "ad_skip_reason", "not_initialized");
                            onDismissed.run();
                            break;
                        }
                        InterstitialAdHolder ad = adManager.ad;
                        if (ad != null && adManager.isAdFresh()) {
                            // A fresh ad still waits out the cooldown, measured on the
                            // elapsedRealtime clock.
                            if (SystemClock.elapsedRealtime() <= adManager.cooldownUntil) {
                                Analytics.logParamEvent("ad_interstitial_skipped", "ad_skip_reason", "cooldown");
                                onDismissed.run();
                                break;
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            Context context = Globals.getAppContext();
                            PackageManager packageManager = context.getPackageManager();
                            try {
                                // If the package lookup fails, firstInstallTime stays 0 and the
                                // grace check below always passes. With the lookup, an install 5
                                // minutes ago (300000 ms) is inside the 420000 ms window, so the
                                // ad is skipped; at 8 minutes it is shown.
                                firstInstallTime = packageManager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                            } catch (PackageManager.NameNotFoundException e) {
                            }
                            // No interstitials during the first minutes after installation.
                            if (currentTimeMillis > firstInstallTime + 420000L) {
                                adManager.onDismissed = onDismissed;
                                Analytics.logSimpleEvent("ad_interstitial_opened");
                                AdFullScreenCallback callback = new AdFullScreenCallback(adManager);
                                try {
                                    AdBridge adInterface = ad.adInterface;
                                    if (adInterface != null) {
                                        // The full-screen callback is attached before show. A
                                        // RemoteException from the ad interface is logged, and the
                                        // ad is still shown.
                                        adInterface.setFullScreenCallback(new AdCallbackWrapper(callback));
                                    }
                                } catch (RemoteException e) {
                                    AdsLogger.error("#007 Could not call remote method.", e);
                                }
                                ad.show(activity);
                                break;
                            }
                            Analytics.logParamEvent("ad_interstitial_skipped", "ad_skip_reason", "install_grace_period");
                            onDismissed.run();
                            break;
                        }
                        // A missing or stale ad starts a new load for later, and this hand goes on
                        // without an ad.
                        Analytics.logParamEvent("ad_interstitial_skipped", "ad_skip_reason",
                                ad == null ? "ad_not_ready" : "ad_expired");
                        adManager.loadAd();
                        onDismissed.run();
                        break;
                    }
                    // With no ad manager, the logged reason is checked in this order: ads
                    // disabled, remove-ads owned, consent neither obtained nor not required, and
                    // otherwise no_ad_helper.
                    String skipReason;
                    if (!activity.adsEnabled) {
                        skipReason = "ads_disabled";
                    } else {
                        if (Globals.hasRemoveAds()) {
                            skipReason = "remove_ads";
                        } else {
                            AppPreferences preferences = Globals.getAppPreferences();
                            skipReason = preferences.getAdConsentType() != AdConsentType.OBTAINED
                                    && preferences.getAdConsentType() != AdConsentType.NOT_REQUIRED
                                    ? "consent_unavailable" : "no_ad_helper";
                        }
                    }
                    Analytics.logParamEvent("ad_interstitial_skipped", "ad_skip_reason", skipReason);
                    onAdDone.run();
                    break;
                }
            // Any phase ordinal not listed above is reported as unsupported.
            default:
                Failures.unsupportedState();
                return;
        }
    }

    /**
     * Called after a hand's or the game's results have been logged.
     */
    public abstract void recordProgress();

    /**
     * Redraws from the current state without clearing prompts, unlike redrawTable. The menu uses
     * it while a prompt, or a trick waiting for a tap, must stay.
     */
    public final void refreshTable() {
        getTableLayout().setRenderContext(createRenderContext(this));
        getTableLayout().refreshCardCounter();
        getTableLayout().refreshAll();
    }

    /**
     * Shows the bid box and, in repeat-play-forever mode, posts the next step.
     */
    public void showBidDone() {
        showBidBox();
        postDelayedIfEnabled(new PlayRunnable(this, (byte) 8));
    }

    /**
     * The container above the south hand is cleared except in a BiddingPlayFragment during a bid
     * or just after bidding, where its fragment stays. By precedence the test is: not that class,
     * or both phase comparisons differ.
     */
    public final void clearPromptsForState() {
        removeInfoFragments(!(this instanceof BiddingPlayFragment)
                || getGameState().phase != GamePhase.bidBid && getGameState().phase != GamePhase.bidBidDone);
    }

    /**
     * Submits a choice only while the runner waits. The current player's selection is cleared and
     * redrawn, table animations and callbacks are cancelled, any trick wait is ended, and playMode
     * returns to HUMAN_TO_PLAY before the ChoiceMove goes through playMove.
     */
    public final void submitChoice(StateChangeType choice) {
        if (gameRunnerBusy) {
            Integer current = getGameState().currentPlayer;
            if (current != null) {
                HandLayout layout = getTableLayout().getHandLayout(current);
                layout.setSelectedCards(EmptyList.INSTANCE);
                layout.refreshCardStates(false);
            }
            BaseCardTableLayout table = getTableLayout();
            table.pendingCallbacks.clear();
            Function0 onClear = table.cancelAnimations;
            if (onClear != null) {
                onClear.invoke();
            }
            table.cancelAnimations = null;
            clearTrickAdvance();
            playMode = PlayMode.HUMAN_TO_PLAY;
            savedRequestId = ((PlayActivityBase) requireActivity()).getElapsedMillis();
            playMove(new ChoiceMove(getViewPlayerIndex(), getGameState().phase, choice));
        }
    }

    /**
     * Removes the fragment in each info and prompt container, each in its own transaction, and the
     * one above the south hand only when asked. cardSelection is cleared, so applyHint no longer
     * sends cards to a prompt that was removed.
     */
    public void removeInfoFragments(boolean includeAboveSouthHand) {
        FragmentManager host = getChildFragmentManager();
        Fragment infoFragment = host.findFragmentById(
                com.briteren.android.bridge.R.id.full_layout_info_fragment_container);
        if (infoFragment != null) {
            FragmentTransaction transaction = host.beginTransaction();
            transaction.remove(infoFragment);
            transaction.commitAllowingStateLoss();
        }
        Fragment betweenHandsFragment = host.findFragmentById(
                com.briteren.android.bridge.R.id.between_hands_fragment_container);
        if (betweenHandsFragment != null) {
            FragmentTransaction transaction = host.beginTransaction();
            transaction.remove(betweenHandsFragment);
            transaction.commitAllowingStateLoss();
        }
        Fragment centeredFragment = getChildFragmentManager().findFragmentById(
                com.briteren.android.bridge.R.id.centered_fragment_container);
        if (centeredFragment != null) {
            FragmentTransaction transaction = host.beginTransaction();
            transaction.remove(centeredFragment);
            transaction.commitAllowingStateLoss();
        }
        Fragment kittyFragment = getChildFragmentManager().findFragmentById(
                com.briteren.android.bridge.R.id.between_kitty_and_hands_fragment_container);
        if (kittyFragment != null) {
            FragmentTransaction transaction = host.beginTransaction();
            transaction.remove(kittyFragment);
            transaction.commitAllowingStateLoss();
        }
        Fragment southNorthFragment = getChildFragmentManager().findFragmentById(
                com.briteren.android.bridge.R.id.between_south_and_north_hand_fragment_container);
        if (southNorthFragment != null) {
            FragmentTransaction transaction = host.beginTransaction();
            transaction.remove(southNorthFragment);
            transaction.commitAllowingStateLoss();
        }
        if (includeAboveSouthHand) {
            Fragment aboveSouthFragment = getChildFragmentManager().findFragmentById(
                    com.briteren.android.bridge.R.id.above_south_hand_fragment_container);
            if (aboveSouthFragment != null) {
                FragmentManager currentHost = getChildFragmentManager();
                FragmentTransaction transaction = currentHost.beginTransaction();
                transaction.remove(aboveSouthFragment);
                transaction.commitAllowingStateLoss();
            }
        }
        cardSelection = null;
    }

    /**
     * Handles the viewed seat's trick turn. Auto-finishing asks for a hint and lets its callback
     * play the card. Otherwise an automatic claim is tried first, and then the auto-play setting
     * decides between playing for the user and prompting. When another seat is current, the user's
     * seat advances.
     */
    public final void playTurn() {
        Integer current = getGameState().currentPlayer;
        int viewPlayer = getViewPlayerIndex();
        if (current != null && current.intValue() == viewPlayer) {
            if (isAutoFinishingPlay()) {
                requestHint(new PlayCallback(this, (byte) 7));
                return;
            }
            boolean autoClaim = getPreferences().shouldAutoClaim();
            Trick trick = getGameState().currentTrick();
            boolean trickEmpty = trick.cards.isEmpty();
            int remaining = getGameState().remainingTricks();
            boolean shouldAutoPlay = false;
            // The claim check needs the auto-claim preference, at least two tricks left and no
            // skipAutoPlay. The query sends the seat's hand as dealt, not its remaining cards,
            // plus the contract, the seat, t or f for an empty trick, and the played cards. The
            // reply is parsed as a trick count: 4 claims four tricks, and a negative reply means
            // no claim. A non-numeric reply throws NumberFormatException.
            if (autoClaim && remaining >= 2 && !skipAutoPlay) {
                AiSession session = getGameInterface().getAiSession(getGameOptions());
                Integer currentPlayer = getGameState().currentPlayer;
                int player = currentPlayer;
                TrickCards dealtHands = getGameState().currentDeal;
                CardSet hand = dealtHands.hands.get(player);
                CardSet played = getGameState().playedCards();
                Contract contract = getGameState().contract;
                String trickEmptyFlag = trickEmpty ? "t" : "f";
                String query = "hc|" + hand + ";" + contract + ";" + player + ";" + trickEmptyFlag + ";" + played;
                int claimTricks = Integer.parseInt(((BridgeCppWrapper) session.engine).query(query));
                if (claimTricks >= 0) {
                    playMove(new PlayMove(player, getGameState().phase, MoveType.CLAIM, claimTricks));
                    return;
                }
            }
            Integer currentPlayer = getGameState().currentPlayer;
            int player = currentPlayer;
            CardSet playable = getGameState().playableCards;
            AppPreferences preferences = getPreferences();
            AutoPlayType autoPlayChoice = AppPreferences.autoPlayChoice;
            SharedPreferences prefs = preferences.preferences;
            String defaultValue = autoPlayChoice.toString();
            try {
                if (prefs.getAll().containsKey("autoPlayChoice")) {
                    String string = prefs.getString("autoPlayChoice", null);
                    autoPlayChoice = AutoPlayType.valueOf(string);
                } else {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("autoPlayChoice", defaultValue);
                    editor.apply();
                }
            } catch (Exception e) {
                CommonHelpers.putStringPref(prefs, "autoPlayChoice", defaultValue);
            }
            // AUTO_PLAY_SINGLE_CARD needs exactly one playable card, and
            // AUTO_PLAY_LAST_CARD_OF_HAND needs exactly one card left in hand. The equivalent case
            // needs every playable card to be in one suit and the engine to reply t: two playable
            // spades ask the engine, while a spade and a heart count as two suits and are not
            // played automatically.
            switch (autoPlayChoice) {
                case AUTO_PLAY_DISABLED:
                    break;
                case AUTO_PLAY_SINGLE_CARD:
                    shouldAutoPlay = playable.size == 1;
                    break;
                case AUTO_PLAY_LAST_CARD_OF_HAND:
                    {
                        SeatCards hands = getGameState().cardTracker.remainingHands;
                        shouldAutoPlay = hands.get(player).size == 1;
                        break;
                    }
                case WHEN_ONLY_PLAY_OR_EQUIVALENT:
                    {
                        int suitCount = 0;
                        for (Iterator iterator = Suit.SUITS_WITH_JOKERS.iterator(); iterator.hasNext();) {
                            Suit suit = (Suit) iterator.next();
                            if (!playable.cardsOfSuit(suit).isEmpty()) {
                                suitCount++;
                            }
                        }
                        if (suitCount == 1) {
                            // All playable cards are in one suit: ask the engine whether they are equivalent.
                            Card first = playable.first();
                            Suit suit = first.getSuit();
                            GameInterface gameInterface = getGameInterface();
                            GameState state = getGameState();
                            GameOptions options = state.options;
                            AiSession session = gameInterface.getAiSession(options);
                            CardSet played = state.playedCards();
                            Contract contract = state.contract;
                            String contractText = contract != null ? contract.toString() : "";
                            // The query joins the playable cards, their suit, the played cards and
                            // the contract text with colons; only t turns auto-play on.
                            String query = "hcise|" + playable + ":" + suit + ":" + played + ":" + contractText;
                            String result = ((BridgeCppWrapper) session.engine).query(query);
                            shouldAutoPlay = result.equals("t");
                        }
                        break;
                    }
                default:
                    Failures.noWhenBranch();
                    return;
            }
            // By precedence: prompt when (no auto-play and not repeat-forever) or skipAutoPlay.
            // Repeat-forever mode therefore plays every turn automatically unless skipAutoPlay is
            // set.
            if (!shouldAutoPlay && !getPreferences().shouldRepeatPlayForever() || skipAutoPlay) {
                promptCardPlay();
                return;
            }
            // AUTO_PLAY_CARD makes isHumanTurn false for trick play while the hint is computed and
            // played.
            playMode = PlayMode.AUTO_PLAY_CARD;
            requestHint(new PlayCallback(this, (byte) 8));
            return;
        }
        // Another seat is current, so the user's own seat advances.
        advanceSeat(getMyPlayerIndex());
    }

    /**
     * Fills the option bundles logged at game end with the game rules and the display settings.
     * Enum preferences are read with the same read-or-repair steps as getBiddingHintsType. It also
     * logs whether any player name was changed and the play-services sign-in state.
     */
    public void fillAnalyticsOptions(AnalyticsBundles bundles) {
        PlayActivityBase activity = (PlayActivityBase) getHostActivity();
        bundles.putString("game_type", getGameOptions().gameType.toString());
        bundles.putEnum("game_over_type", getGameOptions().config.gameOverChoice);
        // Only the limit that ends the game is logged: points to game over for NUMBER_OF_POINTS,
        // hands to game over otherwise.
        if (getGameOptions().config.gameOverChoice == GameOverChoice.NUMBER_OF_POINTS) {
            bundles.putString("points_to_game_over", String.valueOf(getGameOptions().pointsToGameOver));
        } else {
            bundles.putString("hands_to_game_over", String.valueOf(getGameOptions().handsToGameOver));
        }
        bundles.putString("animation_speed_value",
                String.valueOf(getPreferences().getNormalizedSetting(0.49, 1, 100, "gameSpeedValue")));
        SharedPreferences soundPrefs = getPreferences().preferences;
        boolean customNames = true;
        bundles.putString("sound_effects", String.valueOf(soundPrefs.getBoolean("soundEffects", true)));
        bundles.putEnum("hand_display_type", getPreferences().getHandDisplay());
        bundles.putEnum("select_card_method_type", getPreferences().getSelectCardMethod());
        AppPreferences orientationPreferences = getPreferences();
        Enum screenOrientation = AppPreferences.screenOrientation;
        SharedPreferences orientationPrefs = orientationPreferences.preferences;
        String orientationDefault = screenOrientation.toString();
        try {
            if (orientationPrefs.getAll().containsKey("screenOrientation")) {
                String string = orientationPrefs.getString("screenOrientation", null);
                screenOrientation = ScreenOrientationType.valueOf(string);
            } else {
                SharedPreferences.Editor editor = orientationPrefs.edit();
                editor.putString("screenOrientation", orientationDefault);
                editor.apply();
            }
        } catch (Exception e) {
            CommonHelpers.putStringPref(orientationPrefs, "screenOrientation", orientationDefault);
        }
        bundles.putEnum("screen_orientation_type", screenOrientation);
        bundles.putEnum("bidding_hints_type", getBiddingHintsType());
        bundles.putEnum("play_hints_type", getPlayHintsType());
        AppPreferences rankPreferences = getPreferences();
        Enum rankSortType = AppPreferences.rankSortType;
        SharedPreferences rankPrefs = rankPreferences.preferences;
        String rankDefault = rankSortType.toString();
        try {
            if (rankPrefs.getAll().containsKey("rankSortType")) {
                String string = rankPrefs.getString("rankSortType", null);
                rankSortType = RankSortType.valueOf(string);
            } else {
                SharedPreferences.Editor editor = rankPrefs.edit();
                editor.putString("rankSortType", rankDefault);
                editor.apply();
            }
        } catch (Exception e) {
            CommonHelpers.putStringPref(rankPrefs, "rankSortType", rankDefault);
        }
        bundles.putEnum("rank_sort_type", rankSortType);
        AppPreferences suitPreferences = getPreferences();
        Enum suitSortType = SuitSortType.DCHS;
        SharedPreferences suitPrefs = suitPreferences.preferences;
        String suitDefault = suitSortType.toString();
        try {
            if (suitPrefs.getAll().containsKey("suitSortType")) {
                String string = suitPrefs.getString("suitSortType", null);
                suitSortType = SuitSortType.valueOf(string);
            } else {
                SharedPreferences.Editor editor = suitPrefs.edit();
                editor.putString("suitSortType", suitDefault);
                editor.apply();
            }
        } catch (Exception e) {
            CommonHelpers.putStringPref(suitPrefs, "suitSortType", suitDefault);
        }
        bundles.putEnum("suit_sort_type", suitSortType);
        bundles.putEnum("trump_location_type", getPreferences().getTrumpLocationType());
        bundles.putString("hand_sorting_alternate_red_and_black_suits",
                String.valueOf(getPreferences().preferences.getBoolean("handSortingAlternateRedAndBlackSuits", false)));
        bundles.putString("computer_can_claim",
                String.valueOf(getPreferences().preferences.getBoolean("computerCanClaim", true)));
        AppPreferences highlightPreferences = getPreferences();
        Enum highlightPlayableCards = AppPreferences.highlightPlayableCards;
        SharedPreferences highlightPrefs = highlightPreferences.preferences;
        String highlightDefault = highlightPlayableCards.toString();
        try {
            if (highlightPrefs.getAll().containsKey("highlightPlayableCards")) {
                String string = highlightPrefs.getString("highlightPlayableCards", null);
                highlightPlayableCards = HighlightPlayableType.valueOf(string);
            } else {
                SharedPreferences.Editor editor = highlightPrefs.edit();
                editor.putString("highlightPlayableCards", highlightDefault);
                editor.apply();
            }
        } catch (Exception e) {
            CommonHelpers.putStringPref(highlightPrefs, "highlightPlayableCards", highlightDefault);
        }
        bundles.putEnum("highlight_playable_cards", highlightPlayableCards);
        bundles.putEnum("window_background_type", getPreferences().getCustomBackgroundType());
        bundles.putEnum("custom_background_type", getPreferences().getCustomBackgroundType());
        bundles.putEnum("deck_back_type", getPreferences().getDeckBackType());
        bundles.putEnum("deck_front_type", getPreferences().getDeckFrontType());
        bundles.putString("has_remove_ads", Globals.getPurchases().getRemoveAdsState());
        bundles.putEnum("ad_consent_type", getPreferences().getAdConsentType());
        bundles.putString("play_review_show_all_hands",
                String.valueOf(getPreferences().preferences.getBoolean("playReviewShowAllHands", true)));
        AppPreferences autoPlayPreferences = getPreferences();
        Enum autoPlayChoice = AppPreferences.autoPlayChoice;
        SharedPreferences autoPlayPrefs = autoPlayPreferences.preferences;
        String autoPlayDefault = autoPlayChoice.toString();
        try {
            if (autoPlayPrefs.getAll().containsKey("autoPlayChoice")) {
                String string = autoPlayPrefs.getString("autoPlayChoice", null);
                autoPlayChoice = AutoPlayType.valueOf(string);
            } else {
                SharedPreferences.Editor editor = autoPlayPrefs.edit();
                editor.putString("autoPlayChoice", autoPlayDefault);
                editor.apply();
            }
        } catch (Exception e) {
            CommonHelpers.putStringPref(autoPlayPrefs, "autoPlayChoice", autoPlayDefault);
        }
        bundles.putEnum("auto_play_type", autoPlayChoice);
        bundles.putString("show_hand_over", String.valueOf(getPreferences().preferences.getBoolean("showHandOver", true)));
        bundles.putString("automatically_claim_and_accept", String.valueOf(getPreferences().shouldAutoClaim()));
        bundles.putEnum("show_trick_delay_type", getPreferences().getClearTrickSpeedType());
        bundles.putString("confirm_bids", String.valueOf(getPreferences().preferences.getBoolean("confirmBids", false)));
        AppPreferences namePreferences = getPreferences();
        // Scans seats from 0 up to the maximum seat count and stops at the first seat whose name
        // differs from its default: a renamed seat 2 ends the loop there and logs custom names
        // true. Reaching the end with no difference logs false.
        IndexRange playerRange = RangeUtil.until(0, namePreferences.getMaximumPlayerSeats());
        checkNames: {
            if (!(playerRange instanceof Collection) || !((Collection) playerRange).isEmpty()) {
                Iterator iterator = playerRange.iterator();
                int index;
                do {
                    IndexRangeIterator it = (IndexRangeIterator) iterator;
                    if (!it.hasMore) {
                        break checkNames;
                    }
                    index = it.nextInt();
                } while (Checks.areEqual(namePreferences.getPlayerNameList().get(index),
                        namePreferences.getDefaultPlayerNames().get(index)));
                bundles.putString("custom_player_names", String.valueOf(customNames));
                // NOT_AVAILABLE without play services; AVAILABLE_CONNECTED with a sign-in client
                // and a signed-in value of true; otherwise AVAILABLE_NOT_CONNECTED.
                bundles.putString("play_services_state",
                        activity.isPlayServicesAvailable()
                                ? activity.gamesSignInClient != null && Boolean.TRUE.equals(activity.signedInState.getValue())
                                        ? "AVAILABLE_CONNECTED" : "AVAILABLE_NOT_CONNECTED"
                                : "NOT_AVAILABLE");
                return;
            }
        }
        customNames = false;
        bundles.putString("custom_player_names", String.valueOf(customNames));
        bundles.putString("play_services_state",
                activity.isPlayServicesAvailable()
                        ? activity.gamesSignInClient != null && Boolean.TRUE.equals(activity.signedInState.getValue())
                                ? "AVAILABLE_CONNECTED" : "AVAILABLE_NOT_CONNECTED"
                        : "NOT_AVAILABLE");
    }

    /**
     * Handles this screen's options items and returns true for each one it owns, including
     * auto-finish play in phases where it changes nothing. An id it does not handle returns false.
     */
    public boolean onMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == com.briteren.android.bridge.R.id.action_view_hands) {
            int wasChecked = item.isChecked() ? 1 : 0;
            // XOR with 1 flips 0 and 1, so checked is the new state. An unchecked item switches
            // the view to SHOW_ALL, and a checked one switches it back to DEFAULT.
            int checked = wasChecked ^ 1;
            item.setChecked(checked != 0);
            Bundle bundle = new Bundle();
            bundle.putString("content", "menu_view_hands");
            bundle.putInt("value", checked);
            Analytics.logBundleEvent(bundle, "menu");
            AppPreferences preferences = getPreferences();
            ViewHandsType viewHandsType = wasChecked == 0 ? ViewHandsType.SHOW_ALL : ViewHandsType.DEFAULT;
            SharedPreferences.Editor editor = preferences.preferences.edit();
            editor.putString("viewHandsType", viewHandsType.toString());
            editor.apply();
            requireActivity().invalidateOptionsMenu();
            // A full redraw clears prompts, so while a trick waits for a tap or a prompt is
            // showing, only a refresh is done.
            if (!isWaitingForTrickTap() && !isPromptShowing()) {
                redrawTable();
                return true;
            }
            refreshTable();
            return true;
        }
        int segmentStart = 0;
        if (itemId == com.briteren.android.bridge.R.id.action_play_all_hands) {
            boolean wasPlayingAllHands = getGameUiSettings().isPlayAllHands();
            int checked = !item.isChecked() ? 1 : 0;
            item.setChecked(checked != 0);
            Bundle bundle = new Bundle();
            bundle.putString("content", "menu_play_all_hands");
            bundle.putInt("value", checked);
            Analytics.logBundleEvent(bundle, "menu");
            SharedPreferences.Editor editor = getPreferences().preferences.edit();
            editor.putBoolean("playAllHands", checked != 0);
            editor.apply();
            requireActivity().invalidateOptionsMenu();
            // A trick waiting for a tap stays in place, and only a refresh is done.
            if (isWaitingForTrickTap()) {
                refreshTable();
                return true;
            }
            // Turning off play-all-hands while a computer seat's state is shown moves back to the
            // state where the viewer acts, and hands that seat's move to the computer.
            if (wasPlayingAllHands && !getGameRunner().isHumanSeat(getViewPlayerIndex(), getGameState())) {
                // Jump back to the last state where the human player has to act.
                gameRunnerBusy = false;
                // The state is looked up again from the game by its index and drawn for the user's
                // seat with prompts cleared. Then a new hint request starts for the viewed seat
                // with its automatic flag set true.
                int stateIndex = getGameRunner().indexOfState(getGameState());
                GameState state = ((Game) getGameRunner().game).getState(stateIndex);
                clearPromptsForState();
                BaseCardTableLayout table = getTableLayout();
                TableRenderContext renderContext = buildRenderContext(getMyPlayerIndex(), state);
                table.applyRenderContext(renderContext, new NoOpCallback((byte) 10));
                cancelHintCalculation();
                HintRequest request = new HintRequest((PlayActivityBase) requireActivity(), getGameUiSettings(),
                        new PlayCallback(this, (byte) 9));
                ViewState viewState = this.trickState;
                request.start(viewState.playerIndex, getGameState(), true, new PlayCallback(this, (byte) 10));
                hintRequest = request;
                return true;
            }
            if (isPromptShowing()) {
                refreshTable();
                return true;
            }
            redrawTable();
            return true;
        }
        // An active auto-finish is turned off. While a trick waits for a tap, only the mode is
        // set. During trick play the mode is set and playTurn runs at once, which asks for a hint.
        if (itemId == com.briteren.android.bridge.R.id.action_auto_finish_play) {
            Analytics.logParamEvent("menu", "content", "menu_auto_finish_play");
            if (isAutoFinishingPlay()) {
                playMode = PlayMode.HUMAN_TO_PLAY;
                return true;
            }
            if (isWaitingForTrickTap()) {
                playMode = PlayMode.AUTO_FINISH_PLAY;
                return true;
            }
            if (getGameState().phase == GamePhase.playPlayTrick) {
                playMode = PlayMode.AUTO_FINISH_PLAY;
                playTurn();
                return true;
            }
        } else {
            if (itemId == com.briteren.android.bridge.R.id.action_scores) {
                Analytics.logParamEvent("menu", "content", "menu_scores");
                showScores();
                return true;
            }
            if (itemId == com.briteren.android.bridge.R.id.action_show_bidding) {
                Analytics.logParamEvent("menu", "content", "menu_show_bidding");
                showBidHistory();
                return true;
            }
            if (itemId == com.briteren.android.bridge.R.id.action_last_trick) {
                Analytics.logParamEvent("menu", "content", "menu_last_trick");
                showLastTrick();
                return true;
            }
            if (itemId != com.briteren.android.bridge.R.id.action_play_log) {
                // The shared text holds the fourth dot-separated part of the package name and the
                // deal seed; a package a.b.c.d, for example, gives d. It goes out through a
                // chooser when some app handles a plain-text SEND.
                if (itemId == com.briteren.android.bridge.R.id.action_share_deal_sequence) {
                    Analytics.logParamEvent("menu", "content", "menu_share_deal_sequence");
                    long dealSeed = getGameState().dealSeed;
                    Object[] titleArgs = new Object[1];
                    Context context = requireContext();
                    titleArgs[0] = context.getString(com.briteren.android.bridge.R.string.app_name);
                    String subject = context.getString(
                            com.briteren.android.bridge.R.string.deal_sequence_share_mail_title_text, titleArgs);
                    String packageName = context.getApplicationContext().getPackageName();
                    Matcher matcher = Pattern.compile("\\.").matcher(packageName);
                    List packageParts;
                    if (!matcher.find()) {
                        packageParts = Globals.listOfOne(packageName.toString());
                    } else {
                        // Splits the package name at each dot match; the text after the last dot
                        // is added at the end.
                        ArrayList segments = new ArrayList<>(10);
                        do {
                            segmentStart = CommonHelpers.addMatchedPart(matcher, packageName, segmentStart, segments);
                        } while (matcher.find());
                        CommonHelpers.addRemainder(segmentStart, packageName, segments);
                        packageParts = segments;
                    }
                    Object[] bodyArgs = new Object[2];
                    bodyArgs[0] = String.format("https://www.cardtable.example/%s/deal/sequence?s=%s",
                            Arrays.copyOf(new Object[]{(String) packageParts.get(3), Long.valueOf(dealSeed)}, 2));
                    bodyArgs[1] = context.getString(com.briteren.android.bridge.R.string.app_name);
                    String body = context.getString(
                            com.briteren.android.bridge.R.string.deal_sequence_share_body_text, bodyArgs);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", body);
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.setType("text/plain");
                    // resolveActivity returns null when no installed app accepts the intent, and
                    // startActivity would then throw, so the error dialog is shown instead.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(Intent.createChooser(intent,
                                context.getResources()
                                        .getText(com.briteren.android.bridge.R.string.deal_sequence_share_chooser_title_text)));
                        return true;
                    }
                    new ErrorDialog(context, com.briteren.android.bridge.R.string.generic_error,
                            com.briteren.android.bridge.R.string.deal_sequence_share_failed, null).show();
                    return true;
                }
                return false;
            }
            Analytics.logParamEvent("menu", "content", "menu_play_log");
            ArrayList tricks = getGameState().tricks;
            // The play log opens only when the state has a trick list.
            if (tricks != null) {
                GameOptions options = getGameOptions();
                Contract contract = getGameState().contract;
                ArrayList playerNames = getPreferences().getPlayerNameList();
                BaseFragment fragment = new PlayLogDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_OPTIONS", options.toString());
                bundle.putSerializable("ARG_CONTRACT", contract);
                bundle.putSerializable("TRICKS_PARCELABLE", new ArrayList<>(tricks));
                bundle.putStringArrayList("PLAYER_NAMES_PARCELABLE", new ArrayList<>(playerNames));
                fragment.setArguments(bundle);
                FragmentManager host = getChildFragmentManager();
                FragmentTransaction transaction = host.beginTransaction();
                transaction.replace(com.briteren.android.bridge.R.id.full_layout_info_fragment_container, fragment,
                        "IndividualGameScoreFragment");
                transaction.commitAllowingStateLoss();
            }
        }
        return true;
    }

    /**
     * Clears the prompts for the current state, then draws it afresh through applyRenderContext.
     */
    public final void redrawTable() {
        clearPromptsForState();
        getTableLayout().applyRenderContext(createRenderContext(this), new PlayFunction(this, (byte) 1));
    }

    /**
     * Runs before the user picks a card. On the first trick (trickIndex 0 and one trick listed),
     * the tip keyed showSelectCardHelp is offered unless the activity is finishing. WHEN_DIFFERENT
     * and ALWAYS request a hint, whose callback continues; any other setting enables card play
     * directly, with no hint shown.
     */
    public final void promptCardPlay() {
        Integer trickIndex = getGameState().trickIndex;
        if (trickIndex != null && trickIndex.intValue() == 0) {
            ArrayList tricks = getGameState().tricks;
            if (tricks.size() == 1 && !isActivityFinishing()) {
                TipPrompts.showTip(requireActivity(), "showSelectCardHelp",
                        com.briteren.android.bridge.R.string.tip_prompt_select_card_help_title,
                        com.briteren.android.bridge.R.string.tip_prompt_select_card_help_message);
            }
        }
        if (getPlayHintsType() == PromptMode.WHEN_DIFFERENT) {
            requestHint(new PlayCallback(this, (byte) 2));
            return;
        }
        if (getPlayHintsType() == PromptMode.ALWAYS) {
            requestHint(new PlayCallback(this, (byte) 3));
            return;
        }
        enableCardPlay(false);
    }

    /**
     * The default allows every move; onResult plays a move only when this returns true.
     */
    public boolean isMoveAllowed(Move move) {
        return true;
    }

    /**
     * The card the human tapped in the hand of the seat to play: played as the game's move when
     * the screen allows it, as the card table's play callback does.
     */
    @Override
    public void onResult(CardSet cards) {
        // The first card of the set is played as the current player's move in the current phase.
        PlayMove move = new PlayMove(getGameState().currentPlayer, getGameState().phase, cards.first());
        if (isMoveAllowed(move)) {
            playMove(move);
        }
    }

    /**
     * Saves only once the game has started and the view is ready, and not after the game-over
     * branch has run.
     */
    public boolean shouldSaveGame() {
        return gameRunning && viewReady;
    }

    /**
     * Whether the screen may move the game on by itself: only while the game runner waits for the
     * screen's move, so a state is never advanced twice.
     */
    public final boolean isAutoAdvanceEnabled() {
        return gameRunnerBusy;
    }

    /**
     * Lets the current player pick from the playable cards. hintShown is passed to the callback.
     * The current player is unboxed, so one must be set.
     */
    public final void enableCardPlay(boolean hintShown) {
        Integer current = getGameState().currentPlayer;
        int player = current;
        CardSet playable = getGameState().playableCards;
        ArrayList cards = playable.toList();
        BaseCardTableLayout table = getTableLayout();
        CardPlayCallback callback = new CardPlayCallback(hintShown, this, player);
        table.enableCardSelection(player, cards, null, callback);
    }

    /**
     * The default lets onResume warn about changed rules; an override returning false turns the
     * warning off.
     */
    public boolean shouldWarnOnSettingsChange() {
        return true;
    }

    public void showBidHint() {
        Bid bid = ((BidChoiceMove) getHintMove()).getBid();
        Analytics.logParamEvent("menu", "content", "menu_bid_hint");
        bidHintRequested = true;
        throw new UnsupportedOperationException();
    }

    /**
     * Reuses the existing request when there is one and starts it for the viewed seat and the
     * current state, passing whether play is auto-finishing. The result reaches onHint through the
     * CardsCallback. hintPending stays false until applyHint runs.
     */
    public final void requestHint(Function1 onHint) {
        hintPending = false;
        HintRequest request = this.hintRequest;
        if (request == null) {
            request = new HintRequest((PlayActivityBase) requireActivity(), getGameUiSettings(),
                    new PlayCallback(this, (byte) 1));
            this.hintRequest = request;
        }
        request.start(getViewPlayerIndex(), getGameState(), isAutoFinishingPlay(), new CardsCallback(this, onHint, (byte) 6));
    }

    public void showBidBox() {
        throw new UnsupportedOperationException();
    }

    /**
     * Sets each menu item from the phase and review mode, skipping any item that is missing.
     * Auto-finish bidding shows only at the start of bidding or during a bid, and only when
     * supported. Auto-finish play shows only in the three trick phases. The play log shows in play
     * or at the end of a hand, and in review only at the end of a hand. Review mode hides replay,
     * skip hand, share, undo, hint and new game.
     */
    public void prepareMenu(Menu menu) {
        MenuItem playAllHandsItem = menu.findItem(com.briteren.android.bridge.R.id.action_play_all_hands);
        MenuItem showBiddingItem = menu.findItem(com.briteren.android.bridge.R.id.action_show_bidding);
        if (showBiddingItem != null) {
            if (isShowBiddingSupported()) {
                setVisibleForMainPhase(showBiddingItem, getGameState().phase, GamePhase.MainPhase.kitty,
                        GamePhase.MainPhase.play, GamePhase.MainPhase.endHand);
            } else {
                showBiddingItem.setVisible(false);
            }
        }
        MenuItem autoFinishBiddingItem = menu.findItem(com.briteren.android.bridge.R.id.action_auto_finish_bidding);
        if (autoFinishBiddingItem != null) {
            if (isAutoFinishBiddingSupported() && !getGameUiSettings().isReviewMode()) {
                GamePhase phase = getGameState().phase;
                GamePhase[] phases = {GamePhase.bidStart, GamePhase.bidBid};
                int i = 0;
                boolean visible;
                while (true) {
                    // The loop stops at 2, the length of phases; the play loop below stops at 3 in
                    // the same way.
                    if (i >= 2) {
                        visible = false;
                        break;
                    }
                    if (phases[i] == phase) {
                        visible = true;
                        break;
                    }
                    i++;
                }
                autoFinishBiddingItem.setVisible(visible);
            } else {
                autoFinishBiddingItem.setVisible(false);
            }
        }
        MenuItem autoFinishPlayItem = menu.findItem(com.briteren.android.bridge.R.id.action_auto_finish_play);
        if (autoFinishPlayItem != null) {
            if (!getGameUiSettings().isReviewMode()) {
                GamePhase phase = getGameState().phase;
                GamePhase[] phases = {GamePhase.playPlayTrick, GamePhase.playStartTrick, GamePhase.playEndTrick};
                int i = 0;
                boolean visible;
                while (true) {
                    if (i >= 3) {
                        visible = false;
                        break;
                    }
                    if (phases[i] == phase) {
                        visible = true;
                        break;
                    }
                    i++;
                }
                autoFinishPlayItem.setVisible(visible);
            } else {
                autoFinishPlayItem.setVisible(false);
            }
        }
        MenuItem playLogItem = menu.findItem(com.briteren.android.bridge.R.id.action_play_log);
        if (playLogItem != null) {
            if (!getGameUiSettings().isReviewMode()) {
                setVisibleForMainPhase(playLogItem, getGameState().phase, GamePhase.MainPhase.play,
                        GamePhase.MainPhase.endHand);
            } else {
                setVisibleForMainPhase(playLogItem, getGameState().phase, GamePhase.MainPhase.endHand);
            }
        }
        MenuItem lastTrickItem = menu.findItem(com.briteren.android.bridge.R.id.action_last_trick);
        GamePhase phase = getGameState().phase;
        GamePhase.MainPhase[] hiddenPhases = new GamePhase.MainPhase[1];
        GamePhase.MainPhase endGame = GamePhase.MainPhase.endGame;
        hiddenPhases[0] = endGame;
        // Last trick is hidden only in the end-game main phase; in other phases showLastTrick
        // decides what, if anything, to show.
        setVisibleUnlessMainPhase(lastTrickItem, phase, hiddenPhases);
        GamePhase currentPhase = getGameState().phase;
        GamePhase endGamePhase = GamePhase.endGame;
        boolean replayVisible = currentPhase != endGamePhase && !getGameUiSettings().isReviewMode();
        boolean skipHandVisible = getGameState().phase != endGamePhase && !getGameUiSettings().isReviewMode();
        MenuItem replayDealItem = menu.findItem(com.briteren.android.bridge.R.id.action_replay_deal);
        if (replayDealItem != null) {
            replayDealItem.setVisible(replayVisible);
        }
        MenuItem skipHandItem = menu.findItem(com.briteren.android.bridge.R.id.action_skip_hand);
        if (skipHandItem != null) {
            skipHandItem.setVisible(skipHandVisible);
        }
        MenuItem shareItem = menu.findItem(com.briteren.android.bridge.R.id.action_share_deal_sequence);
        if (shareItem != null) {
            shareItem.setVisible(!getGameUiSettings().isReviewMode());
        }
        MenuItem viewHandsItem = menu.findItem(com.briteren.android.bridge.R.id.action_view_hands);
        if (viewHandsItem != null) {
            GameUiSettings settings = getGameUiSettings();
            AppPreferences appPreferences = settings.settings;
            Enum viewHandsType = AppPreferences.viewHandsType;
            SharedPreferences prefs = appPreferences.preferences;
            String defaultValue = viewHandsType.toString();
            try {
                if (prefs.getAll().containsKey("viewHandsType")) {
                    String string = prefs.getString("viewHandsType", null);
                    viewHandsType = ViewHandsType.valueOf(string);
                } else {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("viewHandsType", defaultValue);
                    editor.apply();
                }
            } catch (Exception e) {
                CommonHelpers.putStringPref(prefs, "viewHandsType", defaultValue);
            }
            // Checked only for SHOW_ALL outside review mode.
            viewHandsItem.setChecked(viewHandsType == ViewHandsType.SHOW_ALL && !settings.isReviewMode());
        }
        if (playAllHandsItem != null) {
            playAllHandsItem.setChecked(getGameUiSettings().isPlayAllHands());
        }
        MenuItem undoItem = menu.findItem(com.briteren.android.bridge.R.id.action_undo);
        if (undoItem != null) {
            undoItem.setVisible(!getGameUiSettings().isReviewMode());
        }
        MenuItem hintItem = menu.findItem(com.briteren.android.bridge.R.id.action_hint);
        if (hintItem != null) {
            hintItem.setVisible(!getGameUiSettings().isReviewMode());
        }
        MenuItem viewHandsVisibilityItem = menu.findItem(com.briteren.android.bridge.R.id.action_view_hands);
        if (viewHandsVisibilityItem != null) {
            viewHandsVisibilityItem.setVisible(
                    !getGameUiSettings().isReviewMode() && getGameState().phase.getMain() != endGame);
        }
        if (playAllHandsItem != null) {
            playAllHandsItem.setVisible(
                    !getGameUiSettings().isReviewMode() && getGameState().phase.getMain() != endGame);
        }
        MenuItem newGameItem = menu.findItem(com.briteren.android.bridge.R.id.action_new_game);
        if (newGameItem != null) {
            newGameItem.setVisible(!getGameUiSettings().isReviewMode());
        }
    }

    public void showBidHistory() {
        throw new UnsupportedOperationException();
    }

    /**
     * Shows the winner line with no score line.
     */
    public void showGameOver() {
        showGameOverDialog(false, true);
    }

    /**
     * Builds the game-over fragment's arguments: a winner line, an optional score line, a display
     * time from the game speed, the cards the engine returns for the gd| query, whether to
     * animate, and whether only a continue button shows. showAnimation is true only when a winner
     * line is asked for and the user's seat won.
     */
    public final void showGameOverDialog(boolean showScoreLine, boolean showWinner) {
        Context context = requireContext();
        FragmentManager host = getChildFragmentManager();
        int duration = getPreferences().getGameSpeed(5000, 800);
        Scores scores = getGameState().scores;
        List totals;
        if (scores == null) {
            totals = null;
        } else {
            totals = scores.totals;
        }
        boolean showAnimation;
        if (showWinner) {
            GameState state = getGameState();
            int myPlayerIndex = getMyPlayerIndex();
            Scores stateScores = state.scores;
            if (stateScores.isWinner(myPlayerIndex)) {
                showAnimation = true;
            } else {
                showAnimation = false;
            }
        } else {
            showAnimation = false;
        }
        String winnerLine;
        if (showWinner) {
            Scores finalScores = getGameState().scores;
            int myPlayerIndex = getMyPlayerIndex();
            AppPreferences preferences = Globals.getAppPreferences();
            List teamTotals = finalScores.totals;
            // With partnerships, the opponents sit at (me + 1) % 4 and (me + 3) % 4, so seat 0 has
            // opponents 1 and 3. An opponent win without ours names both opponents, with the side
            // string chosen by seat parity (1 is odd, so east-west). Both sides winning, or
            // neither, gives the tie string. Our win alone picks the side by the user's parity.
            if (teamTotals.size() == 2) {
                int leftOpponent = (myPlayerIndex + 1) % 4;
                int rightOpponent = (myPlayerIndex + 3) % 4;
                boolean weWon = finalScores.isWinner(myPlayerIndex);
                if (finalScores.isWinner(leftOpponent)) {
                    if (!weWon) {
                        Object[] args = new Object[2];
                        String leftName = preferences.getPlayerName(DirectionCompanion.fromIndex(leftOpponent));
                        args[0] = preferences.getPlayerName(DirectionCompanion.fromIndex(rightOpponent));
                        args[1] = leftName;
                        // The winning side by its seats: the user may sit at any seat.
                        winnerLine = context.getString(leftOpponent % 2 == 0 ? com.briteren.android.bridge.R.string.game_over_dialog_north_south_win
                                : com.briteren.android.bridge.R.string.game_over_dialog_east_west_win, args);
                    } else {
                        winnerLine = context.getString(com.briteren.android.bridge.R.string.game_over_dialog_team_you_tie);
                    }
                } else if (weWon) {
                    winnerLine = context.getString(myPlayerIndex % 2 == 0 ? com.briteren.android.bridge.R.string.game_over_dialog_north_south_win
                            : com.briteren.android.bridge.R.string.game_over_dialog_east_west_win);
                } else {
                    winnerLine = context.getString(com.briteren.android.bridge.R.string.game_over_dialog_team_you_tie);
                }
            } else {
                // For individual scoring: the user among the winners gives the you-win string, one
                // other winner is named, several are joined by ListFormatter into one phrase, and
                // no winners gives the tie string.
                List winners = finalScores.winners;
                if (winners.contains(myPlayerIndex)) {
                    winnerLine = context.getResources()
                            .getString(com.briteren.android.bridge.R.string.game_over_dialog_individual_you_win);
                } else {
                    int size = winners.size();
                    if (size == 1) {
                        Object[] args = new Object[1];
                        int winnerIndex = ((Number) winners.get(0)).intValue();
                        String format = context.getResources()
                                .getString(com.briteren.android.bridge.R.string.game_over_dialog_individual_one_winner_format);
                        args[0] = preferences.getPlayerDirectionName(teamTotals.size(), winnerIndex);
                        winnerLine = String.format(format, Arrays.copyOf(args, 1));
                    } else if (size >= 2) {
                        String format = context.getResources()
                                .getString(com.briteren.android.bridge.R.string.game_over_dialog_individual_multiple_winners_format);
                        ArrayList winnerNames = new ArrayList<>(Iterables.collectionSizeOrDefault(winners, 10));
                        Iterator iterator = winners.iterator();
                        while (iterator.hasNext()) {
                            int winnerIndex = ((Number) iterator.next()).intValue();
                            winnerNames.add(preferences.getPlayerDirectionName(teamTotals.size(), winnerIndex));
                        }
                        winnerLine = String.format(format,
                                Arrays.copyOf(new Object[]{ListFormatter.getInstance().format(winnerNames)}, 1));
                    } else {
                        winnerLine = context.getResources()
                                .getString(com.briteren.android.bridge.R.string.game_over_dialog_team_you_tie);
                    }
                }
            }
        } else {
            winnerLine = "";
        }
        String scoreLine;
        // A score line is built only when asked for and only with two totals, the first total then
        // the second.
        if (showScoreLine) {
            if (totals.size() == 2) {
                String format = getString(com.briteren.android.bridge.R.string.game_over_dialog_score_line_format);
                scoreLine = String.format(format, Arrays.copyOf(new Object[]{totals.get(0), totals.get(1)}, 2));
            } else {
                scoreLine = null;
            }
        } else {
            scoreLine = null;
        }
        // Cards are converted with the ORIGINAL encoding, unlike the table's CONTRACT_ADJUSTED.
        CardPresentation cardStyle = AppFlags.INSTANCE.createCardPresentation(getGameOptions().config, null,
                CardEncoding.ORIGINAL);
        String declarationText = ((BridgeCppWrapper) getGameInterface().getAiSession(getGameOptions()).engine)
                .query("gd|");
        CardSet declarationCards = new CardSet(declarationText);
        ArrayList displayCards = new ArrayList<>(Iterables.collectionSizeOrDefault(declarationCards, 10));
        Iterator iterator = declarationCards.iterator();
        while (true) {
            Iterator cardIterator = iterator;
            if (!cardIterator.hasNext()) {
                break;
            }
            displayCards.add(cardStyle.toDisplayCard((Card) cardIterator.next(), false));
        }
        boolean continueButtonOnly = showContinueButtonOnly();
        // GameOverFragment2 is the game-over screen that reads these arguments (GameOverFragment is the matchpoint one).
        BaseFragment fragment = new GameOverFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_GAME_OVER_WINNER_LINE", winnerLine);
        bundle.putString("ARG_GAME_OVER_SCORE_LINE", scoreLine);
        bundle.putLong("ARG_DURATION", duration);
        bundle.putSerializable("ARG_CARDS", new ArrayList<>(displayCards));
        bundle.putBoolean("ARG_SHOW_ANIMATION", showAnimation);
        bundle.putBoolean("ARG_SHOW_CONTINUE_BUTTON_ONLY", continueButtonOnly);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = host.beginTransaction();
        // Goes into the centered container, replacing whatever is there, under the tag
        // GameOverFragment.
        transaction.replace(com.briteren.android.bridge.R.id.centered_fragment_container, fragment,
                "GameOverFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Two totals open the partnership score screen; any other count opens the individual screen
     * with player names. Both copy the lists into new ArrayLists for the fragment's arguments.
     */
    public void showScores() {
        Scores scores = getGameState().scores;
        List totals;
        if (scores == null) {
            totals = null;
        } else {
            totals = scores.totals;
        }
        List roundScores = getGameState().roundScores();
        if (totals.size() == 2) {
            GameOptions options = getGameOptions();
            BaseFragment fragment = new PartnershipScoreFragment();
            Bundle bundle = new Bundle();
            ArrayList totalScores = new ArrayList<>(totals);
            bundle.putSerializable("ARG_OPTIONS", options);
            bundle.putSerializable("ARG_ROUND_SCORES", new ArrayList<>(roundScores));
            bundle.putSerializable("ARG_TOTAL_SCORES", totalScores);
            bundle.putBoolean("ARG_SHOW_CONTRACT", false);
            fragment.setArguments(bundle);
            FragmentManager host = getChildFragmentManager();
            FragmentTransaction transaction = host.beginTransaction();
            transaction.replace(com.briteren.android.bridge.R.id.full_layout_info_fragment_container, fragment,
                    "PartnershipGameScoreFragment");
            transaction.commitAllowingStateLoss();
            return;
        }
        GameOptions options = getGameOptions();
        ArrayList playerNames = getPreferences().getPlayerNameList();
        BaseFragment fragment = new IndividualGameScoreFragment();
        Bundle bundle = new Bundle();
        ArrayList totalScores = new ArrayList<>(totals);
        bundle.putSerializable("ARG_OPTIONS", options);
        bundle.putSerializable("ARG_ROUND_SCORES", new ArrayList<>(roundScores));
        bundle.putSerializable("ARG_TOTAL_SCORES", totalScores);
        bundle.putStringArrayList("ARG_PLAYER_NAMES", new ArrayList<>(playerNames));
        bundle.putBoolean("ARG_SHOW_CONTRACT", false);
        fragment.setArguments(bundle);
        FragmentManager host = getChildFragmentManager();
        FragmentTransaction transaction = host.beginTransaction();
        transaction.replace(com.briteren.android.bridge.R.id.full_layout_info_fragment_container, fragment,
                "IndividualGameScoreFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Called by the hand-end branch unless the hand-over preference is off.
     */
    public abstract void showHandOver();

    /**
     * Acts only on the user's turn. In the card phases (trick, kitty or bid exchange, discards,
     * passing), it starts a hint request when there is none, applies a finished result, or logs
     * that a hint is already pending. A plain bid turn shows the bid hint.
     */
    public final void showHint() {
        if (isHumanTurn()) {
            if (getGameState().phase != GamePhase.playPlayTrick && getGameState().phase != GamePhase.kittyExchange
                    && getGameState().phase != GamePhase.bidBidExchangeCards
                    && getGameState().phase != GamePhase.discardDiscard
                    && getGameState().phase != GamePhase.stockDiscardDiscard
                    && getGameState().phase != GamePhase.passPass) {
                GamePhase phase = getGameState().phase;
                switch (phase) {
                    case bidBid:
                        showBidHint();
                        return;
                    case bidBidChoice:
                    case bidChoiceBidChoice:
                        {
                            BidChoiceMove choiceHint = (BidChoiceMove) getHintMove();
                            throw null;
                        }
                    default:
                        break;
                }
            } else {
                HintRequest request = this.hintRequest;
                if (request == null) {
                    requestHint(new PlayCallback(this, (byte) 0));
                    return;
                }
                HintResult result = request.result;
                if (result != null) {
                    applyHint(result);
                    return;
                }
                FirebaseCrashlytics.getInstance().log("PlayFragment: already waiting for hint");
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        FirebaseCrashlytics.getInstance().log("PlayFragment: onAttach");
    }

    /**
     * A reveal-trump or finish-early hint is shown only as a toast. Any other hint selects its
     * cards, through the open prompt when there is one so that its listener and display update, or
     * else directly on the hand. For play moves, the scored cards also get green tags.
     */
    public final void applyHint(HintResult hint) {
        Move move = hint.move;
        if (move instanceof PlayMove) {
            PlayMove cardMove = (PlayMove) move;
            if (cardMove.getType() == MoveType.REVEAL_TRUMP) {
                Context context = requireContext();
                String message = getString(com.briteren.android.bridge.R.string.hint_toast_reveal_trump);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                return;
            }
            if (cardMove.getType() == MoveType.FINISH_HAND_EARLY) {
                Context context = requireContext();
                String message = getString(com.briteren.android.bridge.R.string.hint_toast_finish_hand_early);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        List cards = getHintCards(move);
        Integer current = getGameState().currentPlayer;
        // Falls back to the viewed seat when no player is current.
        int player = current != null ? current.intValue() : getViewPlayerIndex();
        HandLayout layout = getTableLayout().getHandLayout(player);
        CardSelectionPrompt prompt = cardSelection;
        if (prompt == null) {
            layout.setSelectedCards(cards);
        } else {
            HandLayout promptLayout = prompt.handLayout;
            promptLayout.setSelectedCards(cards);
            prompt.onSelectionChanged.invoke(promptLayout.getSelectedCards());
            prompt.refresh();
        }
        hintPending = true;
        if (move instanceof PlayMove) {
            BaseCardTableLayout table = getTableLayout();
            Integer currentPlayer = getGameState().currentPlayer;
            HandLayout playerLayout = table.getHandLayout(currentPlayer);
            List hintScores = hint.scores;
            if (hintScores != null) {
                for (HintScore score : (List<HintScore>) hintScores) {
                    // Scores of magnitude 100 or more show no decimals, the rest one decimal, in
                    // Locale.US so the separator is a dot: 12.34 gives 12.3, and -150.6 gives
                    // -151.
                    String label = String.format(Locale.US, Math.abs(score.score) >= 100.0 ? "%.0f" : "%.1f",
                            Arrays.copyOf(new Object[]{Double.valueOf(score.score)}, 1));
                    playerLayout.setCardTagFor(score.card, label, CardView.TagStyle.GREEN);
                }
            }
        }
    }

    /**
     * Holds the screen's events with no replay, so a new collector sees only later events. There
     * is one extra buffer slot with SUSPEND, so an emit waits when that slot is full and a
     * collector has not taken the event. events is the read-only view.
     */
    public static final class EventViewModel extends ViewModel {
        public final MutableSharedFlow mutableEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        public final SharedFlow events = FlowKt.asSharedFlow(mutableEvents);
    }

    /**
     * WATCH_AI_PLAY turns into AUTO_FINISH_PLAY when play starts. AUTO_FINISH_BIDDING plays hint
     * moves on the viewed seat's bid turns. AUTO_FINISH_PLAY lets hints play the tricks and
     * accepts claims automatically. HUMAN_TO_PLAY prompts the user. AUTO_PLAY_CARD is set while
     * one automatic play runs.
     */
    public enum PlayMode {
        WATCH_AI_PLAY,
        AUTO_FINISH_BIDDING,
        AUTO_FINISH_PLAY,
        HUMAN_TO_PLAY,
        AUTO_PLAY_CARD;

        /**
         * The entries list is built once from values().
         */
        private static final EnumEntries $ENTRIES = EnumEntries.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * With TIMED, trickClearRunnable is posted with a delay; with TAP_ONLY nothing is posted, and
     * isWaitingForTrickTap reports true. Both install the tap listener on the trick.
     */
    public enum TrickAdvance {
        TIMED,
        TAP_ONLY;

        private static final EnumEntries $ENTRIES = EnumEntries.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
