/*
 * Base activity for the app's screens that wires the game-services sign-in, billing, ad consent, a
 * delayed progress indicator and the shared options menu around the activity lifecycle. onCreate
 * records the deck settings and registers the result launchers. It then starts games
 * authentication, observes purchases and posts a short delayed task. onResume reads and repairs a
 * long list of stored preferences and reports each value with its key to CrashKeys.check. It then
 * refreshes billing, applies the stored orientation, recreates the activity when the deck art
 * changed and rechecks ad consent. Fields set in onCreate (gamesSignInClient,
 * progressIndicatorManager) must exist before startGamesSignIn, postDelayedProgress or
 * dismissProgress is called, and the two games clients gate the achievements and leaderboards menu
 * actions.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.HelpActivity;
import com.briteren.android.cards.preferences.MainPreferencesActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.facebook.ads.AdSettings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.unity3d.ads.UnityAds;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Abstract base; getLogTag, onCreate, onResume, recreateIfSettingsChanged, onConsentInfoUpdated
 * and the menu callbacks can be overridden, while onStart, onStop and onDestroy are final, so
 * their logging and the destroyed flag cannot be skipped by a subclass.
 */
public abstract class PreferencesActivityBase extends FilesContext {

    /**
     * Assigned in the static initializer rather than at the declaration, so it is not a
     * compile-time constant and other classes read its value at run time.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Starts at false; markSignedIn sets it to true, and no method of this class sets it back to
     * false.
     */
    public final MutableStateFlow signedInFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Read-only view of signedInFlow for observers; it reflects each value set on the mutable
     * flow.
     */
    public final StateFlow signedInState = FlowKt.asStateFlow(signedInFlow);

    /**
     * Set in onDestroy after super.onDestroy(); isDestroyedOrFinishing combines it with
     * isFinishing() for callbacks that arrive late.
     */
    public boolean destroyed;
    /**
     * Defaults to false; while false, updateAdConsent returns at once and onConsentInfoUpdated
     * does nothing, so lastConsentState and consentManager keep whatever values they had.
     */
    public boolean consentFormEnabled;

    /**
     * Deck front type captured in onCreate before super.onCreate; recreateIfSettingsChanged
     * compares the current setting to it with != and recreates on a change, and the new instance
     * records the new value in its own onCreate.
     */
    public DeckFrontType lastSecondaryState;
    /**
     * Holds the shared ConsentManager while the user is not ad-free and ads are enabled;
     * updateAdConsent sets it to null in the other case.
     */
    public ConsentManager consentManager;
    /**
     * Wraps the sign-in client built in onCreate; startGamesSignIn throws through
     * Checks.throwUninitialized if it is still null.
     */
    public ClientHolder gamesSignInClient;
    /**
     * Deck back type captured in onCreate, compared the same way as lastSecondaryState.
     */
    public DeckBackType lastPrimaryState;
    /**
     * Ad-free flag last used by updateAdConsent; stays null until updateAdConsent first gets past
     * its consentFormEnabled check.
     */
    public Boolean lastConsentState;
    /**
     * Created in onCreate; dismissProgress and postDelayedProgress throw through
     * Checks.throwUninitialized while it is null.
     */
    public ProgressIndicatorManager progressIndicatorManager;
    /**
     * Both this and achievementsClient must be non-null for the achievements and leaderboards menu
     * actions to run; otherwise the user is shown the sign-in offer, and
     * onPlayServicesDisconnected sets both back to null.
     */
    public LeaderboardsApiClient leaderboardsClient;
    /**
     * Registered in onCreate; activity result launchers can only be registered while the activity
     * is being created.
     */
    public ActivityResultLauncher signInLauncher;
    public GamesApiClient achievementsClient;
    /**
     * Optional; onPlayServicesDisconnected disables it before clearing the field.
     */
    public GamesHelper gamesHelper;
    public ActivityResultLauncher otherResultLauncher;

    /**
     * Runs the creation steps in a fixed order: the deck baseline first, then super.onCreate, then
     * the result launchers, the games SDK, progress support, the purchase observer and a delayed
     * task.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AnalyticsConfig config = AnalyticsConfig.INSTANCE;
        // The deck types are read before super.onCreate, so the baseline that
        // recreateIfSettingsChanged compares against matches the settings this instance is built
        // with.
        lastPrimaryState = GlobalContext.getSettings().getDeckBackType();
        lastSecondaryState = GlobalContext.getSettings().getDeckFrontType();
        super.onCreate(savedInstanceState);
        String tag = getLogTag();
        FirebaseCrashlytics.getInstance().log(tag.concat(": onCreate"));
        // registerForActivityResult must be called before the activity reaches STARTED; calling it
        // from a later callback throws IllegalStateException, which is why all launchers are
        // created here.
        ActivityResultLauncher launcher = registerForActivityResult(new ResultContract((byte) 3), new Logger2((byte) 17));
        launcher.getClass();
        signInLauncher = launcher;
        registerForActivityResult(new ResultContract((byte) 3), new Logger2((byte) 17)).getClass();
        ActivityResultLauncher otherLauncher = registerForActivityResult(new ResultContract((byte) 3), new Logger2((byte) 17));
        otherLauncher.getClass();
        otherResultLauncher = otherLauncher;
        // The games SDK must be initialized before a client can be requested; Require.notNull
        // checks the initialized instance and carries the message used when that check fails.
        GamesSdk.initialize(this);
        Require.notNull("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                GamesSdk.initializedInstance);
        // The sign-in client comes from the SDK instance that requireInstance() returns, so this
        // line depends on the initialization two steps above.
        SignInClientImpl signInClient = GamesClients.getGamesSignInClient(GamesSdk.requireInstance());
        GamesClients.getGamesSignInClient(GamesSdk.requireInstance());
        gamesSignInClient = new ClientHolder(signInClient, (byte) 29);
        AuthState authState = (AuthState) signInClient.authReference.get();
        // Authentication starts at once with the client's current auth state; its result goes to
        // an ActivityTaskListener with selector 0, the same listener type and selector that
        // startGamesSignIn uses for an explicit sign-in.
        SignInClientImpl.authenticate(signInClient.api, authState).addListener(new ActivityTaskListener(this, (byte) 0));
        // Stream 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys change the media
        // volume while this activity is in front.
        setVolumeControlStream(3);
        // Must exist before any postDelayedProgress or dismissProgress call; both methods read
        // this field.
        progressIndicatorManager = new ProgressIndicatorManager(this);
        LiveData purchasesLiveData = (LiveData) GlobalContext.getBilling().purchasesLiveData;
        ActivityCallback callback = new ActivityCallback(this, (byte) 3);
        // Observed with this activity as the lifecycle owner, so the callback receives updates
        // only while the activity is at least started, and the observer is removed when the
        // activity is destroyed.
        purchasesLiveData.observe(this, new ObserverAdapter(callback));
        Looper mainLooper = Looper.getMainLooper();
        // One-shot task run on the main thread 300 ms after creation; the Handler is not kept, so
        // this class cannot cancel the task, and it may run after the activity has finished.
        new Handler(mainLooper).postDelayed(new ActivityRunnable(this, (byte) 0), 300L);
    }

    @Override
    public void onPause() {
        super.onPause();
        String tag = getLogTag();
        // Each lifecycle callback writes a breadcrumb of the form "<tag>: <event>" to the
        // Crashlytics log; subclasses change the tag through getLogTag.
        FirebaseCrashlytics.getInstance().log(tag.concat(": onPause"));
    }

    @Override
    public void onResume() {
        // super.onResume() runs first, so everything below sees the activity already resumed.
        super.onResume();
        String tag = getLogTag();
        FirebaseCrashlytics.getInstance().log(tag.concat(": onResume"));
        AnalyticsConfig config = AnalyticsConfig.INSTANCE;
        // The cast requires the global settings object to be a BridgeSettings; any other type
        // throws ClassCastException here and onResume fails.
        BridgeSettings settings = (BridgeSettings) GlobalContext.getSettings();
        SharedPreferences prefs = settings.preferences;
        BridgeGameConfig defaults = settings.gameSettings;
        // Numeric preferences are stored as strings; parseInt throws NumberFormatException for a
        // non-numeric value, which is not caught and fails onResume. Parsing and formatting again
        // normalises the value, so a stored "04" is reported as "4".
        String numPlayers = prefs.getString("numPlayers", String.valueOf(defaults.numPlayers));
        numPlayers.getClass();
        CrashKeys.check(String.valueOf(Integer.parseInt(numPlayers)), "numPlayers");
        Enum gameOverChoice = defaults.gameOverChoice;
        gameOverChoice.getClass();
        String gameOverChoiceDefault = gameOverChoice.toString();
        // Enum preference pattern repeated for each enum key below. When the key exists, its
        // string is parsed with valueOf and the result is reported. When it is missing, the
        // default's name is written with apply() and the default is reported. A non-string value
        // (ClassCastException from getString), a null (NullPointerException from getClass) or an
        // unknown constant name (IllegalArgumentException from valueOf) lands in the catch. The
        // catch writes the default again through PreferenceWriter.write; because the assignment
        // never ran, the default is what gets reported.
        try {
            if (prefs.getAll().containsKey("gameOverChoice")) {
                String stored = prefs.getString("gameOverChoice", null);
                stored.getClass();
                gameOverChoice = GameOverChoice.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("gameOverChoice", gameOverChoiceDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "gameOverChoice", gameOverChoiceDefault);
        }
        // The resolved value goes to CrashKeys.check together with its preference key; every
        // setting in this method ends with the same kind of call.
        CrashKeys.check(gameOverChoice, "gameOverChoice");
        String handsToGameOver = prefs.getString("handsToGameOver", String.valueOf(defaults.handsToGameOver));
        handsToGameOver.getClass();
        CrashKeys.check(String.valueOf(Integer.parseInt(handsToGameOver)), "handsToGameOver");
        // pointsToGameOver is read through a settings getter instead of the inline parse used by
        // its neighbours, so its default and parsing live in that method.
        CrashKeys.check(String.valueOf(settings.getPointsToGameOver()), "pointsToGameOver");
        String negativePointsToGameOver = prefs.getString("negativePointsToGameOver",
                String.valueOf(defaults.negativePointsToGameOver));
        negativePointsToGameOver.getClass();
        CrashKeys.check(String.valueOf(Integer.parseInt(negativePointsToGameOver)), "negativePointsToGameOver");
        // The default "3,3,3,3" is reported as stored, without being parsed or checked.
        String computerLevels = prefs.getString("computerLevelsType", "3,3,3,3");
        computerLevels.getClass();
        CrashKeys.check(computerLevels, "computerLevelsType");
        Enum viewHands = AppPreferences.viewHandsType;
        viewHands.getClass();
        String viewHandsDefault = viewHands.toString();
        try {
            if (prefs.getAll().containsKey("viewHandsType")) {
                String stored = prefs.getString("viewHandsType", null);
                stored.getClass();
                viewHands = ViewHandsType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("viewHandsType", viewHandsDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "viewHandsType", viewHandsDefault);
        }
        CrashKeys.check(viewHands, "viewHandsType");
        CrashKeys.check(String.valueOf(prefs.getBoolean("playAllHands", false)), "playAllHands");
        CrashKeys.check(settings.getAdConsentType(), "adConsentType");
        // gameSpeedValue is read through getNormalizedSetting with the arguments 0.49, 1 and 100,
        // and the returned value is reported unchanged.
        CrashKeys.check(settings.getNormalizedSetting(0.49, 1, 100, "gameSpeedValue"), "gameSpeedValue");
        Enum biddingHints = AppPreferences.biddingHintsType;
        biddingHints.getClass();
        String biddingHintsDefault = biddingHints.toString();
        try {
            if (prefs.getAll().containsKey("biddingHintsType")) {
                String stored = prefs.getString("biddingHintsType", null);
                stored.getClass();
                biddingHints = BiddingHintsType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("biddingHintsType", biddingHintsDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "biddingHintsType", biddingHintsDefault);
        }
        CrashKeys.check(biddingHints, "biddingHintsType");
        CrashKeys.check(String.valueOf(prefs.getBoolean("computerAlwaysAcceptsClaims", false)),
                "computerAlwaysAcceptsClaims");
        CrashKeys.check(String.valueOf(prefs.getBoolean("computerCanClaim", true)), "computerCanClaim");
        CrashKeys.check(String.valueOf(prefs.getBoolean("computerClaimsOnFirstTrick", false)),
                "computerClaimsOnFirstTrick");
        CrashKeys.check(settings.getHandDisplay(), "handDisplay");
        CrashKeys.check(String.valueOf(prefs.getBoolean("showAiEvaluationEstimate", false)),
                "showAiEvaluationEstimate");
        CrashKeys.check(String.valueOf(prefs.getBoolean("showCardCounter", false)), "showCardCounter");
        CrashKeys.check(String.valueOf(prefs.getBoolean("showAnalyzeBidOption", false)), "showAnalyzeBidOption");
        // The default for this boolean is derived: it is true only when the default finishMode is
        // FINISH_EARLY_WHEN_DECIDED, and false otherwise.
        CrashKeys.check(String.valueOf(prefs.getBoolean("finishEarlyWhenDetermined",
                defaults.finishMode == FinishMode.FINISH_EARLY_WHEN_DECIDED)), "finishEarlyWhenDetermined");
        Enum playHints = AppPreferences.playHintsType;
        playHints.getClass();
        String playHintsDefault = playHints.toString();
        try {
            if (prefs.getAll().containsKey("playHintsType")) {
                String stored = prefs.getString("playHintsType", null);
                stored.getClass();
                playHints = PromptMode.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("playHintsType", playHintsDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "playHintsType", playHintsDefault);
        }
        CrashKeys.check(playHints, "playHintsType");
        Enum screenOrientation = AppPreferences.screenOrientation;
        screenOrientation.getClass();
        String screenOrientationDefault = screenOrientation.toString();
        try {
            if (prefs.getAll().containsKey("screenOrientation")) {
                String stored = prefs.getString("screenOrientation", null);
                stored.getClass();
                screenOrientation = ScreenOrientationType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("screenOrientation", screenOrientationDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "screenOrientation", screenOrientationDefault);
        }
        CrashKeys.check(screenOrientation, "screenOrientation");
        // These five settings are read through BridgeSettings getters, so their defaults and any
        // repair happen inside those getters and not here.
        CrashKeys.check(settings.getSelectCardMethod(), "selectCardMethod");
        CrashKeys.check(settings.getColorThemeType(), "colorThemeType");
        CrashKeys.check(settings.getCustomBackgroundType(), "customBackgroundType");
        CrashKeys.check(settings.getDeckBackType(), "deckBackType");
        CrashKeys.check(settings.getDeckFrontType(), "deckFrontType");
        CrashKeys.check(String.valueOf(prefs.getBoolean("playReviewShowAllHands", true)), "playReviewShowAllHands");
        CrashKeys.check(String.valueOf(prefs.getBoolean("showHandOver", true)), "showHandOver");
        Enum highlightPlayable = AppPreferences.highlightPlayableCards;
        highlightPlayable.getClass();
        String highlightPlayableDefault = highlightPlayable.toString();
        try {
            if (prefs.getAll().containsKey("highlightPlayableCards")) {
                String stored = prefs.getString("highlightPlayableCards", null);
                stored.getClass();
                highlightPlayable = HighlightPlayableType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("highlightPlayableCards", highlightPlayableDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "highlightPlayableCards", highlightPlayableDefault);
        }
        CrashKeys.check(highlightPlayable, "highlightPlayableCards");
        Enum rankSort = AppPreferences.rankSortType;
        rankSort.getClass();
        String rankSortDefault = rankSort.toString();
        try {
            if (prefs.getAll().containsKey("rankSortType")) {
                String stored = prefs.getString("rankSortType", null);
                stored.getClass();
                rankSort = RankSortType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("rankSortType", rankSortDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "rankSortType", rankSortDefault);
        }
        CrashKeys.check(rankSort, "rankSortType");
        // Unlike the blocks around it, this default is the literal SuitSortType.DCHS rather than a
        // settings field.
        Enum suitSort = SuitSortType.DCHS;
        suitSort.getClass();
        String suitSortDefault = suitSort.toString();
        try {
            if (prefs.getAll().containsKey("suitSortType")) {
                String stored = prefs.getString("suitSortType", null);
                stored.getClass();
                suitSort = SuitSortType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("suitSortType", suitSortDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "suitSortType", suitSortDefault);
        }
        CrashKeys.check(suitSort, "suitSortType");
        CrashKeys.check(settings.getTrumpLocationType(), "trumpLocationType");
        CrashKeys.check(String.valueOf(prefs.getBoolean("handSortingAlternateRedAndBlackSuits", false)),
                "handSortingAlternateRedAndBlackSuits");
        CrashKeys.check(String.valueOf(prefs.getBoolean("soundEffects", true)), "soundEffects");
        Enum autoPlay = AppPreferences.autoPlayChoice;
        autoPlay.getClass();
        String autoPlayDefault = autoPlay.toString();
        try {
            if (prefs.getAll().containsKey("autoPlayChoice")) {
                String stored = prefs.getString("autoPlayChoice", null);
                stored.getClass();
                autoPlay = AutoPlayType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("autoPlayChoice", autoPlayDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "autoPlayChoice", autoPlayDefault);
        }
        CrashKeys.check(autoPlay, "autoPlayChoice");
        // Read through getEnumPreference with its own default and an AppLogger; the result is cast
        // to Direction, so for this key that method must return a Direction or a
        // ClassCastException is thrown.
        CrashKeys.check((Direction) settings.getEnumPreference("playAsDirectionType",
                AppPreferences.playAsDirectionType, new AppLogger((byte) 0)), "playAsDirectionType");
        Enum playCardIndicator = AppPreferences.playCardIndicatorType;
        playCardIndicator.getClass();
        String playCardIndicatorDefault = playCardIndicator.toString();
        try {
            if (prefs.getAll().containsKey("playCardIndicatorType")) {
                String stored = prefs.getString("playCardIndicatorType", null);
                stored.getClass();
                playCardIndicator = PlayCardIndicatorType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("playCardIndicatorType", playCardIndicatorDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "playCardIndicatorType", playCardIndicatorDefault);
        }
        CrashKeys.check(playCardIndicator, "playCardIndicatorType");
        Enum automaticClaim = AppPreferences.automaticClaimType;
        automaticClaim.getClass();
        String automaticClaimDefault = automaticClaim.toString();
        try {
            if (prefs.getAll().containsKey("automaticClaimType")) {
                String stored = prefs.getString("automaticClaimType", null);
                stored.getClass();
                automaticClaim = AutomaticClaimType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("automaticClaimType", automaticClaimDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "automaticClaimType", automaticClaimDefault);
        }
        CrashKeys.check(automaticClaim, "automaticClaimType");
        // The default comes from the game-config defaults, but stored values are parsed as
        // ContractLevel.
        Enum setLimit = defaults.setLimitToGameOverType;
        setLimit.getClass();
        String setLimitDefault = setLimit.toString();
        try {
            if (prefs.getAll().containsKey("setLimitToGameOverType")) {
                String stored = prefs.getString("setLimitToGameOverType", null);
                stored.getClass();
                setLimit = ContractLevel.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("setLimitToGameOverType", setLimitDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "setLimitToGameOverType", setLimitDefault);
        }
        CrashKeys.check(setLimit, "setLimitToGameOverType");
        // The default comes from defaults.fixedDealerType, and stored values are parsed as
        // DealDirection.
        Enum fixedDealer = defaults.fixedDealerType;
        fixedDealer.getClass();
        String fixedDealerDefault = fixedDealer.toString();
        try {
            if (prefs.getAll().containsKey("fixedDealerType")) {
                String stored = prefs.getString("fixedDealerType", null);
                stored.getClass();
                fixedDealer = DealDirection.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("fixedDealerType", fixedDealerDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "fixedDealerType", fixedDealerDefault);
        }
        CrashKeys.check(fixedDealer, "fixedDealerType");
        CrashKeys.check(settings.getClearTrickSpeedType(), "clearTrickSpeedType");
        CrashKeys.check(String.valueOf(prefs.getBoolean("competitiveMode", false)), "competitiveMode");
        CrashKeys.check(String.valueOf(prefs.getBoolean("confirmBids", false)), "confirmBids");
        CrashKeys.check(settings.getGameType(), "gameVariation");
        // A second configuration, DefaultOptions.config, supplies the defaults for the
        // bridge-specific keys that follow.
        BridgeGameConfig bridgeDefaults = DefaultOptions.config;
        String customDealOption = prefs.getString("customDealOption", bridgeDefaults.title);
        customDealOption.getClass();
        CrashKeys.check(customDealOption, "customDealOption");
        // bidderType and ewBidderType share BridgeSettings.defaultBidderType as their default. The
        // first block stores its result in bidder, so ewBidder still holds the default when
        // ewBidderDefault is taken from it.
        Enum ewBidder = BridgeSettings.defaultBidderType;
        ewBidder.getClass();
        String bidderDefault = ewBidder.toString();
        Enum bidder;
        try {
            if (prefs.getAll().containsKey("bidderType")) {
                String stored = prefs.getString("bidderType", null);
                stored.getClass();
                bidder = BidderType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("bidderType", bidderDefault);
                editor.apply();
                bidder = ewBidder;
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "bidderType", bidderDefault);
            bidder = ewBidder;
        }
        CrashKeys.check(bidder, "bidderType");
        String ewBidderDefault = ewBidder.toString();
        try {
            if (prefs.getAll().containsKey("ewBidderType")) {
                String stored = prefs.getString("ewBidderType", null);
                stored.getClass();
                ewBidder = BidderType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("ewBidderType", ewBidderDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "ewBidderType", ewBidderDefault);
        }
        CrashKeys.check(ewBidder, "ewBidderType");
        CrashKeys.check(settings.getBidPromptType(), "bidPromptType");
        // The default is BridgeSettings.defaultParDisplay, and stored values are parsed as
        // ParDisplayType.
        Enum showScores = BridgeSettings.defaultParDisplay;
        showScores.getClass();
        String showScoresDefault = showScores.toString();
        try {
            if (prefs.getAll().containsKey("showScoresDuringRubberBiddingType")) {
                String stored = prefs.getString("showScoresDuringRubberBiddingType", null);
                stored.getClass();
                showScores = ParDisplayType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("showScoresDuringRubberBiddingType", showScoresDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "showScoresDuringRubberBiddingType", showScoresDefault);
        }
        CrashKeys.check(showScores, "showScoresDuringRubberBiddingType");
        CrashKeys.check(String.valueOf(prefs.getBoolean("showHighCardPointsDuringBidding", false)),
                "showHighCardPointsDuringBidding");
        CrashKeys.check(settings.getShowAiResultType(), "showAiResultType");
        // The key name carries a "2" suffix; reads and repairs use exactly that name, so values
        // saved under any other key name are not seen here.
        Enum showMakeable = BridgeSettings.defaultAnalysisDisplay;
        showMakeable.getClass();
        String showMakeableDefault = showMakeable.toString();
        try {
            if (prefs.getAll().containsKey("showMakeableContractsType2")) {
                String stored = prefs.getString("showMakeableContractsType2", null);
                stored.getClass();
                showMakeable = AnalysisDisplayType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("showMakeableContractsType2", showMakeableDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "showMakeableContractsType2", showMakeableDefault);
        }
        CrashKeys.check(showMakeable, "showMakeableContractsType2");
        // Boolean defaults come from config fields: rotated for biddingNorthAndSouthOnly and
        // showPoints for scoreHonorsForRubberBridge.
        CrashKeys.check(String.valueOf(prefs.getBoolean("biddingNorthAndSouthOnly",
                bridgeDefaults.rotated)), "biddingNorthAndSouthOnly");
        CrashKeys.check(String.valueOf(prefs.getBoolean("scoreHonorsForRubberBridge",
                bridgeDefaults.showPoints)), "scoreHonorsForRubberBridge");
        // Partner sort and trump-location keys take their defaults from the BridgeSettings static
        // defaults, not from the game config.
        Enum partnersRankSort = BridgeSettings.defaultRankSortType;
        partnersRankSort.getClass();
        String partnersRankSortDefault = partnersRankSort.toString();
        try {
            if (prefs.getAll().containsKey("partnersRankSortType")) {
                String stored = prefs.getString("partnersRankSortType", null);
                stored.getClass();
                partnersRankSort = RankSortType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("partnersRankSortType", partnersRankSortDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "partnersRankSortType", partnersRankSortDefault);
        }
        CrashKeys.check(partnersRankSort, "partnersRankSortType");
        Enum partnersSuitSort = BridgeSettings.defaultSuitSortType;
        partnersSuitSort.getClass();
        String partnersSuitSortDefault = partnersSuitSort.toString();
        try {
            if (prefs.getAll().containsKey("partnersSuitSortType")) {
                String stored = prefs.getString("partnersSuitSortType", null);
                stored.getClass();
                partnersSuitSort = SuitSortType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("partnersSuitSortType", partnersSuitSortDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "partnersSuitSortType", partnersSuitSortDefault);
        }
        CrashKeys.check(partnersSuitSort, "partnersSuitSortType");
        Enum partnersTrumpLocation = BridgeSettings.defaultTrumpLocationType;
        partnersTrumpLocation.getClass();
        String partnersTrumpLocationDefault = partnersTrumpLocation.toString();
        try {
            if (prefs.getAll().containsKey("partnersTrumpLocationType")) {
                String stored = prefs.getString("partnersTrumpLocationType", null);
                stored.getClass();
                partnersTrumpLocation = TrumpLocationType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("partnersTrumpLocationType", partnersTrumpLocationDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "partnersTrumpLocationType", partnersTrumpLocationDefault);
        }
        CrashKeys.check(partnersTrumpLocation, "partnersTrumpLocationType");
        // The default comes from the north seat rules of the bridge config.
        Enum runout = bridgeDefaults.northSeatRules.oneNotrumpDoubledRunoutType;
        runout.getClass();
        String runoutDefault = runout.toString();
        try {
            if (prefs.getAll().containsKey("oneNotrumpDoubledRunoutType")) {
                String stored = prefs.getString("oneNotrumpDoubledRunoutType", null);
                stored.getClass();
                runout = OneNotrumpDoubledRunoutType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("oneNotrumpDoubledRunoutType", runoutDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "oneNotrumpDoubledRunoutType", runoutDefault);
        }
        CrashKeys.check(runout, "oneNotrumpDoubledRunoutType");
        Enum southDummy = BridgeSettings.defaultPlayFrom;
        southDummy.getClass();
        String southDummyDefault = southDummy.toString();
        try {
            if (prefs.getAll().containsKey("whenSouthIsDummy2")) {
                String stored = prefs.getString("whenSouthIsDummy2", null);
                stored.getClass();
                southDummy = PlayFromType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("whenSouthIsDummy2", southDummyDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "whenSouthIsDummy2", southDummyDefault);
        }
        CrashKeys.check(southDummy, "whenSouthIsDummy2");
        // The custom bidder type is loaded through BridgeSettings and reported without a repair
        // step here.
        CrashKeys.check(settings.loadCustomBidderType(), "customBidderType");
        // The NS and EW signal keys default to seatingA and seatingB of the bridge config,
        // respectively.
        Enum nsSignals = bridgeDefaults.seatingA;
        nsSignals.getClass();
        String nsSignalsDefault = nsSignals.toString();
        try {
            if (prefs.getAll().containsKey("nsDefensiveSignalsType")) {
                String stored = prefs.getString("nsDefensiveSignalsType", null);
                stored.getClass();
                nsSignals = DefensiveSignalsType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("nsDefensiveSignalsType", nsSignalsDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "nsDefensiveSignalsType", nsSignalsDefault);
        }
        CrashKeys.check(nsSignals, "nsDefensiveSignalsType");
        Enum ewSignals = bridgeDefaults.seatingB;
        ewSignals.getClass();
        String ewSignalsDefault = ewSignals.toString();
        try {
            if (prefs.getAll().containsKey("ewDefensiveSignalsType")) {
                String stored = prefs.getString("ewDefensiveSignalsType", null);
                stored.getClass();
                ewSignals = DefensiveSignalsType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("ewDefensiveSignalsType", ewSignalsDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "ewDefensiveSignalsType", ewSignalsDefault);
        }
        CrashKeys.check(ewSignals, "ewDefensiveSignalsType");
        CrashKeys.check(settings.getBiddingPracticeAnalysisType(), "biddingPracticeAnalysisType");
        CrashKeys.check(settings.getHandCharacteristicsType(), "handCharacteristicsType");
        // The four hand-characteristics keys take their defaults from the config fields dealer,
        // openingSystem, pairSide and scoreTarget, in that order, and parse stored values with the
        // enum type named in each block.
        Enum handDirection = bridgeDefaults.dealer;
        handDirection.getClass();
        String handDirectionDefault = handDirection.toString();
        try {
            if (prefs.getAll().containsKey("handCharacteristicsDirectionType")) {
                String stored = prefs.getString("handCharacteristicsDirectionType", null);
                stored.getClass();
                handDirection = HandDirectionType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("handCharacteristicsDirectionType", handDirectionDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "handCharacteristicsDirectionType", handDirectionDefault);
        }
        CrashKeys.check(handDirection, "handCharacteristicsDirectionType");
        Enum handDirectionStyle = bridgeDefaults.openingSystem;
        handDirectionStyle.getClass();
        String handDirectionStyleDefault = handDirectionStyle.toString();
        try {
            if (prefs.getAll().containsKey("handCharacteristicsDirectionStyleType")) {
                String stored = prefs.getString("handCharacteristicsDirectionStyleType", null);
                stored.getClass();
                handDirectionStyle = HandDirectionStyleType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("handCharacteristicsDirectionStyleType", handDirectionStyleDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "handCharacteristicsDirectionStyleType", handDirectionStyleDefault);
        }
        CrashKeys.check(handDirectionStyle, "handCharacteristicsDirectionStyleType");
        Enum handTeam = bridgeDefaults.pairSide;
        handTeam.getClass();
        String handTeamDefault = handTeam.toString();
        try {
            if (prefs.getAll().containsKey("handCharacteristicsTeamType")) {
                String stored = prefs.getString("handCharacteristicsTeamType", null);
                stored.getClass();
                handTeam = HandTeamType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("handCharacteristicsTeamType", handTeamDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "handCharacteristicsTeamType", handTeamDefault);
        }
        CrashKeys.check(handTeam, "handCharacteristicsTeamType");
        Enum handTeamStyle = bridgeDefaults.scoreTarget;
        handTeamStyle.getClass();
        String handTeamStyleDefault = handTeamStyle.toString();
        try {
            if (prefs.getAll().containsKey("handCharacteristicsTeamStyleType")) {
                String stored = prefs.getString("handCharacteristicsTeamStyleType", null);
                stored.getClass();
                handTeamStyle = HandTeamStyleType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("handCharacteristicsTeamStyleType", handTeamStyleDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "handCharacteristicsTeamStyleType", handTeamStyleDefault);
        }
        CrashKeys.check(handTeamStyle, "handCharacteristicsTeamStyleType");
        // The default comes from the config's vulnerability field, and stored values are parsed as
        // Vulnerability.
        Enum vulnerability = bridgeDefaults.vulnerability;
        vulnerability.getClass();
        String vulnerabilityDefault = vulnerability.toString();
        try {
            if (prefs.getAll().containsKey("fixedVulnerabilityType")) {
                String stored = prefs.getString("fixedVulnerabilityType", null);
                stored.getClass();
                vulnerability = Vulnerability.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString("fixedVulnerabilityType", vulnerabilityDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(prefs, "fixedVulnerabilityType", vulnerabilityDefault);
        }
        CrashKeys.check(vulnerability, "fixedVulnerabilityType");
        // The conventions are loaded as one object, and each field is reported under its own key,
        // with no read-and-repair step in this class.
        BidderConvention convention = settings.loadBidderConvention();
        CrashKeys.check(convention.gamblingThreeNotrumpOpeningType, "gamblingThreeNotrumpOpeningType");
        CrashKeys.check(convention.michaelsCuebidType, "michaelsCuebidType");
        CrashKeys.check(convention.unusualNotrumpType, "unusualNotrumpType");
        CrashKeys.check(convention.jacobyTwoNotrumpType, "jacobyTwoNotrumpType");
        CrashKeys.check(convention.twoLevelOpenType, "twoLevelOpenType");
        CrashKeys.check(convention.majorOpenType, "majorOpenType");
        CrashKeys.check(convention.oneNotrumpOpenType, "oneNotrumpOpenType");
        CrashKeys.check(convention.twoOverOneType, "twoOverOneType");
        CrashKeys.check(convention.twoSpadesWeakMinorType, "twoSpadesWeakMinorType");
        CrashKeys.check(convention.jacobyTransferType, "jacobyTransferType");
        CrashKeys.check(convention.texasTransferType, "texasTransferType");
        CrashKeys.check(convention.fourthSuitForcingType, "fourthSuitForcingType");
        CrashKeys.check(convention.newMinorForcingType, "newMinorForcingType");
        CrashKeys.check(convention.splinterBidsType, "splinterBidsType");
        CrashKeys.check(convention.negativeDoubleType, "negativeDoubleType");
        CrashKeys.check(convention.jordanTwoNotrumpType, "jordanTwoNotrumpType");
        CrashKeys.check(convention.notrumpOvercallType, "notrumpOvercallType");
        CrashKeys.check(convention.blackwoodType, "blackwoodType");
        CrashKeys.check(convention.gerberType, "gerberType");
        BillingManager billing = GlobalContext.getBilling();
        BillingAccount account = billing.currentAccount();
        // An account change is detected by reference comparison. On a change, the purchase status
        // is reset to UNKNOWN and lastAccount is updated before onAccountChanged runs, so a later
        // resume with the same account object skips this block.
        if (account != (BillingAccount) billing.lastAccount) {
            billing.status = PurchaseStatus.UNKNOWN;
            billing.lastAccount = account;
            billing.onAccountChanged();
        }
        PurchaseHelper purchaseHelper = (PurchaseHelper) billing.purchaseHelper;
        // Without a purchase helper, only billing.refresh() runs. With a connected client, product
        // details are fetched when they are missing and purchases are queried again on each
        // resume. With a client that is not connected, only a connection attempt starts.
        if (purchaseHelper != null) {
            if (purchaseHelper.billingClient.isReady()) {
                if (purchaseHelper.productDetails == null) {
                    purchaseHelper.queryProductDetails();
                }
                purchaseHelper.queryPurchases();
            } else {
                purchaseHelper.startConnection();
            }
        }
        billing.refresh();
        // Apply the stored screen orientation
        AppPreferences currentSettings = GlobalContext.getSettings();
        // The orientation is read again from the current settings, with the same repair rules as
        // the earlier screenOrientation block, and is then mapped through seatCountsByOrientation
        // to the value passed to the platform.
        Map orientationValues = AppPreferences.seatCountsByOrientation;
        Enum orientation = AppPreferences.screenOrientation;
        SharedPreferences currentPrefs = currentSettings.preferences;
        orientation.getClass();
        String orientationDefault = orientation.toString();
        try {
            if (currentPrefs.getAll().containsKey("screenOrientation")) {
                String stored = currentPrefs.getString("screenOrientation", null);
                stored.getClass();
                orientation = ScreenOrientationType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = currentPrefs.edit();
                editor.getClass();
                editor.putString("screenOrientation", orientationDefault);
                editor.apply();
            }
        } catch (Exception ex) {
            PreferenceWriter.write(currentPrefs, "screenOrientation", orientationDefault);
        }
        // The map must contain the chosen constant and map it to a Number; a missing entry makes
        // getClass() throw NullPointerException. The int is handed to setRequestedOrientation,
        // which takes ActivityInfo screen-orientation constants.
        Object requestedOrientation = orientationValues.get(orientation);
        requestedOrientation.getClass();
        setRequestedOrientation(((Number) requestedOrientation).intValue());
        // Runs after the orientation request, so a deck change made while this activity was paused
        // rebuilds it here; updateAdConsent then runs on each resume, in addition to any call made
        // from recreateIfSettingsChanged.
        recreateIfSettingsChanged();
        updateAdConsent();
    }

    @Override
    public final void onStart() {
        super.onStart();
        String tag = getLogTag();
        FirebaseCrashlytics.getInstance().log(tag.concat(": onStart"));
    }

    @Override
    public final void onStop() {
        super.onStop();
        String tag = getLogTag();
        FirebaseCrashlytics.getInstance().log(tag.concat(": onStop"));
    }

    /**
     * Subclasses override this to tag their Crashlytics breadcrumbs; this base value is used
     * otherwise.
     */
    public String getLogTag() {
        return "AppPreferencesActivity";
    }

    /**
     * A StatusException contributes its status code, and any other exception is reported with code
     * 0. The formatted message with operation, code and exception goes to the Crashlytics log, and
     * the user sees a generic error dialog with a single OK button.
     */
    public final void showPlayServicesError(String operation, Exception exception) {
        int statusCode = exception instanceof StatusException ? ((StatusException) exception).status.a : 0;
        String tag = getLogTag();
        String message = getString(
                com.briteren.android.bridge.R.string.play_services_debug_status_exception_error, operation,
                Integer.valueOf(statusCode), exception);
        message.getClass();
        FirebaseCrashlytics.getInstance().log(new StringBuilder(tag).append(": ").append(message).toString());
        DialogBuilder builder = new DialogBuilder(this);
        builder.setMessage(com.briteren.android.bridge.R.string.play_services_leaderboard_achievement_error);
        DialogParams params = builder.params;
        params.positiveButtonText = params.context.getText(android.R.string.ok);
        builder.create().show();
    }

    /**
     * Runs an explicit sign-in call on the stored client. Its result goes to an
     * ActivityTaskListener with selector 0, the same as the automatic authentication in onCreate,
     * so both paths end in the same handling.
     */
    public final void startGamesSignIn() {
        ClientHolder holder = gamesSignInClient;
        if (holder == null) {
            Checks.throwUninitialized("gamesSignInClient");
            throw null;
        }
        SignInClientImpl signInClient = (SignInClientImpl) holder.client;
        SignInClientImpl.execute(new SignInCall(signInClient, (byte) 21))
                .addListener(new ActivityTaskListener(this, (byte) 0));
    }

    /**
     * Pending ids are checked first: an id whose delay has not yet elapsed is only dropped from
     * pendingIds, with no refresh. A visible id is removed and refresh() updates the indicator. An
     * unknown or already dismissed id does nothing.
     */
    public final void dismissProgress(long id) {
        ProgressIndicatorManager manager = progressIndicatorManager;
        if (manager == null) {
            Checks.throwUninitialized("progressIndicatorManager");
            throw null;
        }
        Set visible = manager.visibleIds;
        Set pending = manager.pendingIds;
        if (pending.contains(id)) {
            pending.remove(id);
            return;
        }
        if (visible.contains(id)) {
            visible.remove(id);
            manager.refresh();
        }
    }

    /**
     * Returns a new id (ids count up by one from nextId) for the caller to pass to
     * dismissProgress; the id stays in pendingIds until ProgressShowRunnable runs after the delay
     * computed below.
     */
    public final long postDelayedProgress() {
        ProgressIndicatorManager manager = progressIndicatorManager;
        if (manager == null) {
            Checks.throwUninitialized("progressIndicatorManager");
            throw null;
        }
        long id = manager.nextId;
        manager.nextId = 1L + id;
        AnalyticsConfig config = AnalyticsConfig.INSTANCE;
        // Worked values: a minimumComputerThinkTime of 50 gives 50*4000/100 = 2000 ms, times 1.1 =
        // 2200 ms. A value of 10 gives 440 ms, which is raised to 550. With no stored value the
        // product is 0, so the delay is 550 ms. The multiplication is done before the integer
        // division, so only the final fraction is dropped.
        SharedPreferences sharedPreferences = GlobalContext.getSettings().preferences;
        // The indicator waits a little longer than the computer's minimum think time, at least 550 ms
        long delay = (long) Math.max(550.0,
                (long) ((sharedPreferences.contains("minimumComputerThinkTime")
                ? sharedPreferences.getInt("minimumComputerThinkTime", 0) * 4000L / 100L : 0L) * 1.1));
        // The id is marked pending before the task is posted, so a dismissProgress call that comes
        // before the delay ends still finds it.
        manager.pendingIds.add(id);
        new Handler(Looper.getMainLooper()).postDelayed(new ProgressShowRunnable(manager, id), delay);
        return id;
    }

    /**
     * True once finish() has been called or onDestroy has run; late callbacks can check this
     * before touching views or showing dialogs.
     */
    public final boolean isDestroyedOrFinishing() {
        return isFinishing() || destroyed;
    }

    /**
     * Compares the availability result with 0, the success code, for the minimum version in
     * PlayServicesVersion.MIN_VERSION; the check runs again on each call, so menu visibility
     * follows the current state.
     */
    public final boolean isPlayServicesAvailable() {
        return ApiAvailability.INSTANCE.checkAvailability(this, PlayServicesVersion.MIN_VERSION) == 0;
    }

    /**
     * initContentView(true) must run first so that the content_container view exists; inflating
     * with a non-null root attaches the new layout as a child of that container.
     */
    public final void setContentLayout(int layoutId) {
        initContentView(true);
        getLayoutInflater().inflate(layoutId,
                (ViewGroup) findViewById(com.briteren.android.bridge.R.id.content_container));
    }

    /**
     * A change to the deck back or front since onCreate rebuilds the activity. A change in the
     * ad-free flag relative to lastConsentState only refreshes consent, without recreating.
     */
    public void recreateIfSettingsChanged() {
        AnalyticsConfig config = AnalyticsConfig.INSTANCE;
        if (GlobalContext.getSettings().getDeckBackType() != lastPrimaryState) {
            recreate();
        }
        if (GlobalContext.getSettings().getDeckFrontType() != lastSecondaryState) {
            recreate();
        }
        // Boolean.valueOf(...).equals(null) is false, so while lastConsentState is still null this
        // branch calls updateAdConsent.
        if (!Boolean.valueOf(GlobalContext.isAdFree()).equals(lastConsentState)) {
            updateAdConsent();
        }
    }

    /**
     * Does nothing unless consentFormEnabled is true. For a user who is not ad-free while ads are
     * enabled, it obtains the shared ConsentManager, binds it to this activity, and either shows a
     * ready form or starts one consent request. Otherwise consentManager is set to null.
     */
    public final void updateAdConsent() {
        if (!consentFormEnabled) {
            return;
        }
        AnalyticsConfig config = AnalyticsConfig.INSTANCE;
        boolean adFree = GlobalContext.isAdFree();
        // Recorded before any branch, so recreateIfSettingsChanged and onConsentInfoUpdated
        // compare against the value used by this call.
        lastConsentState = adFree;
        if (!adFree && GlobalContext.getAds().adsEnabled()) {
            // Double-checked creation: the second read inside the lock stops two callers that both
            // saw null from each creating a separate manager.
            Object lock = ConsentManager.LOCK;
            ConsentManager manager = ConsentManager.instance;
            if (manager == null) {
                synchronized (lock) {
                    manager = ConsentManager.instance;
                    if (manager == null) {
                        manager = new ConsentManager();
                        ConsentManager.instance = manager;
                    }
                }
            }
            // A WeakReference lets the manager reach the current activity without keeping it from
            // being garbage-collected after destruction; each call rebinds it to the latest
            // activity.
            manager.activityRef = new WeakReference<>(this);
            if (ConsentManager.isSupported()) {
                // A ready form is shown directly. Otherwise, requestStarted is set before the work
                // begins, so later calls made while the request is still running neither show a
                // form nor start a second request.
                if (manager.formReady) {
                    manager.showForm();
                } else if (!manager.requestStarted) {
                    manager.requestStarted = true;
                    SharedPreferences sharedPreferences = getSharedPreferences(PreferenceNames.getDefaultName(this), 0);
                    Boolean optOut;
                    // IABTCF_gdprApplies and the IABGPP keys are the standard TCF and GPP consent
                    // keys. When GDPR applies (value 1), the opt-out passed on is null; otherwise
                    // it is taken from the GPP string and section ids through
                    // ConsentSignals.isOptedOut.
                    if (sharedPreferences.getInt("IABTCF_gdprApplies", 0) == 1) {
                        optOut = null;
                    } else {
                        Set supportedSections = ConsentSignals.SUPPORTED_SECTIONS;
                        optOut = ConsentSignals.isOptedOut(sharedPreferences.getString("IABGPP_HDR_GppString", null),
                                sharedPreferences.getString("IABGPP_GppSID", null));
                    }
                    UnityAds.setUserOptOut(optOut);
                    // The same consent keys are read again for AdSettings; the options array is
                    // followed by 0 for both country and state.
                    SharedPreferences sharedPreferences2 = getSharedPreferences(PreferenceNames.getDefaultName(this), 0);
                    int gdprApplies = sharedPreferences2.getInt("IABTCF_gdprApplies", 0);
                    String gppString = sharedPreferences2.getString("IABGPP_HDR_GppString", null);
                    String gppSectionIds = sharedPreferences2.getString("IABGPP_GppSID", null);
                    // Limited data use only when GDPR does not apply and the user opted out
                    AdSettings.setDataProcessingOptions(gdprApplies != 1
                            && Checks.areEqual(ConsentSignals.isOptedOut(gppString, gppSectionIds), Boolean.TRUE)
                            ? new String[]{"LDU"} : new String[0], 0, 0);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The consent work is handed to CoroutineLauncher.launch as a ConsentJob with
                    // a scope created here on the IO dispatcher; this class neither keeps nor
                    // cancels that scope.
                    CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null,
                            new ConsentJob(manager, null, (byte) 4), 3);
                }
            }
            // Stored even when nothing was shown or requested, for example when
            // ConsentManager.isSupported() returns false.
            consentManager = manager;
            return;
        }
        consentManager = null;
    }

    public final void markSignedIn() {
        Boolean signedIn = Boolean.TRUE;
        MutableStateFlow flow = signedInFlow;
        flow.getClass();
        // Kotlin's value setter (its inner updateState(null, value): null means no expected
        // value), not compareAndSet: the flow starts at false, which never equals null.
        flow.setValue(signedIn);
        // Signing in is followed by a consent check, which returns at once while
        // consentFormEnabled is false.
        updateAdConsent();
    }

    /**
     * Reacts only when the consent form is enabled and the reported ad-free value differs from the
     * one last used, so repeated updates with the same value do no work.
     */
    public void onConsentInfoUpdated(AdFreeStatus status) {
        if (consentFormEnabled && !Checks.areEqual(lastConsentState, status.adFree)) {
            updateAdConsent();
        }
    }

    /**
     * Does nothing without a purchase helper. If the billing client is not connected, a connection
     * attempt starts; if product details are missing, they are queried. In both cases this call
     * does not open the purchase flow.
     */
    public final void launchPurchaseFlow() {
        AnalyticsConfig analyticsConfig = AnalyticsConfig.INSTANCE;
        PurchaseHelper helper = (PurchaseHelper) GlobalContext.getBilling().purchaseHelper;
        if (helper != null) {
            ProductDetails productDetails = helper.productDetails;
            BillingClient client = helper.billingClient;
            if (!client.isReady() || null == productDetails) {
                if (client.isReady()) {
                    helper.queryProductDetails();
                } else {
                    helper.startConnection();
                }
            } else {
                // With a connected client and loaded details, the single product is wrapped in the
                // flow params and launchBillingFlow opens the purchase screen; response code 0 is
                // BillingResponseCode.OK.
                BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams
                        .newBuilder().setProductDetails(productDetails).build();
                productParams.getClass();
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(GlobalContext.listOf(productParams)).build();
                flowParams.getClass();
                BillingResult billingResult = client.launchBillingFlow(this, flowParams);
                billingResult.getClass();
                if (billingResult.getResponseCode() != 0) {
                    billingResult.getResponseCode();
                    billingResult.getDebugMessage();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy(), so isDestroyedOrFinishing reports true for any callback
        // that arrives afterwards.
        destroyed = true;
    }

    /**
     * Promotes items with icons to always-shown action buttons, up to a cap based on screen width,
     * then sets the visibility of the three game-services items; returning true displays the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.getClass();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = getResources().getDisplayMetrics().density;
        // Width in density-independent pixels: 1080 px at density 2.625 is about 411 dp, which
        // gives a cap of 3 action icons.
        float widthDp = outMetrics.widthPixels / density;
        // Wider screens show more icons directly in the action bar
        int maxCount = widthDp < 360.0F ? 2 : widthDp < 440.0F ? 3 : widthDp < 520.0F ? 4 : widthDp < 600.0F ? 5 : 6;
        int size = menu.size();
        boolean defaultVisible = false;
        int visibleCount = 0;
        // Only items with an icon count toward the cap. Items after the cap is reached, and items
        // without an icon, keep the showAsAction value from their menu resource. The value 2 is
        // MenuItem.SHOW_AS_ACTION_ALWAYS.
        for (int i = 0; i < size; i++) {
            if (visibleCount < maxCount) {
                MenuItem item = menu.getItem(i);
                item.getClass();
                if (item.getIcon() != null) {
                    item.setShowAsAction(2);
                    visibleCount++;
                }
            }
        }
        // Sign-in is shown only when game services are available and at least one of the two
        // clients is missing. Achievements and leaderboards are shown whenever services are
        // available, and their handlers fall back to the sign-in offer.
        if (menu.findItem(com.briteren.android.bridge.R.id.action_sign_in) != null) {
            menu.findItem(com.briteren.android.bridge.R.id.action_sign_in)
                    .setVisible(isPlayServicesAvailable() && (achievementsClient == null || leaderboardsClient == null)
                            ? true : defaultVisible);
        }
        if (menu.findItem(com.briteren.android.bridge.R.id.action_achievements) != null) {
            menu.findItem(com.briteren.android.bridge.R.id.action_achievements)
                    .setVisible(isPlayServicesAvailable());
        }
        if (menu.findItem(com.briteren.android.bridge.R.id.action_leaderboards) != null) {
            menu.findItem(com.briteren.android.bridge.R.id.action_leaderboards)
                    .setVisible(isPlayServicesAvailable());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        int itemId = item.getItemId();
        // Each game-services item logs a menu analytics event before acting and returns true,
        // whether or not the user is signed in.
        if (itemId == com.briteren.android.bridge.R.id.action_sign_in) {
            FirebaseAnalytics analytics = Analytics.analytics;
            Analytics.logEvent("menu", "content", "menu_play_services_sign_in");
            startGamesSignIn();
            return true;
        }
        if (itemId == com.briteren.android.bridge.R.id.action_achievements) {
            FirebaseAnalytics analytics = Analytics.analytics;
            Analytics.logEvent("menu", "content", "menu_play_services_achievements");
            // Both clients must be present; otherwise the sign-in offer dialog is shown instead.
            if (achievementsClient != null && leaderboardsClient != null) {
                GamesHelper helper = gamesHelper;
                if (helper == null) {
                    // A new GamesHelper is built when none is stored; it is used only for this
                    // popup check and is not saved to the field.
                    helper = new GamesHelper(this, null, null, null, 24);
                }
                if (helper.isReady() && helper.showPopups) {
                    PopupManager popupManager = helper.popupManager;
                    if (popupManager != null) {
                        popupManager.display();
                    }
                }
                GamesApiClient client = achievementsClient;
                client.getClass();
                // The show-intent call completes asynchronously. Success and failure listeners run
                // on MainExecutors.MAIN, using ActivityCallback selector 1 and
                // ActivityTaskListener selector 2 here, and selectors 2 and 3 for leaderboards
                // below.
                ApiResult result = ((GamesApiClient) client.api).execute(AchievementCalls.SHOW_INTENT);
                ActivityCallback callback = new ActivityCallback(this, (byte) 1);
                CallbackAdapter adapter = new CallbackAdapter(callback, (byte) 9);
                ResultTask task = (ResultTask) result;
                task.getClass();
                CallbackExecutor executor = MainExecutors.MAIN;
                task.addSuccessListener(executor, adapter);
                task.addFailureListener(executor, new ActivityTaskListener(this, (byte) 2));
                return true;
            }
            showSignInOffer();
            return true;
        }
        if (itemId == com.briteren.android.bridge.R.id.action_leaderboards) {
            FirebaseAnalytics analytics = Analytics.analytics;
            Analytics.logEvent("menu", "content", "menu_play_services_leaderboards");
            if (achievementsClient != null && leaderboardsClient != null) {
                AnalyticsConfig config = AnalyticsConfig.INSTANCE;
                GlobalContext.getSettings();
                LeaderboardsApiClient client = leaderboardsClient;
                client.getClass();
                ApiResult result = ((GamesApiClient) client.api).execute(LeaderboardCalls.SHOW_INTENT);
                ActivityCallback callback = new ActivityCallback(this, (byte) 2);
                CallbackAdapter adapter = new CallbackAdapter(callback, (byte) 10);
                ResultTask task = (ResultTask) result;
                task.getClass();
                CallbackExecutor executor = MainExecutors.MAIN;
                task.addSuccessListener(executor, adapter);
                task.addFailureListener(executor, new ActivityTaskListener(this, (byte) 3));
                return true;
            }
            showSignInOffer();
            return true;
        }
        // Ids not handled above go first to onMenuItemSelected and, only if it returns false, to
        // the superclass.
        return onMenuItemSelected(this, item) || super.onOptionsItemSelected(item);
    }

    // The main menu's help, settings, exit and feedback items.
    public final boolean onMenuItemSelected(PreferencesActivityBase activity, MenuItem item) {
        // activity is the instance finished by the exit item; help, settings and feedback start
        // their activities from this instance.
        Context context = this;
        int itemId = item.getItemId();
        if (itemId == R.id.action_help) {
            FirebaseAnalytics analytics = AnalyticsLogger.analytics;
            AnalyticsLogger.logEvent("menu", "content", "menu_help");
            Intent intent = new Intent(context, HelpActivity.class);
            Bundle bundle = new Bundle();
            // HelpActivity receives the raw help HTML resource id and a null section under the two
            // extra keys.
            bundle.putInt("HTML_RESOURCE_ID", R.raw.help);
            bundle.putString("HTML_SECTION", (String) null);
            intent.putExtras(bundle);
            context.startActivity(intent);
            return true;
        } else if (itemId == R.id.action_settings) {
            FirebaseAnalytics analytics = AnalyticsLogger.analytics;
            AnalyticsLogger.logEvent("menu", "content", "menu_settings");
            context.startActivity(new Intent(context, MainPreferencesActivity.class));
            return true;
        } else if (itemId == R.id.action_exit) {
            FirebaseAnalytics analytics = AnalyticsLogger.analytics;
            AnalyticsLogger.logEvent("menu", "content", "menu_exit");
            activity.finish();
            return true;
        } else if (itemId == R.id.action_feedback) {
            FirebaseAnalytics analytics = AnalyticsLogger.analytics;
            AnalyticsLogger.logEvent("menu", "content", "menu_feedback");
            String subject = context.getString(R.string.email_send_feedback_subject, new Object[]{context.getString(R.string.app_name)});
            subject.getClass();
            Resources resources = context.getResources();
            String address = resources.getString(R.string.email_send_feedback_address);
            address.getClass();
            // Builds a mailto URI from the feedback address, a percent-encoded subject containing
            // the app name, and an empty body; ACTION_SENDTO with a mailto URI restricts the
            // chooser to apps that handle mail addresses.
            Uri uri = Uri.parse("mailto:" + address + "?subject=" + Uri.encode(subject, "UTF-8") + "&body=");
            uri.getClass();
            Intent intent = new Intent("android.intent.action.SENDTO", uri);
            // When no app can handle the intent, startActivity throws ActivityNotFoundException
            // and a short toast reports that no email client is installed.
            try {
                context.startActivity(Intent.createChooser(intent, resources.getString(R.string.email_chooser_title)));
            } catch (ActivityNotFoundException exception) {
                Toast.makeText(context, R.string.email_no_email_client_installed, Toast.LENGTH_SHORT).show();
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears all game-services state after a disconnect. It disables the helper before dropping
     * it, sets both clients to null, and invalidates the menu so that onCreateOptionsMenu runs
     * again and shows the sign-in item while services remain available.
     */
    public final void onPlayServicesDisconnected() {
        String tag = getLogTag();
        FirebaseCrashlytics.getInstance().log(tag.concat(": onPlayServicesDisconnected"));
        AnalyticsConfig config = AnalyticsConfig.INSTANCE;
        GlobalContext.init();
        AnalyticsConfig.playServicesConnected = false;
        GamesHelper helper = gamesHelper;
        if (helper != null) {
            helper.enabled = false;
        }
        achievementsClient = null;
        leaderboardsClient = null;
        gamesHelper = null;
        invalidateOptionsMenu();
    }

    /**
     * The Yes button is handled by an ActivityClickHandler bound to this activity, and No by a
     * ClickHandler without it; the dialog is created and shown at once.
     */
    public final void showSignInOffer() {
        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(com.briteren.android.bridge.R.string.offer_sign_in_title);
        builder.setPositiveButton(com.briteren.android.bridge.R.string.generic_yes,
                new ActivityClickHandler(this, (byte) 1));
        builder.setNegativeButton(com.briteren.android.bridge.R.string.generic_no, new ClickHandler((byte) 1));
        builder.setMessage(com.briteren.android.bridge.R.string.offer_sign_in_prompt);
        builder.create().show();
    }
}
