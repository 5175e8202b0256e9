/*
 * Keeps the game's user settings in one private SharedPreferences file and reads them back as
 * typed values, each with a built-in default. The constructor runs one-time upgrades in a fixed
 * order: it seeds missing keys, clears the saved game when its version differs, rewrites stored
 * custom options and migrates legacy computer-level and custom-option keys. Most enum settings go
 * through getEnumPreference, which writes the default when a key is absent and rewrites it when
 * stored text can't be read. resetPreferences wipes the file and writes every default again.
 * Custom game slots 0 to 3 keep config text under per-slot keys, which getCustomGameSettings and
 * syncCustomGameType pair with the custom GameVariation at the same index.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.HandLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class AppPreferences {
    /**
     * Defaults for the settings, shared by the getters below and by resetPreferences, so a
     * missing, unreadable or reset key all come back as the same value.
     */
    public static final ViewHandsType viewHandsType;
    public static final AutoFinishType autoFinishPlayType;
    public static final HighlightWinnerType highlightTrickWinnerType;
    public static final AdConsentType adConsentType;
    public static final BiddingHintsType biddingHintsType;
    public static final PromptMode playHintsType;
    public static final SelectCardMethodType selectCardMethod;
    public static final BackgroundType customBackgroundType;
    public static final ThemeColor colorThemeType;
    public static final DeckBackType deckBackType;
    public static final DeckFrontType deckFrontType;
    public static final HighlightPlayableType highlightPlayableCards;
    public static final ScreenOrientationType screenOrientation;
    public static final RankSortType rankSortType;
    public static final SpeedOverrideMode clearTrickSpeedType;
    /**
     * Kept as a fraction; resetPreferences stores it as an int on a 0..100 scale under
     * "biddingAggressiveness2".
     */
    public static final double biddingAggressivenessDefault;
    public static final AutoPlayType autoPlayChoice;
    public static final Direction playAsDirectionType;
    public static final PlayCardIndicatorType playCardIndicatorType;
    public static final AutomaticClaimType automaticClaimType;
    public static final DebugRepeatType debugRepeatPlayForeverType;
    /**
     * Built once in the static block from three orientation and number pairs; nothing in this
     * class reads it.
     */
    public static final Map seatCountsByOrientation;
    public static final AppPreferencesCompanion companion = new AppPreferencesCompanion();
    /**
     * Taken from Lists.getContext() rather than from the caller, and used for resources and to
     * open the preferences file.
     */
    public final Context context;
    /**
     * The config this instance was built with; it supplies first-run values, the list of custom
     * game types and the fallback config when stored text can't be parsed.
     */
    public final BridgeGameConfig gameSettings;
    /**
     * The single private preferences file, named by PreferenceNames.getDefaultName, that every
     * getter and setter here shares.
     */
    public final SharedPreferences preferences;

    static {
        viewHandsType = ViewHandsType.DEFAULT;
        autoFinishPlayType = AutoFinishType.AUTO_DISMISS_TRICK;
        highlightTrickWinnerType = HighlightWinnerType.DISABLED;
        adConsentType = AdConsentType.UNKNOWN;

        biddingAggressivenessDefault = 0.5d;
        biddingHintsType = BiddingHintsType.WHEN_ASKED;
        playHintsType = PromptMode.WHEN_ASKED;
        selectCardMethod = SelectCardMethodType.DRAG_FINGER;
        customBackgroundType = BackgroundType.USE_THEME_BACKGROUND_COLOR;
        colorThemeType = ThemeColor.GREEN_THEME;
        deckBackType = DeckBackType.BLUE;
        deckFrontType = DeckFrontType.CLASSIC;
        highlightPlayableCards = HighlightPlayableType.YES_ANIMATE;
        screenOrientation = ScreenOrientationType.UNSPECIFIED;
        rankSortType = RankSortType.LOW_HIGH;
        clearTrickSpeedType = SpeedOverrideMode.DEFAULT_GAME_SPEED;
        autoPlayChoice = AutoPlayType.AUTO_PLAY_DISABLED;
        playAsDirectionType = Direction.SOUTH;
        playCardIndicatorType = PlayCardIndicatorType.ALL_PLAYERS;
        automaticClaimType = AutomaticClaimType.DISABLED;
        debugRepeatPlayForeverType = DebugRepeatType.DISABLED;
        // Three pairs: the default orientation with -1, PORTRAIT with 7 and LANDSCAPE with 6.
        // screenOrientation must already be assigned above, or the first pair would hold null.
        CardDrawable[] cardDrawableArr = new CardDrawable[3];
        cardDrawableArr[0] = new CardDrawable(screenOrientation, -1);
        ScreenOrientationType screenOrientationType = ScreenOrientationType.PORTRAIT;
        cardDrawableArr[1] = new CardDrawable(screenOrientationType, Integer.valueOf(7));
        ScreenOrientationType screenOrientationType2 = ScreenOrientationType.LANDSCAPE;
        cardDrawableArr[2] = new CardDrawable(screenOrientationType2, Integer.valueOf(6));

        Map mapOf = CardMapBuilder.toMap(cardDrawableArr);
        seatCountsByOrientation = mapOf;
    }

    /**
     * The upgrade steps run in this order, and the order matters: the "C," check can clear the
     * whole file, after which only fixedDealerType is written back by a later step, and the legacy
     * computer-level migration then finds nothing to do.
     */
    public AppPreferences(BridgeGameConfig gameSettings) {
        gameSettings.getClass();
        this.gameSettings = gameSettings;
        AppFlags appFlags = AppFlags.INSTANCE;
        this.context = Lists.getContext();
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(PreferenceNames.getDefaultName(this.context), Context.MODE_PRIVATE);
        sharedPreferences.getClass();
        this.preferences = sharedPreferences;
        // Seeds the player count only on first run, as a string, so a count the user has already
        // changed is never overwritten.
        if (!this.preferences.contains("numPlayers")) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.getClass();
            edit.putString("numPlayers", String.valueOf(gameSettings.numPlayers));
            edit.apply();
        }
        // An absent version reads as 0, so a first run also goes through the clear. Once 1 is
        // stored, later constructions skip this step until the expected version changes.
        if (1 != this.preferences.getInt("KEY_SAVED_GAME_VERSION", 0)) {
            FirebaseCrashlytics.getInstance()
                    .log("AppPreferences: saved game version has changed, clearing saved games");
            clearSavedGame("gameJson");
            SharedPreferences.Editor edit2 = this.preferences.edit();
            edit2.getClass();
            edit2.putInt("KEY_SAVED_GAME_VERSION", 1);
            edit2.apply();
        }
        // Runs only when the config has custom game types. Slots are visited up to the size of
        // that list, and only keys that already exist are touched, so empty slots stay empty.
        if (!this.gameSettings.gameVariation.getCustomGameTypes().isEmpty()) {
            // Re-serialize stored custom options; unreadable entries are replaced by the defaults.
            SharedPreferences.Editor edit3 = this.preferences.edit();
            edit3.getClass();
            // The key lookup covers indices 0 to 3 only, so this loop relies on the list having at
            // most four custom types.
            int size = this.gameSettings.gameVariation.getCustomGameTypes().size();
            for (int i = 0; i < size; i++) {
                String customGameOptionsKey = getCustomGameOptionsKey(i);
                if (this.preferences.contains(customGameOptionsKey)) {
                    String string = this.preferences.getString(customGameOptionsKey, null);
                    if (string != null) {
                        String bridgeGameConfig;
                        try {
                            AppFlags appFlags2 = AppFlags.INSTANCE;
                            Lists.getParsers().jsonParser.getClass();
                            bridgeGameConfig = new BridgeGameConfig(string).toString();
                        } catch (Exception e) {
                            bridgeGameConfig = this.gameSettings.toString();
                        }
                        // All rewritten slots go into one editor and are committed together by the
                        // single apply below.
                        edit3.putString(customGameOptionsKey, bridgeGameConfig);
                    }
                }
            }
            edit3.apply();
        }
        // Legacy level strings that begin with "C," are not migrated. Instead the whole file is
        // cleared, which also drops the numPlayers and saved-game version keys written above.
        if (this.preferences.contains("playerComputerLevels")) {
            String string2 = this.preferences.getString("playerComputerLevels", "3,3,3,3");
            string2.getClass();
            String str = string2;
            if (StringSplitter.startsWith(str, "C,")) {
                SharedPreferences.Editor edit4 = this.preferences.edit();
                edit4.getClass();
                edit4.clear();
                edit4.apply();
            }
        }
        // Seeds the dealer setting from the config only when absent. It also runs after the clear
        // above, so fixedDealerType is present on every exit.
        if (!this.preferences.contains("fixedDealerType")) {
            SharedPreferences.Editor edit5 = this.preferences.edit();
            edit5.getClass();
            edit5.putString("fixedDealerType", this.gameSettings.fixedDealerType.toString());
            edit5.apply();
        }
        if (this.preferences.contains("playerComputerLevels")) {
            // Migrate the legacy per-player levels; mixed levels fall back to the default.
            String string3 = this.preferences.getString("playerComputerLevels", "3,3,3,3");
            string3.getClass();
            String levels = string3;
            // The flag starts true, and only running off the end of the list sets it false. A
            // break on the first mismatch leaves it true. Example: "2,2,2,2" is kept as is, while
            // "2,3,2,2" breaks at the second entry and falls back to "3,3,3,3".
            boolean mixedLevels = true;
            String computerLevels = "3,3,3,3";
            String firstLevel = null;
            Iterator it = StringSplitter.split(levels, new String[]{","}).iterator();
            while (true) {
                if (!it.hasNext()) {
                    mixedLevels = false;
                    break;
                }
                String entry = (String) it.next();
                entry.getClass();
                String part = StringSplitter.getPart(entry, "-");
                if (firstLevel == null) {
                    firstLevel = part;
                } else if (!firstLevel.equals(part)) {
                    break;
                }
            }
            if (!mixedLevels) {
                computerLevels = levels;
            }
            // Writing the new key and removing the old one in one editor makes this migration run
            // once only; the next construction no longer finds "playerComputerLevels".
            SharedPreferences.Editor edit6 = this.preferences.edit();
            edit6.getClass();
            edit6.putString("computerLevelsType", computerLevels);
            edit6.remove("playerComputerLevels");
            edit6.apply();
        }
        // Turns the older single "customOptions" blob into per-slot keys. If parsing or writing
        // throws, the exception is swallowed and nothing is applied, so the blob stays and the
        // migration is tried again on the next construction.
        if (this.preferences.contains("customOptions")) {
            String string4 = this.preferences.getString("customOptions", null);
            if (string4 != null) {
                try {
                    AppFlags appFlags2 = AppFlags.INSTANCE;
                    ParsedOptions parsedOptions = ParcelReader.read(string4, Lists.getParsers().jsonParser);
                    SharedPreferences.Editor edit7 = this.preferences.edit();
                    edit7.getClass();
                    int size2 = ((LinkedHashMap) parsedOptions.options).size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        Object obj = ((LinkedHashMap) parsedOptions.options).get(i2);
                        obj.getClass();
                        CustomOptionEntry customOptionEntry = (CustomOptionEntry) obj;
                        // Slot 0 is always written. Slots 1 and up are written only when enabled,
                        // and only they get a title key, since getCustomGameOptionsTitleKey has no
                        // key for index 0.
                        if (i2 == 0 || customOptionEntry.enabled) {
                            edit7.putString(getCustomGameOptionsKey(i2), customOptionEntry.value.toString());
                            if (i2 != 0) {
                                edit7.putString(getCustomGameOptionsTitleKey(i2), customOptionEntry.title);
                            }
                        }
                    }
                    edit7.remove("customOptions");
                    edit7.apply();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Stores the variation's text under "gameVariation". syncCustomGameType calls this when it
     * moves a config to a different custom slot.
     */
    public final void setGameVariation(GameVariation gameVariation) {
        gameVariation.getClass();
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.getClass();
        DefaultOptions.config.gameVariation.getClass();
        edit.putString("gameVariation", gameVariation.toString());
        edit.apply();
    }

    /**
     * Implemented by subclasses. applyGameRules and resetPreferences both route a config through
     * it, and resetPreferences calls it only after its first batch of defaults has been applied.
     */
    public abstract void applySettings(BridgeGameConfig bridgeGameConfig);

    // The game settings as stored, for the chosen game variation.
    public abstract BridgeGameConfig loadGameConfig();

    // The rules a new game starts with: the stored game settings.
    public final GameRules getGameRules() {
        // Builds GameOptions from the text form of loadGameConfig(), so the rules come from what a
        // subclass reads out of storage.
        return new GameRules(new GameOptions(loadGameConfig().toString()));
    }

    public final void applyGameRules(GameRules rules) {
        applySettings(rules.options.config);
    }

    public final void storeGameRules(GameRules rules) {
        // Storing rules doesn't write the whole config. It only lets syncCustomGameType match the
        // config to a custom slot and save slot 0.
        syncCustomGameType(rules.options.config);
    }

    /**
     * Maps custom slot indices 0 to 3 to their storage keys. Any other index goes to
     * Assertions.fail(), and null is returned if that call returns.
     */
    public static String getCustomGameOptionsKey(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return "customGameOptionsTwo";
                }
                if (i == 3) {
                    return "customGameOptionsThree";
                }
                Assertions.fail();
                return null;
            }
            return "customGameOptionsOne";
        }
        return "customGameOptions";
    }

    /**
     * Titles exist only for slots 1 to 3. Slot 0 takes its title from a string resource in
     * getCustomOptionsLabels instead, so index 0 fails here like any out-of-range index.
     */
    public static String getCustomGameOptionsTitleKey(int i) {
        if (i == 1) {
            return "customGameOptionsOneTitle";
        }
        if (i == 2) {
            return "customGameOptionsTwoTitle";
        }
        if (i == 3) {
            return "customGameOptionsThreeTitle";
        }
        Assertions.fail();
        return null;
    }

    public final void resetPreferences() {
        FirebaseCrashlytics.getInstance().log("AppPreferences: resetting preferences");
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.getClass();
        // The clear must come first, so that keys left over from any version are gone. Both
        // version keys are then written at once, so the next constructor sees the current
        // saved-game version and does not log or clear again.
        edit.clear();
        edit.putInt("KEY_PREFERENCES_VERSION", 3);
        edit.putInt("KEY_SAVED_GAME_VERSION", 1);
        edit.apply();
        BridgeSettings bridgeSettings = (BridgeSettings) this;
        SharedPreferences.Editor edit2 = bridgeSettings.preferences.edit();
        edit2.getClass();
        edit2.putString("handDisplay", HandLayout.HandDisplayType.SINGLE_ROW_HALF_CARD_MAX_SPACING.toString());
        edit2.putString("screenOrientation", screenOrientation.toString());
        edit2.putString("viewHandsType", viewHandsType.toString());
        edit2.putBoolean("playAllHands", false);
        edit2.putString("adConsentType", adConsentType.toString());
        // One default level of "3" per seat, joined with commas. With 6 seats this stores
        // "3,3,3,3,3,3", and getComputerLevelDisplay then shows the common-level label rather than
        // the custom one.
        int maximumPlayerSeats = bridgeSettings.getMaximumPlayerSeats();
        ArrayList arrayList = new ArrayList(maximumPlayerSeats);
        for (int i = 0; i < maximumPlayerSeats; i++) {
            arrayList.add("3");
        }
        edit2.putString("computerLevelsType", CollectionUtils.join(arrayList, ",", null, null, null, 62));
        // Per-seat keys are the base name plus the seat's toString, written for the first
        // getMaximumPlayerSeats() entries of ComputerSeatPosition, each set to the middle value
        // 50.
        for (ComputerSeatPosition computerSeatPosition : (List<ComputerSeatPosition>) CollectionUtils.take(bridgeSettings.getMaximumPlayerSeats(), ComputerSeatPosition.getEntries())) {
            computerSeatPosition.getClass();
            edit2.putInt("customComputerLevelPlayThinking" + computerSeatPosition, 50);
            edit2.putInt("customComputerLevelBidThinking" + computerSeatPosition, 50);
            edit2.putInt("customComputerLevelBiddingAggressiveness" + computerSeatPosition, 50);
        }
        edit2.putInt("gameSpeedValue", 50);
        edit2.putString("biddingHintsType", biddingHintsType.toString());
        edit2.putBoolean("computerAlwaysAcceptsClaims", false);
        edit2.putBoolean("computerCanClaim", true);
        edit2.putBoolean("computerClaimsOnFirstTrick", false);
        edit2.putBoolean("showAiEvaluationEstimate", false);
        edit2.putBoolean("showCardCounter", false);
        edit2.putBoolean("showAnalyzeBidOption", false);
        edit2.putString("playHintsType", playHintsType.toString());
        edit2.putString("selectCardMethod", selectCardMethod.toString());
        edit2.putString("colorThemeType", colorThemeType.toString());
        edit2.putString("customBackgroundType", customBackgroundType.toString());
        edit2.putString("deckBackType", deckBackType.toString());
        edit2.putString("deckFrontType", deckFrontType.toString());
        edit2.putBoolean("playReviewShowAllHands", true);
        edit2.putBoolean("showHandOver", true);
        edit2.putString("highlightPlayableCards", highlightPlayableCards.toString());
        edit2.putString("rankSortType", rankSortType.toString());
        edit2.putString("suitSortType", SuitSortType.DCHS.toString());
        edit2.putBoolean("handSortingAlternateRedAndBlackSuits", false);
        edit2.putString("trumpLocationType", bridgeSettings.getTrumpLocationType().toString());
        edit2.putBoolean("soundEffects", true);
        edit2.putString("autoPlayChoice", autoPlayChoice.toString());
        edit2.putString("playAsDirectionType", playAsDirectionType.toString());
        edit2.putString("autoFinishPlayType", autoFinishPlayType.toString());
        edit2.putString("highlightTrickWinnerType", highlightTrickWinnerType.toString());
        String string = bridgeSettings.context.getString(R.string.preference_player_names_default);
        string.getClass();
        edit2.putString("playerNames", string);
        // Example: 0.5 * 101.0 gives 50.5, and the int cast truncates it to 50, the same midpoint
        // used by the other 0..100 sliders here.
        edit2.putInt("biddingAggressiveness2", (int) (biddingAggressivenessDefault * 101.0d));
        edit2.putString("playCardIndicatorType", playCardIndicatorType.toString());
        edit2.putString("automaticClaimType", automaticClaimType.toString());
        edit2.putString("clearTrickSpeedType", clearTrickSpeedType.toString());
        edit2.putInt("clearTrickOverrideSpeedValue", 50);
        edit2.putString("debugRepeatPlayForeverType", debugRepeatPlayForeverType.toString());
        edit2.putBoolean("competitiveMode", false);
        edit2.putBoolean("confirmBids", false);
        edit2.apply();
        // Game settings are written through the subclass only after the display and play defaults
        // have been applied. The bidding defaults below use a fresh editor and come last.
        bridgeSettings.applySettings(bridgeSettings.gameSettings);
        SharedPreferences.Editor edit3 = bridgeSettings.preferences.edit();
        edit3.getClass();
        edit3.putString("bidderType", BridgeSettings.defaultBidderType.toString());
        edit3.putString("ewBidderType", BridgeSettings.defaultBidderType.toString());
        edit3.putString("bidPromptType", BridgeSettings.defaultBidPromptType.toString());
        edit3.putString("showScoresDuringRubberBiddingType", BridgeSettings.defaultParDisplay.toString());
        edit3.putBoolean("showHighCardPointsDuringBidding", false);
        edit3.putString("showAiResultType", BridgeSettings.defaultShowAiResult.toString());
        edit3.putString("biddingPracticeAnalysisType", BridgeSettings.defaultBiddingPracticeAnalysis.toString());
        edit3.putString("doubleDummyAnalysisOrientation", BridgeSettings.defaultMatchType.toString());
        edit3.putString("whenSouthIsDummy2", BridgeSettings.defaultPlayFrom.toString());
        edit3.apply();
    }

    public final void setSavedGame(String key, String value) {
        key.getClass();
        value.getClass();
        // Only the key and the value's length are logged, never the value itself.
        String msg = "setting saved game: " + key + " " + value.length();
        FirebaseCrashlytics.getInstance().log("AppPreferences: " + msg);
        PreferenceWriter.write(this.preferences, key, value);
    }

    public final int getMaximumPlayerSeats() {
        // The seat limit comes from an integer resource, so it can differ by resource
        // configuration. It bounds the name list, the default computer levels and the per-seat
        // keys.
        return this.context.getResources().getInteger(R.integer.maximum_player_seats);
    }

    public final ArrayList getPlayerNameList() {
        String string = this.context.getString(R.string.preference_player_names_default);
        string.getClass();
        String string2 = this.preferences.getString("playerNames", string);
        string2.getClass();
        // Stored names are split on ":"; PlayerNameBuilder fills missing entries from the six
        // defaults, up to the seat maximum.
        return PlayerNameBuilder.buildNames(StringSplitter.split(string2, new String[]{":"}), getDefaultPlayerNames(), getMaximumPlayerSeats());
    }

    public final SelectCardMethodType getSelectCardMethod() {
        AppLogger parser = new AppLogger((byte) 10);
        // Like the other enum getters, this hands the key, the class default and a parser to
        // getEnumPreference, which does the reading, parsing and repair.
        return (SelectCardMethodType) getEnumPreference("selectCardMethod", selectCardMethod, parser);
    }

    public final TrumpLocationType getTrumpLocationType() {
        // RIGHT is the default here, and resetPreferences also stores whatever this returns at
        // that moment.
        return (TrumpLocationType) getEnumPreference("trumpLocationType", TrumpLocationType.RIGHT, new AppLogger((byte) 9));
    }

    /**
     * Normalizes the 1..100 slider to 0..1 (0.49 when unset) and maps it so that a high setting
     * gives i2 and a low one gives 2*i. Example with i=1000 and i2=200: a stored 100 gives 200, a
     * stored 1 gives 2000, and a stored 50 gives d=49/99, about 0.495, which falls in the first
     * branch for 800*(0.505/0.51)+200, about 992.
     */
    public final int getGameSpeed(int i, int i2) {
        long j = i;
        return interpolate(getNormalizedSetting(0.49d, 1, 100, "gameSpeedValue"), i2, j, j << 1);
    }

    /**
     * Looks up one of the four compass seats only: indices 0 to 3 go through
     * DirectionCompanion.fromIndex, and any other direction finds no entry, so the getClass() call
     * below throws.
     */
    public final String getPlayerName(Direction direction) {
        direction.getClass();
        String string = this.context.getString(R.string.preference_player_names_default);
        string.getClass();
        String string2 = this.preferences.getString("playerNames", string);
        string2.getClass();
        List split = StringSplitter.split(string2, new String[]{":"});
        String string3 = this.context.getString(R.string.preference_player_names_default);
        string3.getClass();
        List split2 = StringSplitter.split(string3, new String[]{":"});
        LinkedHashMap namesByDirection = new LinkedHashMap();
        for (int i = 0; i < 4; i++) {
            // A stored name wins wherever the ":"-split list is long enough. Missing indices fall
            // back to the default resource list, which must have at least four entries. Example:
            // stored "A:B" gives A and B for indices 0 and 1, and defaults for 2 and 3.
            String name = i < split.size() ? (String) split.get(i) : (String) split2.get(i);
            Direction.Companion.getClass();
            namesByDirection.put(DirectionCompanion.fromIndex(i), name);
        }
        Object obj = namesByDirection.get(direction);
        obj.getClass();
        return (String) obj;
    }

    public final int getPlayAsDirectionOrdinal() {
        AppLogger parser = new AppLogger((byte) 0);
        // Falls back to SOUTH when the key is absent or unreadable, then returns that direction's
        // ordinal.
        return ((Direction) getEnumPreference("playAsDirectionType", playAsDirectionType, parser)).ordinal();
    }

    /**
     * Compares entries by identity (==) and returns the first matching position. When nothing
     * matches, AppLogger.check is called, and 0 is returned if it returns.
     */
    public final int indexOfCustomGameType(GameVariation gameVariation) {
        Iterator<GameVariation> it = this.gameSettings.gameVariation.getCustomGameTypes().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next() == gameVariation) {
                break;
            } else {
                i++;
            }
        }
        if (i >= 0) {
            return i;
        }
        AppLogger.check("Check failed.");
        return 0;
    }

    public final int getPointsToGameOver() {
        String valueOf = String.valueOf(this.gameSettings.pointsToGameOver);
        // The value is kept as a string with the config's value as its default, so stored text
        // that isn't a number makes parseInt throw NumberFormatException.
        String string = this.preferences.getString("pointsToGameOver", valueOf);
        string.getClass();
        return Integer.parseInt(string);
    }

    public final String getComputerLevelDisplay() {
        String string = this.preferences.getString("computerLevelsType", "3,3,3,3");
        string.getClass();
        String levels = string;
        // Each comma-separated entry is reduced with StringSplitter.getPart(entry, "-"), and the
        // list of those parts decides the label.
        Iterable split = StringSplitter.split(levels, new String[]{","});
        ArrayList arrayList = new ArrayList(Iterables.sizeHint(split, 10));
        Iterator it = split.iterator();
        while (it.hasNext()) {
            String entry = (String) it.next();
            entry.getClass();
            arrayList.add(StringSplitter.getPart(entry, "-"));
        }
        // When the list has no first element, the common level is taken as "3".
        String firstLevel = (String) CollectionUtils.firstOrNull(arrayList);
        if (firstLevel == null) {
            firstLevel = "3";
        }
        String commonLevel = firstLevel;
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                // A single entry that differs from the first gives the generic custom label.
                // Example: "3,3,2,3" fails at the third entry.
                if (!StringText.isSame((String) it2.next(), commonLevel)) {
                    String string2 = this.context.getString(R.string.generic_custom);
                    string2.getClass();
                    return string2;
                }
            }
        }
        // Even when all entries agree, a common part of "c" still counts as custom. Otherwise the
        // level is formatted into the display string.
        String string3 = StringSplitter.getPart(commonLevel, "-").equals("c") ? this.context.getString(R.string.generic_custom) : this.context.getString(R.string.preference_computer_level_display, commonLevel);
        string3.getClass();
        return string3;
    }

    // Each computer level preset's stored value ("3,3,3,3") to its name ("Level 3"), as the
    // preference's two lists pair them.
    public final HashMap getComputerLevelsMap() {
        String[] names = this.context.getResources().getStringArray(R.array.preference_computer_levels);
        String[] values = this.context.getResources().getStringArray(R.array.preference_computer_level_values);
        HashMap map = new HashMap();
        // The two arrays are paired by index, so the names array must be at least as long as the
        // values array. If a value appears twice, the later name wins.
        for (int i = 0; i < values.length; i++) {
            map.put(values[i], names[i]);
        }
        return map;
    }

    public final double getNormalizedSetting(double d, int i, int i2, String key) {
        if (this.preferences.contains(key)) {
            // Scales a stored int from [i, i2] onto about 0..1 using (v - i) / (i2 - 1). Example
            // with i=1 and i2=100: 1 gives 0.0, 100 gives 1.0, 50 gives about 0.495. The stored
            // int is used as is, without clamping.
            return (double) (this.preferences.getInt(key, -1) - i) / (i2 - 1);
        }
        return d;
    }

    public final boolean isLandscape() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so square or undefined orientations count as
        // not landscape.
        return this.context.getResources().getConfiguration().orientation == 2;
    }

    public final BridgeGameConfig getCustomGameSettings(int i) {
        String customGameOptionsKey = getCustomGameOptionsKey(i);
        BridgeGameConfig bridgeGameConfig = this.gameSettings;
        String bridgeGameConfig2 = bridgeGameConfig.toString();
        // An empty slot reads as the current settings' text, so it parses to a copy of the
        // defaults rather than failing.
        String string = this.preferences.getString(customGameOptionsKey, bridgeGameConfig2);
        string.getClass();
        BridgeGameConfig bridgeGameConfig3;
        try {
            AppFlags appFlags = AppFlags.INSTANCE;
            Lists.getParsers().jsonParser.getClass();
            bridgeGameConfig3 = new BridgeGameConfig(string);
        } catch (Exception e) {
            // Stored options are unreadable: start from the current settings.
            AppFlags appFlags = AppFlags.INSTANCE;
            ConfigParser jsonParser = Lists.getParsers().jsonParser;
            String defaultConfig = bridgeGameConfig.toString();
            jsonParser.getClass();
            bridgeGameConfig3 = new BridgeGameConfig(defaultConfig);
        }
        // The slot's variation always overrides whatever variation was stored, so index i must be
        // valid both for the key lookup (0 to 3) and for the custom type list.
        GameVariation gameVariation = bridgeGameConfig.gameVariation.getCustomGameTypes().get(i);
        gameVariation.getClass();
        bridgeGameConfig3.gameVariation = gameVariation;
        return bridgeGameConfig3;
    }

    /**
     * Does nothing without custom types. Otherwise it may move the config to a custom slot whose
     * stored settings it matches, persisting the new variation on both the config and the
     * "gameVariation" key, and finally saves the config as slot 0 when its variation is custom
     * type 0.
     */
    public final void syncCustomGameType(BridgeGameConfig bridgeGameConfig) {
        BridgeGameConfig bridgeGameConfig2 = this.gameSettings;
        if (bridgeGameConfig2.gameVariation.getCustomGameTypes().isEmpty()) {
            return;
        }
        GameVariation gameVariation = bridgeGameConfig.gameVariation;
        gameVariation.getClass();
        // Membership is checked against the config's own variation's custom list. When it holds,
        // slots 1 and up are scanned and the first slot whose stored settings match wins. Slot 0
        // is never matched here.
        if (gameVariation.getCustomGameTypes().contains(gameVariation)) {
            int size = bridgeGameConfig2.gameVariation.getCustomGameTypes().size();
            for (int i = 1; i < size; i++) {
                if (bridgeGameConfig.matches(getCustomGameSettings(i))) {
                    gameVariation = bridgeGameConfig2.gameVariation.getCustomGameTypes().get(i);
                    break;
                }
            }
        }
        if (!StringUtil.equal(bridgeGameConfig.gameVariation, gameVariation)) {
            setGameVariation(gameVariation);
            bridgeGameConfig.gameVariation = gameVariation;
        }
        GameVariation gameVariation3 = bridgeGameConfig2.gameVariation;
        gameVariation3.getClass();
        // Only slot 0 follows the latest edits this way. Example: a config matching slot 2 moves
        // to custom type 2, and slot 0 keeps its old text unless type 2 is the same as type 0.
        if (StringUtil.equal(gameVariation, gameVariation3.getCustomGameTypes().get(0))) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.getClass();
            edit.putString("customGameOptions", bridgeGameConfig.toString());
            edit.apply();
        }
    }

    public final void clearSavedGame(String key) {
        key.getClass();
        String msg = "clearing saved game:  ".concat(key);
        FirebaseCrashlytics.getInstance().log("AppPreferences: " + msg);
        // Clearing goes through the same writer as setSavedGame, with null as the value.
        PreferenceWriter.write(this.preferences, key, null);
    }

    public final CustomOptionsLabels getCustomOptionsLabels(int i) {
        CustomOptionsLabels customOptionsLabels;
        String string = this.context.getString(R.string.generic_rules_explanation_custom);
        string.getClass();
        // Slot 0 always shows resource text, while slots 1 to 3 read a stored title and
        // description with resource fallbacks. Any other index fails like the key helpers do.
        if (i == 0) {
            String string2 = this.context.getString(R.string.table_info_custom);
            string2.getClass();
            customOptionsLabels = new CustomOptionsLabels(string2, string);
        } else {
            String customGameOptionsTitleKey = getCustomGameOptionsTitleKey(i);
            String descriptionKey = "customGameOptionsOneDescription";
            if (i != 1) {
                if (i == 2) {
                    descriptionKey = "customGameOptionsTwoDescription";
                } else if (i != 3) {
                    Assertions.fail();
                    return null;
                } else {
                    descriptionKey = "customGameOptionsThreeDescription";
                }
            }
            // The fallback title formats the slot number into a resource string, so an untitled
            // slot 2 shows that string with 2.
            String string3 = this.context.getString(R.string.main_custom_options_display_name, Integer.valueOf(i));
            string3.getClass();
            SharedPreferences sharedPreferences = this.preferences;
            customOptionsLabels = new CustomOptionsLabels(Objects.requireNonNull(sharedPreferences.getString(customGameOptionsTitleKey, string3)), Objects.requireNonNull(sharedPreferences.getString(descriptionKey, string)));
        }
        customOptionsLabels.getClass();
        return customOptionsLabels;
    }

    public final Enum getEnumPreference(String key, Enum defaultValue, AppLogger parser) {
        SharedPreferences sharedPreferences = this.preferences;
        defaultValue.getClass();
        String defaultString = defaultValue.toString();
        try {
            // Presence is checked through getAll() rather than contains(). Both the read and the
            // parse sit inside the try, so a value of the wrong type, a null or text the parser
            // rejects all end in the catch.
            if (sharedPreferences.getAll().containsKey(key)) {
                String string = sharedPreferences.getString(key, null);
                string.getClass();
                return parser.parse(string);
            }
            // An absent key is seeded with the default's text, so later reads and settings screens
            // find a stored value.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.getClass();
            edit.putString(key, defaultString);
            edit.apply();
            return defaultValue;
        } catch (Exception e) {
            // Bad stored text is replaced with the default, so the same failure doesn't repeat on
            // every read.
            PreferenceWriter.write(sharedPreferences, key, defaultString);
            return defaultValue;
        }
    }

    /**
     * Uses the same read, seed and repair steps as getEnumPreference, but parses with
     * DebugRepeatType.valueOf. If valueOf throws, the local still holds the DISABLED default and
     * the result is false.
     */
    public final boolean shouldRepeatPlayForever() {
        DebugRepeatType debugRepeatType = debugRepeatPlayForeverType;
        SharedPreferences sharedPreferences = this.preferences;
        debugRepeatType.getClass();
        String defaultString = debugRepeatType.toString();
        try {
            if (sharedPreferences.getAll().containsKey("debugRepeatPlayForeverType")) {
                String string = sharedPreferences.getString("debugRepeatPlayForeverType", null);
                string.getClass();
                debugRepeatType = DebugRepeatType.valueOf(string);
            } else {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.getClass();
                edit.putString("debugRepeatPlayForeverType", defaultString);
                edit.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.write(sharedPreferences, "debugRepeatPlayForeverType", defaultString);
        }
        // Only the two play-forever modes give true.
        return debugRepeatType == DebugRepeatType.PLAY_FOREVER || debugRepeatType == DebugRepeatType.PLAY_FOREVER_WITH_RANDOM_OPTIONS;
    }

    public final AdConsentType getAdConsentType() {
        AppLogger parser = new AppLogger((byte) 8);
        return (AdConsentType) getEnumPreference("adConsentType", adConsentType, parser);
    }

    public final SpeedOverrideMode getClearTrickSpeedType() {
        AppLogger parser = new AppLogger((byte) 2);
        return (SpeedOverrideMode) getEnumPreference("clearTrickSpeedType", clearTrickSpeedType, parser);
    }

    public final ThemeColor getColorThemeType() {
        AppLogger parser = new AppLogger((byte) 7);
        return (ThemeColor) getEnumPreference("colorThemeType", colorThemeType, parser);
    }

    public final BackgroundType getCustomBackgroundType() {
        AppLogger parser = new AppLogger((byte) 5);
        return (BackgroundType) getEnumPreference("customBackgroundType", customBackgroundType, parser);
    }

    public final HandLayout.HandDisplayType getHandDisplay() {
        // Read even in landscape, so that an absent key still gets its default written.
        HandLayout.HandDisplayType handDisplayType2 = (HandLayout.HandDisplayType) getEnumPreference("handDisplay", HandLayout.HandDisplayType.SINGLE_ROW_HALF_CARD_MAX_SPACING,
                new AppLogger((byte) 3));
        // Landscape always uses the two-row layout, whatever is stored; the stored choice applies
        // only when not in landscape.
        if (isLandscape()) {
            return HandLayout.HandDisplayType.TWO_ROWS_WHEN_NEEDED_CLOSE_PACKING;
        }
        return handDisplayType2;
    }

    public final HighlightWinnerType getHighlightTrickWinnerType() {
        AppLogger parser = new AppLogger((byte) 4);
        return (HighlightWinnerType) getEnumPreference("highlightTrickWinnerType", highlightTrickWinnerType, parser);
    }

    /**
     * i is the seat count and must be 3 to 6; any other count fails the requirement and returns
     * null. i2 indexes the seat order for that count. Example: with 3 seats the order is WEST,
     * EAST, SOUTH, so i2=1 returns the name at EAST's ordinal in getPlayerNameList().
     */
    public final String getPlayerDirectionName(int i, int i2) {
        List asList;
        if (3 <= i && i < 7) {
            if (i == 3) {
                asList = Lists.asList(new ComputerSeatPosition[]{ComputerSeatPosition.WEST, ComputerSeatPosition.EAST, ComputerSeatPosition.SOUTH});
            } else if (i != 4) {
                // Five seats take the first five ComputerSeatPosition entries, and six seats use
                // an explicit order that starts at NORTH_EAST.
                asList = i != 5 ? Lists.asList(new ComputerSeatPosition[]{ComputerSeatPosition.NORTH_EAST, ComputerSeatPosition.EAST, ComputerSeatPosition.SOUTH, ComputerSeatPosition.WEST, ComputerSeatPosition.NORTH_WEST, ComputerSeatPosition.NORTH}) : CollectionUtils.take(5, ComputerSeatPosition.getEntries());
            } else {
                asList = CollectionUtils.take(4, ComputerSeatPosition.getEntries());
            }
            ArrayList arrayList = new ArrayList(Iterables.sizeHint(asList, 10));
            Iterator it = asList.iterator();
            while (it.hasNext()) {
                arrayList.add(((ComputerSeatPosition) it.next()).getDirection());
            }
            ComputerSeatPosition computerSeatPosition = (ComputerSeatPosition) asList.get(i2);
            computerSeatPosition.getClass();
            return (String) getPlayerNameList().get(computerSeatPosition.ordinal());
        }
        AppLogger.require("Failed requirement.");
        return null;
    }

    public final ArrayList getDefaultPlayerNames() {
        String string = this.context.getString(R.string.preference_player_names_default);
        string.getClass();
        List split = StringSplitter.split(string, new String[]{":"});
        String[] strArr = new String[2];
        strArr[0] = this.context.getString(R.string.preference_player_name_north_west_default);
        strArr[1] = this.context.getString(R.string.preference_player_name_north_east_default);
        // The two extra seat defaults are added after the ":"-split list, so they take the indices
        // right after the base defaults.
        return CollectionUtils.plus(split, Lists.asList(strArr));
    }

    public final DeckBackType getDeckBackType() {
        AppLogger parser = new AppLogger((byte) 6);
        return (DeckBackType) getEnumPreference("deckBackType", deckBackType, parser);
    }

    public final DeckFrontType getDeckFrontType() {
        AppLogger parser = new AppLogger((byte) 1);
        return (DeckFrontType) getEnumPreference("deckFrontType", deckFrontType, parser);
    }

    /**
     * Returns true for WHEN_ALL_HIGH or WHEN_POSSIBLE and false otherwise. Each read seeds a
     * missing key and repairs unreadable text the same way getEnumPreference does. The DISABLED
     * default gives false.
     */
    public final boolean shouldAutoClaim() {
        AutomaticClaimType automaticClaimType2;
        SharedPreferences sharedPreferences = this.preferences;
        AutomaticClaimType automaticClaimType3 = automaticClaimType;
        automaticClaimType3.getClass();
        String defaultString = automaticClaimType3.toString();
        try {
            if (sharedPreferences.getAll().containsKey("automaticClaimType")) {
                String string = sharedPreferences.getString("automaticClaimType", null);
                string.getClass();
                automaticClaimType2 = AutomaticClaimType.valueOf(string);
            } else {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.getClass();
                edit.putString("automaticClaimType", defaultString);
                edit.apply();
                automaticClaimType2 = automaticClaimType3;
            }
        } catch (Exception e) {
            PreferenceWriter.write(sharedPreferences, "automaticClaimType", defaultString);
            automaticClaimType2 = automaticClaimType3;
        }
        // On this path the key is read a second time and compared with WHEN_POSSIBLE. If that read
        // throws, the local keeps the default and the result is false.
        if (automaticClaimType2 != AutomaticClaimType.WHEN_ALL_HIGH) {
            String defaultString2 = automaticClaimType3.toString();
            try {
                if (sharedPreferences.getAll().containsKey("automaticClaimType")) {
                    String string2 = sharedPreferences.getString("automaticClaimType", null);
                    string2.getClass();
                    automaticClaimType3 = AutomaticClaimType.valueOf(string2);
                } else {
                    SharedPreferences.Editor edit2 = sharedPreferences.edit();
                    edit2.getClass();
                    edit2.putString("automaticClaimType", defaultString2);
                    edit2.apply();
                }
            } catch (Exception e2) {
                PreferenceWriter.write(sharedPreferences, "automaticClaimType", defaultString2);
            }
            if (automaticClaimType3 != AutomaticClaimType.WHEN_POSSIBLE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Supplied by subclasses; this class never calls it.
     */
    public abstract GameVariation getGameType();

    // Maps a 0..1 setting onto [j, j2] for the upper half of the range and [j2, j3] for the rest.
    public static int interpolate(double d, long j, long j2, long j3) {
        // Note the roles: j is the end reached when d is 1, j2 the midpoint near d of 0.49, and j3
        // the end for d of 0. Example with j=200, j2=1000, j3=2000 and d=0.2: d3=0.8 takes the
        // second branch, giving 1000*(0.29/0.49)+1000, about 1591.
        double d2 = (double) j;
        double d3 = 1.0d - d;
        if (d3 < 0.51d) {
            return (int) (long) (((double) (j2 - j)) * (d3 / 0.51d) + d2);
        }
        return (int) (long) (((double) (j3 - j2)) * ((d3 - 0.51d) / 0.49d) + ((double) j2));
    }
}
