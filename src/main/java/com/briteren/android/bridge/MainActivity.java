/*
 * Runs the app's main screen, which shows computer-level and game-type spinners, the rules text
 * and the play, resume and options controls, all rebuilt from the shared preferences by
 * refreshMainScreen. Daily matchpoint games go through launchGame. When nothing is stored under
 * the request's saved-game name, it writes that variant's sequence preferences, builds a new game
 * through a native NEW_GAME command and stores the result before starting BridgePlayActivity. Menu
 * items either start other screens or record a PBN mode and seat in fields before opening a
 * document picker. onCreate collects the view model's matchpoint flow, and the dialog held in
 * alertDialog is dismissed on pause.
 */
package com.briteren.android.bridge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;
import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import unnamed.ActivityCallback;
import unnamed.ActivityHandler;
import unnamed.AppAlertDialog;
import unnamed.AppFlags;
import unnamed.AppPreferences;
import unnamed.AppPreferencesCompanion;
import unnamed.ArrayValidator;
import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.BidderConvention;
import unnamed.BridgeGameConfig;
import unnamed.BridgeSettings;
import unnamed.CardDrawable;
import unnamed.CardMapBuilder;
import unnamed.Check;
import unnamed.CollectFlowTask;
import unnamed.CollectionUtils;
import unnamed.CoreUtils;
import unnamed.CoroutineLauncher;
import unnamed.CppCommand;
import unnamed.DealRequest;
import unnamed.DefensiveSignalsType;
import unnamed.DialogBuilder;
import unnamed.DialogClickListener;
import unnamed.DialogParams;
import unnamed.DialogUtils;
import unnamed.DummyHandClickListener;
import unnamed.EmptyLists;
import unnamed.EntryList;
import unnamed.EnumEntries;
import unnamed.GameVariation;
import unnamed.KClassFactory;
import unnamed.Lists;
import unnamed.MainViewModel;
import unnamed.MatchpointEntry;
import unnamed.MatchpointFlow;
import unnamed.MatchpointStore;
import unnamed.MatchpointUtils;
import unnamed.MessageDialog;
import unnamed.OpenDocumentContract;
import unnamed.PositionIndexMapper;
import unnamed.PreferenceWriter;
import unnamed.RuleExplanationMap;
import unnamed.ScoresBinding;
import unnamed.SettingsPrefs;
import unnamed.SpinnerArrayAdapter;
import unnamed.StringUtil;
import unnamed.PackageUtils;
import unnamed.ClickListener;
import unnamed.ViewModelInitializer;

public final class MainActivity extends BaseActivity
{

    /**
     * Chooses how a picked PBN file is used. VIEW is set by the open-PBN menu item, and PLAY_AS is
     * set by the four play-as-seat items together with a seat index.
     */
    public enum PbnMode
    {
        VIEW, PLAY_AS;

        /**
         * Built once from values() when the enum class initializes, so getEntries returns the same
         * object on every call.
         */
        private static final EntryList $ENTRIES = EnumEntries.of(values());

        public static EntryList getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Creates the MainViewModel lazily: getViewModel reads its value, so the model exists only
     * after the first such call.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(KClassFactory.of(MainViewModel.class),
            new ViewModelInitializer(this, (byte) 1), new ViewModelInitializer(this, (byte) 0),
            new ViewModelInitializer(this, (byte) 2));
    /**
     * Holds the dialog last created by showMessageDialog so onPause can dismiss it; null when no
     * such dialog is open.
     */
    public AppAlertDialog alertDialog = null;

    /**
     * Maps each built-in game variation to the string resource with its rules text.
     * refreshMainScreen reads this map only for types that are not custom, and a built-in type
     * with no entry here gives a null value, on which getClass throws a NullPointerException.
     */
    public static final Map<GameVariation, Integer> rulesExplanations = CardMapBuilder.mapOf(
            new CardDrawable(GameVariation.RUBBER, R.string.rules_explanation_rubber),
            new CardDrawable(GameVariation.CHICAGO_DUPLICATE, R.string.rules_explanation_chicago_duplicate),
            new CardDrawable(GameVariation.CHICAGO_RUBBER, R.string.rules_explanation_chicago_rubber),
            new CardDrawable(GameVariation.DUPLICATE_TEAMS, R.string.rules_explanation_duplicate_teams),
            new CardDrawable(GameVariation.DUPLICATE, R.string.rules_explanation_matchpoint_practice),
            new CardDrawable(GameVariation.MATCHPOINT2, R.string.rules_explanation_matchpoint),
            new CardDrawable(GameVariation.MATCHPOINT_BEST_HAND, R.string.rules_explanation_matchpoint_best_hand),
            new CardDrawable(GameVariation.BIDDING_PRACTICE, R.string.rules_explanation_bidding_practice),
            new CardDrawable(GameVariation.PLAY_PRACTICE, R.string.rules_explanation_play_practice));

    /**
     * Runs on every construction of the activity, before onCreate. The rules map goes to the base
     * class, and a background task is submitted to the executor shared with
     * DealDatabaseViewerActivity. AndroidX requires registerForActivityResult to be called before
     * the activity reaches STARTED, which registering here satisfies.
     */
    public MainActivity()
    {
        super(new RuleExplanationMap(rulesExplanations));
        DealDatabaseViewerActivity.backgroundExecutor.execute(new BackgroundTask((byte) 2));
        ActivityResultLauncher launcher = registerForActivityResult(
            new OpenDocumentContract((byte) 0),
            new ActivityCallback(this, (byte) 24)
        );
        // getClass is called only so that a null launcher throws at once, before it reaches the
        // final field.
        launcher.getClass();
        filePickerLauncher = launcher;
    }

    /**
     * Seat index given to setPbnMode: the menu passes 0 for North, 1 for East, 2 for South and 3
     * for West, and 0 for plain viewing.
     */
    public byte pbnPlayerIndex;
    public PbnMode pbnMode = PbnMode.VIEW;
    /**
     * Assigned once in the constructor; setPbnMode launches it to open the document picker.
     */
    public final ActivityResultLauncher filePickerLauncher;

    // Stores the new matchpoint schema version and starts the game once the message was acknowledged.
    public static final void updateSchemaAndLaunch(MainActivity activity, MatchpointEntry entry, SettingsPrefs prefs,
            int schemaVersion, DealRequest request) {
        // The && means consumeMessage is never called while the screen is not active. If
        // consumeMessage returns false, neither the preference write nor the launch happens.
        if (activity.isScreenActive() && activity.getViewModel().consumeMessage(entry)) {
            SharedPreferences.Editor editor = prefs.preferences.edit();
            editor.getClass();
            editor.putInt("matchpointDbSchemaVersion", schemaVersion);
            // apply writes asynchronously, but later reads through the same SharedPreferences
            // object already see the new value, so launchGame can rely on it.
            editor.apply();
            activity.launchGame(request);
        }
    }

    // Drops the saved game and participant data, switches to the given deal sequence and starts the game.
    public static final void resetSequenceAndLaunch(MainActivity activity, MatchpointEntry entry, DealRequest request,
            SettingsPrefs prefs, long dealSequenceId, int schemaVersion) {
        SharedPreferences preferences = prefs.preferences;
        // The variant decides which key family is edited: RANDOM uses the matchpoint* keys, and
        // any other variant uses the matchpointBestHand* keys.
        DealRequest variant = prefs.variant;
        if (activity.isScreenActive() && activity.getViewModel().consumeMessage(entry)) {
            // launchGame builds a new game only when nothing is stored under
            // request.getSavedGameName(). It is handed that same name here, before the launch.
            getSettings().clearSavedGame(request.getSavedGameName());
            SharedPreferences.Editor editor = preferences.edit();
            editor.getClass();
            DealRequest random = DealRequest.RANDOM;
            editor.putLong(variant == random ? "matchpointDealSequenceId" : "matchpointBestHandDealSequenceId",
                    dealSequenceId);
            // The schema version is removed in this batch and written again by the second editor
            // below. Once both applies run, the new version is the value stored.
            editor.remove("matchpointDbSchemaVersion");
            editor.remove(variant == random ? "matchpointParticipantId" : "matchpointBestHandParticipantId");
            editor.remove(variant == random ? "matchpointParticipantDealSequenceId"
                    : "matchpointBestHandParticipantDealSequenceId");
            editor.apply();
            SharedPreferences.Editor schemaEditor = preferences.edit();
            schemaEditor.getClass();
            schemaEditor.putInt("matchpointDbSchemaVersion", schemaVersion);
            schemaEditor.apply();
            activity.launchGame(request);
        }
    }

    /**
     * Casts the shared preferences object to BridgeSettings; if the object is of another type, the
     * cast throws ClassCastException.
     */
    public static BridgeSettings getSettings() {
        AppFlags flags = AppFlags.INSTANCE;
        return (BridgeSettings) Lists.getPreferences();
    }

    /**
     * Records the mode and seat before the picker opens, so both fields already hold the menu's
     * choice when the launch is made.
     */
    public final void setPbnMode(PbnMode pbnMode, int i) {
        this.pbnMode = pbnMode;
        this.pbnPlayerIndex = (byte) i;
        // The picker offers only documents of these two MIME types.
        String[] strArr = {"text/plain", "application/octet-stream"};
        this.filePickerLauncher.launch(strArr, null);
    }

    @Override
    public final void updatePendingDailyVariant(int i) {
        // A non-null request means the selected game type is one of the daily matchpoint variants.
        DealRequest request = MatchpointUtils.requestForGameType(getSettings().getGameType());
        if (request != null) {
            MainViewModel viewModel = getViewModel();
            // If the pending variant already matches this request, the method returns without
            // resetting the view model or starting the daily game again.
            if (StringUtil.areEqual(viewModel.preferenceStore.getString("pendingDailyMatchpointVariant"), request.name())) {
                return;
            }

            // Resets first, then records the request name under the pending-variant key, so the
            // check above returns early on the next call for the same variant.
            viewModel.reset();
            viewModel.preferenceStore.putString(request.name(), "pendingDailyMatchpointVariant");
            viewModel.startDailyMatchpoint(request);
            return;
        }
        // For a game type with no daily request, the view model is reset and an ordinary game is
        // started, passing the caller's argument through.
        getViewModel().reset();
        startGame(true, null, i);
    }

    @Override
    public final void refreshMainScreen() {
        Object storedString;
        String str;
        // Makes the options menu rebuild, since its items may depend on the settings re-read
        // below.
        invalidateOptionsMenu();
        AppFlags flags = AppFlags.INSTANCE;
        // "3,3,3,3" is used when no computer-levels string has been saved.
        String levelString = Lists.getPreferences().preferences.getString("computerLevelsType", "3,3,3,3");
        levelString.getClass();
        PositionIndexMapper mapper = positionIndexMapper;
        mapper.getClass();
        Spinner spinner = (Spinner) findViewById(R.id.main_computer_level_spinner);
        // Normalizes the stored string before searching, because the list is matched with equals.
        String normalizedLevels = Check.normalizeLevels(levelString);
        ArrayList computerLevelList = mapper.positionIndexToComputerLevelList;
        if (computerLevelList == null) {
            StringUtil.throwUninitialized("positionIndexToComputerLevelList");
            throw null;
        } else {
            int index = computerLevelList.indexOf(normalizedLevels);
            // An unknown level string falls back to the last list entry. For example, with 4
            // entries and no match, index becomes 3. With an empty list, index becomes -1 and the
            // selection is skipped.
            if (index < 0) {
                ArrayList computerLevelList2 = mapper.positionIndexToComputerLevelList;
                if (computerLevelList2 == null) {
                    StringUtil.throwUninitialized("positionIndexToComputerLevelList");
                    throw null;
                } else {
                    index = computerLevelList2.size() - 1;
                }
            }
            // Also guards against an adapter with fewer rows than the list, so setSelection never
            // gets a position past its end.
            if (index >= 0 && spinner.getAdapter().getCount() > index) {
                spinner.setSelection(index);
            }
            String myGameType = Lists.getPreferences().getGameType().toString();
            myGameType.getClass();
            ScoresBinding scores = gameTypeSpinnerHelper;
            scores.getClass();
            String savedGameType = myGameType;
            // Two parallel lists are built: position i holds the i-th custom game type as a string
            // in one and its label in the other, so the spinner value and text stay aligned.
            ArrayList customGameTypeList = new ArrayList();
            ArrayList customGameNameList = new ArrayList();
            AppPreferences settings = Lists.getPreferences();
            List customGameTypes = settings.gameSettings.gameVariation.getCustomGameTypes();
            if (!customGameTypes.isEmpty()) {
                AppPreferences prefs = Lists.getPreferences();
                int i = 0;
                // The loop bound is read from gameSettings.gameVariation, while each element is
                // read from the current game type's custom list at the same index.
                for (int n = prefs.gameSettings.gameVariation.getCustomGameTypes().size(); i < n; i++) {
                    GameVariation newGameVariation = prefs.getGameType();
                    newGameVariation.getClass();
                    GameVariation customGameType = newGameVariation.getCustomGameTypes().get(i);
                    customGameNameList.add(prefs.getCustomOptionsLabels(i).name);
                    customGameTypeList.add(customGameType.toString());
                }
            }

            List originalSpinnerValues = (List) scores.originalSpinnerValues;
            if (originalSpinnerValues == null) {
                StringUtil.throwUninitialized("originalSpinnerValues");
                throw null;
            } else {
                // Values and entries are rebuilt from the original lists on every refresh, so
                // custom types added on earlier calls do not pile up.
                scores.spinnerValues = CollectionUtils.plus(originalSpinnerValues, customGameTypeList);
                List originalSpinnerEntries = (List) scores.originalSpinnerEntries;
                if (originalSpinnerEntries == null) {
                    StringUtil.throwUninitialized("originalSpinnerEntries");
                    throw null;
                } else {
                    scores.spinnerEntries = CollectionUtils.plus(originalSpinnerEntries, customGameNameList);
                    ArrayAdapter spinnerArrayAdapter = (SpinnerArrayAdapter) scores.spinnerArrayAdapter;
                    if (spinnerArrayAdapter == null) {
                        StringUtil.throwUninitialized("spinnerArrayAdapter");
                        throw null;
                    } else {
                        // The adapter's contents are replaced, not appended to: clear, then addAll
                        // of the new entries, then notifyDataSetChanged to redraw the spinner.
                        spinnerArrayAdapter.clear();
                        spinnerArrayAdapter = (SpinnerArrayAdapter) scores.spinnerArrayAdapter;
                        if (spinnerArrayAdapter == null) {
                            StringUtil.throwUninitialized("spinnerArrayAdapter");
                            throw null;
                        } else {
                            ArrayList spinnerEntries = (ArrayList) scores.spinnerEntries;
                            if (spinnerEntries == null) {
                                StringUtil.throwUninitialized("spinnerEntries");
                                throw null;
                            } else {
                                spinnerArrayAdapter.addAll(spinnerEntries);
                                spinnerArrayAdapter = (SpinnerArrayAdapter) scores.spinnerArrayAdapter;
                                if (spinnerArrayAdapter == null) {
                                    StringUtil.throwUninitialized("spinnerArrayAdapter");
                                    throw null;
                                } else {
                                    spinnerArrayAdapter.notifyDataSetChanged();
                                    ArrayList spinnerValues = (ArrayList) scores.spinnerValues;
                                    AbsSpinner spinner2;
                                    if (spinnerValues == null) {
                                        StringUtil.throwUninitialized("spinnerValues");
                                        throw null;
                                    } else {
                                        // Looks up the saved game type among the new values. If it
                                        // is missing (index -1), the spinner keeps its current
                                        // selection.
                                        index = spinnerValues.indexOf(savedGameType);
                                        if (index >= 0) {
                                            spinner2 = (Spinner) scores.spinner;
                                            if (spinner2 == null) {
                                                StringUtil.throwUninitialized("spinner");
                                                throw null;
                                            } else {
                                                if (spinner2.getAdapter().getCount() > index) {
                                                    spinner2 = (Spinner) scores.spinner;
                                                    if (spinner2 == null) {
                                                        StringUtil.throwUninitialized("spinner");
                                                        throw null;
                                                    }

                                                    // setSelection is called only when the position
                                                    // actually changes.
                                                    if (index != spinner2.getSelectedItemPosition()) {
                                                        spinner2 = (Spinner) scores.spinner;
                                                        if (spinner2 == null) {
                                                            StringUtil.throwUninitialized("spinner");
                                                            throw null;
                                                        }

                                                        spinner2.setSelection(index);
                                                    }
                                                }
                                            }
                                        }

                                        ImageView left_icon = getBinding().leftIcon;
                                        RuleExplanationMap ruleMap = ruleExplanationMap;
                                        ruleMap.getClass();
                                        left_icon.setImageResource(R.drawable.cc26);
                                        ImageView right_icon = getBinding().rightIcon;
                                        right_icon.setImageResource(R.drawable.cc39);
                                        Button gameButton = getBinding().resumeButton;
                                        AppFlags flags2 = AppFlags.INSTANCE;
                                        Lists.getPreferences();
                                        AppPreferencesCompanion companion = AppPreferences.companion;
                                        // The resume button and its spacer are shown only while a
                                        // game is saved under "gameJson", and both use the same
                                        // test so they appear and hide together.
                                        gameButton.setVisibility((Lists.getPreferences().preferences.getString("gameJson", null) != null ? View.VISIBLE : View.GONE));
                                        Space main_layout1_space = getBinding().resumeSpace;
                                        Lists.getPreferences();
                                        main_layout1_space.setVisibility((Lists.getPreferences().preferences.getString("gameJson", null) != null ? View.VISIBLE : View.GONE));

                                        TextView optionsLink = getBinding().optionsLink;
                                        // The options link is shown only when the options object
                                        // reports itself enabled, and its click listener is
                                        // attached every time the screen refreshes.
                                        optionsLink.setVisibility((Lists.getOptions().isEnabled() ? View.VISIBLE : View.GONE));
                                        getBinding().optionsLink.setOnClickListener(new ClickListener(this, (byte) 0));

                                        ColoredOutlinedSuitTextView text = getBinding().rulesText;
                                        GameVariation gameType = Lists.getPreferences().getGameType();
                                        gameType.getClass();
                                        // A custom game type takes its rules text from its custom
                                        // options label. A built-in type takes it from the string
                                        // resource found in the rules map.
                                        if (gameType.getCustomGameTypes().contains(gameType)) {
                                            settings = Lists.getPreferences();
                                            str = settings.getCustomOptionsLabels(settings.indexOfCustomGameType(gameType)).rulesExplanation;
                                        } else {
                                            storedString = ruleMap.explanations.get(gameType);
                                            storedString.getClass();
                                            index = ((Number) storedString).intValue();
                                            str = this.getString(index);
                                            str.getClass();
                                        }

                                        text.setText(str);
                                        // A non-null daily request switches the screen to
                                        // matchpoint mode. The deal sequence is tracked, the play
                                        // button gets the matchpoint text, and the resume controls
                                        // and game-type selector are hidden.
                                        DealRequest dailyRequest = MatchpointUtils.requestForGameType(getSettings().getGameType());
                                        if (dailyRequest != null) {
                                            LinkedHashSet trackedRequests = MatchpointStore.trackedRequests;
                                            SettingsPrefs settings1 = getSettings().getMatchpointPrefs(dailyRequest);
                                            Long dealSequenceId = settings1.getDealSequenceId();
                                            MatchpointStore.track(dailyRequest, dealSequenceId);
                                            getBinding().playButton.setText(this.getString(R.string.matchpoint_main_screen_play));
                                            getBinding().resumeSpace.setVisibility(View.GONE);
                                            getBinding().resumeButton.setVisibility(View.GONE);
                                            getBinding().gameTypeLabel.setVisibility(View.GONE);
                                            getBinding().gameTypeSpinner.setVisibility(View.GONE);
                                            // Returning here skips the lines below, which restore
                                            // the normal play text and show the game-type controls
                                            // again.
                                            return;
                                        }
                                        // Resume visibility was already set from "gameJson" above,
                                        // so only the play text and the game-type label and
                                        // spinner are restored here.
                                        getBinding().playButton.setText(this.getString(R.string.main_button_play));
                                        getBinding().gameTypeLabel.setVisibility(View.VISIBLE);
                                        getBinding().gameTypeSpinner.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a daily matchpoint game for the request. The sequence id is read from the variant's
     * settings and unboxed, so a null id throws at getClass. A new game is built only when no game
     * is stored under the saved-game name, and a stored game is resumed as it is.
     */
    public final void launchGame(DealRequest request) {
        SettingsPrefs settings = getSettings().getMatchpointPrefs(request);
        Long seqId = settings.getDealSequenceId();
        seqId.getClass();
        long dealSequenceId = seqId;
        MatchpointStore.track(request, seqId);

        getSettings();
        String gameName = request.getSavedGameName();
        gameName.getClass();

        AppFlags flags = AppFlags.INSTANCE;
        if (Lists.getPreferences().preferences.getString(gameName, null) == null) {
            // The new config takes the request's game type but copies the North and South seat
            // rules and both seating values from the current config.
            BridgeGameConfig gameConfig = ((BridgeSettings) Lists.getPreferences()).loadGameConfig();
            BridgeGameConfig gameConfig2 = new BridgeGameConfig(request.getGameType());
            BidderConvention bidderConvention = gameConfig.northSeatRules;
            bidderConvention.getClass();
            gameConfig2.northSeatRules = bidderConvention;
            BidderConvention bidderConvention2 = gameConfig.southSeatRules;
            bidderConvention2.getClass();
            gameConfig2.southSeatRules = bidderConvention2;
            DefensiveSignalsType defensiveSignalsType = gameConfig.seatingA;
            defensiveSignalsType.getClass();
            gameConfig2.seatingA = defensiveSignalsType;
            DefensiveSignalsType defensiveSignalsType2 = gameConfig.seatingB;
            defensiveSignalsType2.getClass();
            gameConfig2.seatingB = defensiveSignalsType2;

            SettingsPrefs settings2 = getSettings().getMatchpointPrefs(request);
            SharedPreferences prefs = settings2.preferences;
            DealRequest variant = settings2.variant;
            SharedPreferences.Editor edit = prefs.edit();
            edit.getClass();
            DealRequest random = DealRequest.RANDOM;
            // Resets the highest recorded board to 0 for the variant's key family, chosen as in
            // resetSequenceAndLaunch: RANDOM or best-hand.
            edit.putInt(variant == random ? "matchpointDealSequenceMaxBoardRecorded"
                    : "matchpointBestHandDealSequenceMaxBoardRecorded", 0);
            edit.apply();

            // The start time of the new sequence is recorded in milliseconds since the epoch.
            long currentTime = System.currentTimeMillis();
            SharedPreferences.Editor timeEditor = prefs.edit();
            timeEditor.getClass();
            timeEditor.putLong(variant == random ? "matchpointDealSequenceStartedAtTimeMs"
                    : "matchpointBestHandDealSequenceStartedAtTimeMs", currentTime);
            timeEditor.apply();

            SharedPreferences.Editor participantEditor = prefs.edit();
            participantEditor.getClass();
            // The participant id and the sequence it belonged to are removed, so earlier
            // participant data is not carried into the new sequence.
            participantEditor.remove(variant == random ? "matchpointParticipantId" : "matchpointBestHandParticipantId");
            participantEditor.remove(variant == random ? "matchpointParticipantDealSequenceId"
                    : "matchpointBestHandParticipantDealSequenceId");
            participantEditor.apply();

            String configGame = gameConfig2.toString();
            EmptyLists players = EmptyLists.INSTANCE;
            String claimedCards = CollectionUtils.joinToString(players, " ", null, null, null, 62);
            String userNorth = CollectionUtils.joinToString(players, "%", null, null, null, 62);
            // The command has the layout config|-1|dealSequenceId|-1|claimedCards|userNorth, with
            // the two joined strings taken from the empty player lists.
            String command = PreferenceWriter.concat(new StringBuilder(configGame).append("|-1|").append(dealSequenceId).append("|-1|"), claimedCards, "|", userNorth);
            CppCommand newGameCommand = CppCommand.NEW_GAME;
            newGameCommand.getClass();
            // The native call returns the new game's serialized state, which replaces the command
            // string.
            command = new BridgeCppWrapper(newGameCommand, command).execute();
            // Stores the new game under the request's saved-game name, so a later call finds it
            // and skips building.
            BridgeSettings.defaultSettings.setSavedGame(request.getSavedGameName(), command);
        }

        Intent intent = new Intent(this, BridgePlayActivity.class);
        intent.putExtra("EXTRA_DEAL_SEQUENCE_ID", dealSequenceId);
        intent.putExtra("EXTRA_SAVED_GAME_NAME", request.getSavedGameName());
        // Player index 2 is the same value the menu passes for playing as South.
        intent.putExtra("EXTRA_MY_PLAYER_INDEX", 2);
        // setFlags replaces any flags already set on the intent rather than adding to them.
        intent.setFlags(0x14000000);
        startActivity(intent);
    }

    /**
     * Shows the dummy-hand display dialog only while the shown-flag preference is false and the
     * activity is not finishing. The flag is not written in this method.
     */
    public final void showDummyHandPrompt() {
        AppFlags flags = AppFlags.INSTANCE;
        if (!Lists.getPreferences().preferences.getBoolean("DummyHandDisplayPromptShownKey", false) && !isFinishing()) {
            View dialogView = getLayoutInflater().inflate(R.layout.dummy_hand_display_dialog, null);
            RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.dummy_hand_display_radio_group);
            AppAlertDialog dialog = DialogUtils.createDialog(new DialogBuilder(this), dialogView);
            // The OK button's listener gets the radio group and the dialog.
            dialogView.findViewById(R.id.dummy_hand_display_prompt_ok_button).setOnClickListener(new DummyHandClickListener(radioGroup, dialog, this, (byte) 1));
            DialogUtils.showDialog(dialog);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the view model and lifecycle scope are used only once the
        // base activity is set up.
        MatchpointFlow flow = getViewModel().matchpointFlow;
        ActivityHandler handler = new ActivityHandler(this, (byte) 0);
        flow.getClass();
        // The flow is collected in the activity's lifecycle scope, with each value handed to the
        // ActivityHandler.
        CoroutineLauncher.launch(ArrayValidator.getLifecycleScope(this), null, null, new CollectFlowTask(this, flow, handler, null, (byte) 0), 3);
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        newIntent.getClass();
        // A request to start a new game, or an intent that carries a data URI, clears the view
        // model's state before the base class handles the intent.
        if (newIntent.getBooleanExtra("EXTRA_START_NEW_GAME", false) || newIntent.getData() != null) {
            getViewModel().reset();
        }

        super.onNewIntent(newIntent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {

        // getClass only makes a null item throw before its id is read.
        item.getClass();
        int itemId = item.getItemId();

        if (itemId == R.id.action_bidding_assistant) {
            startActivity(new Intent(this, BiddingAssistantActivity.class));
            return true;
        }
        if (itemId == R.id.action_open_pbn) {
            // VIEW ignores the seat, so 0 is passed as a placeholder index.
            this.setPbnMode(PbnMode.VIEW, 0);
            return true;
        }
        if (itemId == R.id.action_play_pbn_as_north) {
            this.setPbnMode(PbnMode.PLAY_AS, 0);
            return true;
        }
        if (itemId == R.id.action_play_pbn_as_east) {
            this.setPbnMode(PbnMode.PLAY_AS, 1);
            return true;
        }
        if (itemId == R.id.action_play_pbn_as_south) {
            this.setPbnMode(PbnMode.PLAY_AS, 2);
            return true;
        }
        if (itemId == R.id.action_play_pbn_as_west) {
            this.setPbnMode(PbnMode.PLAY_AS, 3);
            return true;
        }

        if (itemId == R.id.action_resume_pbn_game) {
            AppPreferences settings = BridgeSettings.defaultSettings;
            settings.getClass();
            AppFlags flags = AppFlags.INSTANCE;
            // The stored value decides only whether a PBN game can be resumed. The intent carries
            // the fixed key name "PBN_SAVED_GAME_NAME" as the saved-game name.
            String gameName = Lists.getPreferences().preferences.getString("PBN_SAVED_GAME_NAME", null);
            if (gameName != null) {
                // The saved seat is used if present. Otherwise the current play-as direction is
                // used.
                int playerIndex = Lists.getPreferences().preferences.getInt("PBN_SAVED_GAME_NAME_myPlayerIndex", settings.getPlayAsDirectionOrdinal());
                Intent intent = new Intent(this, BridgePlayActivity.class);
                intent.putExtra("EXTRA_MY_PLAYER_INDEX", playerIndex);
                intent.putExtra("EXTRA_SAVED_GAME_NAME", "PBN_SAVED_GAME_NAME");
                startActivity(intent);
            } else {
                // With no saved PBN game, a message dialog is shown instead, and the item still
                // counts as handled.
                new MessageDialog(this, R.string.pbn_resume_game_not_available_title, R.string.pbn_resume_game_not_available_message, null).show();
            }
            return true;
        }

        // The statistics screens are declared but nothing else opens them.
        if (itemId == R.id.action_statistics) {
            startActivity(new Intent(this, BridgeStatisticsActivity.class));
            return true;
        }

        if (itemId == R.id.action_deal_database) {
            // Reading this static field initializes DealDatabaseViewerActivity before its screen
            // is started.
            ExecutorService executor = DealDatabaseViewerActivity.backgroundExecutor;
            startActivity(new Intent(this, DealDatabaseViewerActivity.class));
            return true;
        }

        if (itemId == R.id.action_setup_deal) {
            // Reading the static map initializes SetupDealActivity first. The setup screen opens
            // with the current play-as direction.
            Map map = SetupDealActivity.dealerButtons;
            CoreUtils.startSetupDealActivity(this, null, false, BridgeSettings.defaultSettings.getPlayAsDirectionOrdinal(), null);
            return true;
        }

        if (itemId == R.id.action_deal_editor) {
            // Reading the static map initializes DealEditorActivity before the editor is started.
            Map map = DealEditorActivity.dealerButtonIds;
            PackageUtils.startDealEditor(this, null);
            return true;
        }

        // Any id not matched above is passed to the base class, which decides whether it is
        // handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Dismisses the held dialog and clears the field, so a later pause does not dismiss it
        // again and no stale reference is kept.
        AppAlertDialog dialog = this.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.alertDialog = null;
    }

    /**
     * Shows a message that can be closed only through its OK button: both the builder parameters
     * and the created dialog are non-cancelable. The button's listener receives the entry, and the
     * dialog is stored so onPause can dismiss it.
     */
    public final void showMessageDialog(MatchpointEntry entry, int title, int message) {
        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        DialogParams dialogParams = builder.params;
        dialogParams.cancelable = false;
        builder.setPositiveButton(R.string.generic_ok, new DialogClickListener(this, entry, (byte) 1));
        AppAlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        alertDialog = dialog;
        dialog.show();
    }

    /**
     * Returns the lazily created MainViewModel. The first call creates it through the initializers
     * given to viewModel, and later calls return the same instance.
     */
    public final MainViewModel getViewModel()
    {
        return (MainViewModel) viewModel.getValue();
    }
}
