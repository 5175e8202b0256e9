/*
 * Maps the game's stored Android SharedPreferences to and from BridgeGameConfig objects. The
 * static block creates the shared defaultSettings instance from DefaultOptions.config. It then
 * resets the preferences if the stored version is not 3, and converts older key formats before
 * anything reads them. loadGameOptionsFor reads the stored keys into a new config, and
 * applySettings writes a config back under mostly the same keys. Custom bidding conventions are
 * one shared set of keys: loadBidderConvention reads that set for either side, and applySettings
 * writes it from one side only. Most enum values are read through readEnumPreference, which stores
 * the default for a missing key and falls back to the default for an unreadable one.
 */
package unnamed;

import android.content.SharedPreferences;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// ================================================================================================================================================================
public final class BridgeSettings extends AppPreferences
{

   // ============================================================================================
   public static final BridgeSettings defaultSettings;

   // ============================================================================================
   public static final ParDisplayType defaultParDisplay;
   public static final AiResultType defaultShowAiResult;
   public static final AnalysisDisplayType defaultAnalysisDisplay;
   public static final BiddingPracticeAnalysisType defaultBiddingPracticeAnalysis;
   public static final MatchType defaultMatchType;
   public static final PlayFromType defaultPlayFrom;
   public static final CardSizeType defaultCardSize;
   public static final BidderType defaultBidderType;

   public static final BidPromptType defaultBidPromptType;

   /**
    * applySettings writes these three sort defaults to the partners' keys on every call.
    */
   public static final RankSortType defaultRankSortType;
   public static final SuitSortType defaultSuitSortType;
   public static final TrumpLocationType defaultTrumpLocationType;

   // ============================================================================================
   static
   {
      BridgeGameConfig defaultOptions;
      // The local copy of the default config is kept for the migration steps below, which take
      // their fallback convention values from its northSeatRules.
      defaultSettings = new BridgeSettings(defaultOptions = DefaultOptions.config);

      // ==========================================================================================
      defaultParDisplay = ParDisplayType.DO_NOT_SHOW;
      defaultShowAiResult = AiResultType.DOUBLE_DUMMY_EXCEPT_RUBBER;
      defaultAnalysisDisplay = AnalysisDisplayType.TRICKS;
      defaultBiddingPracticeAnalysis = BiddingPracticeAnalysisType.NONE;
      // Saved as a separate local so the boolean-to-enum migration further down has the fallback
      // to store when the old flag was false.
      BiddingPracticeAnalysisType showParContractForBiddingPracticeDefault = defaultBiddingPracticeAnalysis;
      defaultMatchType = MatchType.MATCH_PLAY;
      defaultPlayFrom = PlayFromType.PLAY_FROM_NORTH;
      defaultCardSize = CardSizeType.LARGER_CARDS;
      defaultBidderType = BidderType.SAYC_V2;
      defaultBidPromptType = BidPromptType.SELECT_BID_DIRECTLY;
      defaultRankSortType = RankSortType.HIGH_LOW;
      defaultSuitSortType = SuitSortType.SHCD;
      defaultTrumpLocationType = TrumpLocationType.LEFT;

      // Verify preferences version.
      final int defaultPreferencesVersion = 3;

      // A missing version key reads as 0, so a fresh install takes the same reset path as any
      // stored version other than 3, and the reset runs before any migration below.
      if (defaultSettings.preferences.getInt("KEY_PREFERENCES_VERSION", 0) != defaultPreferencesVersion)
         defaultSettings.resetPreferences();

      // Edge case: Migrate fourth suit forcing type.
      // An older boolean value becomes ONE_ROUND or NO; a missing value gets the default enum name.
      SharedPreferences.Editor converter = defaultSettings.preferences.edit();

      // The stored value is fetched as a raw object so an old Boolean can be detected. Calling
      // getString on a Boolean entry would throw ClassCastException, so converting it to a String
      // here lets the later enum read succeed. An entry that is already a String is left
      // untouched.
      if (defaultSettings.preferences.getAll().get("fourthSuitForcingType") instanceof Boolean)
      {
         converter.putString("fourthSuitForcingType",
                             (Boolean)defaultSettings.preferences.getAll().get("fourthSuitForcingType")
                             ? "ONE_ROUND"
                             : "NO");
      }
      else if (defaultSettings.preferences.getAll().get("fourthSuitForcingType") == null)
         converter.putString("fourthSuitForcingType", defaultOptions.northSeatRules.fourthSuitForcingType.name());

      // These two conventions are stored as booleans. A missing key is seeded with whether the
      // default north conventions use YES, e.g. a default of ForcingYesNo.YES stores true.
      if (defaultSettings.preferences.contains("newMinorForcingType") == false)
         converter.putBoolean("newMinorForcingType", (defaultOptions.northSeatRules.newMinorForcingType == ForcingYesNo.YES));
      if (defaultSettings.preferences.contains("splinterBidsType") == false)
         converter.putBoolean("splinterBidsType", (defaultOptions.northSeatRules.splinterBidsType == SplinterBidType.YES));

      // apply updates the in-memory preferences at once and writes to disk later, so the checks
      // below already see the converted values.
      converter.apply();

      // Edge case: Migrate bool for show par contract to enum.
      if (defaultSettings.preferences.contains("showParContractDuringBiddingPractice"))
      {
         // Uses its own editor, and the old key is removed even when the new key already exists,
         // so this migration can run at most once.
         SharedPreferences.Editor edit = defaultSettings.preferences.edit();

         if (defaultSettings.preferences.contains("biddingPracticeAnalysisType") == false)
         {
            final boolean showPar = defaultSettings.preferences.getBoolean("showParContractDuringBiddingPractice", false);
            // Example: a stored true becomes PAR_CONTRACT; a stored or missing false becomes the
            // NONE default captured above.
            edit.putString("biddingPracticeAnalysisType", (showPar ? BiddingPracticeAnalysisType.PAR_CONTRACT : showParContractForBiddingPracticeDefault).toString());
         }

         edit.remove("showParContractDuringBiddingPractice");
         edit.apply();
      }
   }

   // ============================================================================================
   public BridgeSettings(BridgeGameConfig defaultOptions)
   {
      // The base class handles the config; the methods below use the preferences field it exposes.
      super(defaultOptions);
   }

   // ============================================================================================
   // Reads an enum stored by name. A missing key gets the default stored; an unreadable value is reset to the default.
   private static <E extends Enum<E>> E readEnumPreference(SharedPreferences preferences, String key, E defaultValue, Class<E> type)
   {
      E value = defaultValue;
      // The default's string form is what gets stored for a missing or unreadable key.
      String defaultName = defaultValue.toString();

      try
      {
         // containsKey separates a missing key from a present one. A present value that is not a
         // String makes getString throw ClassCastException, which is caught below.
         if (preferences.getAll().containsKey(key))
         {
            String string = preferences.getString(key, null);
            // valueOf needs an exact, case-sensitive constant name. A stored "tricks" would throw
            // IllegalArgumentException where "TRICKS" matches, and value then keeps the default.
            value = Enum.valueOf(type, string);
         }
         else
         {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, defaultName);
            editor.apply();
         }
      }
      catch (Exception e)
      {
         // Reached only when reading failed. value was never reassigned, so the default is
         // returned, and the key is rewritten with the default's name so the next read succeeds.
         PreferenceWriter.writeString(preferences, key, defaultName);
      }

      // Returns the parsed constant only when the key held a matching name; a missing or bad entry
      // returns defaultValue.
      return value;
   }

   // ============================================================================================
   public GameEngine createGameEngine(BaseSettings gameOptions)
   {
      // Kinds 4 and 5 read showHighCardPointsDuringBidding and whenSouthIsDummy2 on each call.
      return new GameEngine(this,
                              (BridgeGameConfig)gameOptions,
                              new ComputerPlayerFactory((byte) 4),
                              new ComputerPlayerFactory((byte) 5));
   }

   // ============================================================================================
   public SettingsPrefs createHandView(DealRequest declarer)
   {
      // Builds the same kind of object as getMatchpointPrefs, backed by this instance's
      // preferences.
      return new SettingsPrefs(this.preferences, declarer);
   }

   // ============================================================================================
   public HandCharacteristicsType getHandCharacteristicsType()
   {
      AppLogger converter = new AppLogger((byte) 12);
      // The fallback is the default config's rotationMode, the same field loadGameOptionsFor fills
      // from this getter.
      return (HandCharacteristicsType) getEnumPreference("handCharacteristicsType", DefaultOptions.config.rotationMode, converter);
   }

   // ============================================================================================
   public BiddingPracticeAnalysisType getBiddingPracticeAnalysisType()
   {
      AppLogger converter = new AppLogger((byte) 15);
      return (BiddingPracticeAnalysisType) getEnumPreference("biddingPracticeAnalysisType", defaultBiddingPracticeAnalysis, converter);
   }

   // ============================================================================================
   public BidPromptType getBidPromptType()
   {
      AppLogger converter = new AppLogger((byte) 14);
      return (BidPromptType) getEnumPreference("bidPromptType", defaultBidPromptType, converter);
   }

   // ============================================================================================
   // No settings screen offers to force the full bid prompt, so a compact screen always gets the
   // small one.
   public boolean isFullBidPromptForced()
   {
      return false;
   }

   // ============================================================================================
   public AiResultType getShowAiResultType()
   {
      AppLogger converter = new AppLogger((byte) 16);
      return (AiResultType) getEnumPreference("showAiResultType", defaultShowAiResult, converter);
   }

   // ============================================================================================
   public boolean showsAiResults(DealMode gameType)

   {
      // The two checks never both return true for one setting. DOUBLE_DUMMY and
      // DOUBLE_DUMMY_EXCEPT_RUBBER are decided by the first check, IF_AI_PLAYED by the second, and
      // NONE is false in both. Example: a RUBBER deal with the default setting gives false from
      // each check, so no results are shown.
      return showsDoubleDummyResults(gameType) || showsDoubleDummyForTeams(gameType);
   }

   // ============================================================================================
   public boolean showsDoubleDummyResults(DealMode gameType)
   {
      // Bidding practice shows no double-dummy results, whatever the stored setting.
      if (gameType == DealMode.BIDDING_PRACTICE)
         return false;

      AiResultType type = getShowAiResultType();

      switch (type)
      {
         case NONE:
            return false;

         case IF_AI_PLAYED:
            return false;

         case DOUBLE_DUMMY:
            return true;

         case DOUBLE_DUMMY_EXCEPT_RUBBER:
            // With the default setting, rubber deals return false and every other mode returns
            // true.
            return gameType != DealMode.RUBBER;
      }

      // The switch has no default branch, so only a constant not listed above reaches this point.
      Assertions.fail();
      return false;
   }

   // ============================================================================================
   public boolean showsDoubleDummyForTeams(DealMode gameType)
   {
      if (gameType == DealMode.BIDDING_PRACTICE)
         return false;

      AiResultType type = getShowAiResultType();

      switch (type)
      {
         case NONE:
            return false;

         case IF_AI_PLAYED:
            // IF_AI_PLAYED holds for every mode except duplicate teams, and bidding practice has
            // already been excluded above.
            return gameType != DealMode.DUPLICATE_TEAMS;

         case DOUBLE_DUMMY:
            return false;

         case DOUBLE_DUMMY_EXCEPT_RUBBER:
            return false;
      }

      Assertions.fail();
      return false;
   }

   // ============================================================================================
   @Override
   public GameVariation getGameType()
   {
      // A missing key stores the default variation's name. A name that matches no GameVariation
      // constant is reset to the default.
      return readEnumPreference(this.preferences, "gameVariation", DefaultOptions.config.gameVariation, GameVariation.class);
   }

   // ============================================================================================
   public BridgeGameConfig loadGameConfig()
   {
      return loadGameOptionsFor(this.getGameType());
   }

   // ============================================================================================
   public BridgeGameConfig loadGameOptionsFor(GameVariation gameType)
   {
      // The config starts from the chosen variation; every block below then overwrites its fields
      // from preferences.
      BridgeGameConfig options = new BridgeGameConfig(gameType);

      // ===========================================================================================
      // Players and Game Over
      // ===========================================================================================
      int numPlayers = Integer.parseInt(this.preferences.getString("numPlayers", String.valueOf(gameSettings.numPlayers)));
      // numPlayers is stored as a string and parsed above; a non-numeric stored value throws
      // NumberFormatException out of this method.
      options.numPlayers = numPlayers;

      // ===========================================================================================
      // Computer Players Type. Parse comma separated string into amount of values matching
      //                        numPlayers.
      // ===========================================================================================
      List<String> computerPlayerOverrides = StringSplitter.split(this.preferences.getString("computerLevelsType", "3,3,3,3"), new String[]{","});

      // Only 3 to 6 players are supported; any other count returns null, so callers such as
      // loadGameConfig can receive null.
      if (numPlayers < 3 || numPlayers >= 7)
      {
         AppLogger.error("Failed requirement.");
         return null;
      }

      List<ComputerSeatPosition> positions;

      // The chosen seats decide how many entries computerLevels gets and in which order: three for
      // 3 players, the first four or five seats for 4 or 5 players, and six seats in the listed
      // order for 6 players.
      switch (numPlayers)
      {
         case 3 -> positions = Lists.of(new ComputerSeatPosition[]{ComputerSeatPosition.WEST,
                                                                   ComputerSeatPosition.EAST,
                                                                   ComputerSeatPosition.SOUTH});

         // take relies on the declaration order of ComputerSeatPosition, so reordering its
         // constants changes which seats play.
         case 4 -> positions = CollectionUtils.take(4, ComputerSeatPosition.getEntries());
         case 5 -> positions = CollectionUtils.take(5, ComputerSeatPosition.getEntries());

         default -> positions = Lists.of(new ComputerSeatPosition[]{ComputerSeatPosition.NORTH_EAST,
                                                                    ComputerSeatPosition.EAST,
                                                                    ComputerSeatPosition.SOUTH,
                                                                    ComputerSeatPosition.WEST,
                                                                    ComputerSeatPosition.NORTH_WEST,
                                                                    ComputerSeatPosition.NORTH});
      }

      List<Direction> seatingDirections = new ArrayList<>(CollectionSizes.sizeOrDefault(positions, 10));

      for (ComputerSeatPosition seat : positions)
         seatingDirections.add(seat.getDirection());
      /*
      ===============================================================================================

      A seat without its own entry falls back to the entry at West's position, else to "3".

      ===============================================================================================
      */
      List<String> levelStrings = new ArrayList<>();

      for (ComputerSeatPosition seat : positions)
      {
         // Seats are indexed by ordinal into the stored list. Example: with "2,4,6,8", a seat with
         // ordinal 1 gets "4". A seat whose ordinal is past the list's end gets the entry at
         // West's ordinal, or "3" if that index is also outside the list.
         int westIndex = ComputerSeatPosition.WEST.ordinal();
         String computerLevel = (westIndex >= 0 && westIndex < computerPlayerOverrides.size()) ? computerPlayerOverrides.get(westIndex) : "3";
         int seatIndex = seat.ordinal();
         if (seatIndex >= 0 && seatIndex < computerPlayerOverrides.size())
            computerLevel = computerPlayerOverrides.get(seatIndex);

         computerLevel = StringSplitter.substringBefore(computerLevel, "-");

         // Only a "c" entry is custom. Its think time is not kept in the list but re-read from a
         // per-seat key on every load.
         if (StringSplitter.substringBefore(computerLevel, "-").equals("c"))
         {
            final double defaultValue = 0.5d;
            final int minTime = 0;
            final int maxTime = 101;
            // The per-seat key is the fixed prefix followed by the seat's string form. The helper
            // receives the default 0.5 and the bounds 0 and 101.
            final double thinkTime = getNormalizedSetting(defaultValue, minTime, maxTime, "customComputerLevelPlayThinking" + seat.toString());
            // Example: a think time of 0.5 becomes "c-0.50". US symbols keep the dot as the
            // decimal separator on every device locale, so a comma never appears inside an entry
            // of the comma-joined list.
            computerLevel = "c-".concat(new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US )).format(thinkTime));
         }
         else
            computerLevel += "";

         levelStrings.add(computerLevel);
      }

      // One entry per seat, in the order of positions, so three players produce three
      // comma-separated levels.
      final String computerLevels = String.join(",", levelStrings);
      options.computerLevels = computerLevels;

      final GameOverChoice gameOverChoice = readEnumPreference(this.preferences, "gameOverChoice", gameSettings.gameOverChoice, GameOverChoice.class);
      options.gameOverChoice = gameOverChoice;

      options.pointsToGameOver = getPointsToGameOver();
      // The negative threshold mirrors the positive one, e.g. 500 gives -500. It is derived here
      // rather than read from the negativePointsToGameOver key that applySettings writes.
      options.negativePointsToGameOver = -getPointsToGameOver();

      // Also parsed from a string, so a non-numeric stored value throws NumberFormatException.
      final int hands = Integer.parseInt(this.preferences.getString("handsToGameOver", String.valueOf(gameSettings.handsToGameOver)));
      options.handsToGameOver = hands;

      final boolean computerCanClaim = this.preferences.getBoolean("computerCanClaim", true);
      options.computerCanClaim = computerCanClaim;

      final boolean computerClaimsOnFirstTrick = this.preferences.getBoolean("computerClaimsOnFirstTrick", false);
      options.computerClaimsOnFirstTrick = computerClaimsOnFirstTrick;

      final boolean computerAlwaysAcceptsClaims = this.preferences.getBoolean("computerAlwaysAcceptsClaims", false);
      options.computerAlwaysAcceptsClaims = computerAlwaysAcceptsClaims;

      final FinishMode earlyFinishPref = FinishMode.FINISH_EARLY_WHEN_DECIDED;
      FinishMode earlyFinishValue = gameSettings.finishMode;
      final boolean result = this.preferences.getBoolean("finishEarlyWhenDetermined", earlyFinishValue == earlyFinishPref);
      // The finish mode is stored as a boolean: true loads FINISH_EARLY_WHEN_DECIDED, false loads
      // ALWAYS. With no stored key, a default mode other than the early one loads as ALWAYS.
      earlyFinishValue = (result) ? earlyFinishPref : FinishMode.ALWAYS;
      options.finishMode = earlyFinishValue;

      ContractLevel setLimitOption = readEnumPreference(this.preferences, "setLimitToGameOverType", gameSettings.setLimitToGameOverType, ContractLevel.class);
      options.setLimitToGameOverType = setLimitOption;

      final DealDirection dealerOption = readEnumPreference(this.preferences, "fixedDealerType", gameSettings.fixedDealerType, DealDirection.class);
      options.fixedDealerType = dealerOption;

      // ===========================================================================================
      // Custom Deal
      // ===========================================================================================
      BridgeGameConfig defaultOptions = DefaultOptions.config;

      final String customDealTitle = this.preferences.getString("customDealOption", defaultOptions.title);
      // The custom-deal values fall back to DefaultOptions.config, not to gameSettings like the
      // fields above.
      options.title = customDealTitle;

      final boolean biddingNorthAndSouthOnly = this.preferences.getBoolean("biddingNorthAndSouthOnly", defaultOptions.rotated);
      options.rotated = biddingNorthAndSouthOnly;

      // ===========================================================================================
      // Bidding
      // ===========================================================================================
      final BidderType nsBidderType = readEnumPreference(this.preferences, "bidderType", defaultBidderType, BidderType.class);
      // A CUSTOM type builds its conventions from the individual convention keys; any other type
      // uses its preset.
      BidderConvention nsBidderOptions = (nsBidderType == BidderType.CUSTOM) ? loadBidderConvention() : new BidderConvention(nsBidderType.toBidderType());
      options.northSeatRules = nsBidderOptions;

      BidderType ewBidderType = readEnumPreference(this.preferences, "ewBidderType", defaultBidderType, BidderType.class);
      // loadBidderConvention takes no side, so when both sides are CUSTOM they load identical
      // conventions from the one shared set of keys.
      BidderConvention ewBidderOptions = (ewBidderType == BidderType.CUSTOM) ? loadBidderConvention() : new BidderConvention(ewBidderType.toBidderType());
      options.southSeatRules = ewBidderOptions;

      // ===========================================================================================
      // Bidding Practice
      // ===========================================================================================

      if (options.gameType == DealMode.BIDDING_PRACTICE)
         options.handsToGameOver = 16;

      // ===========================================================================================
      // Rubber Bridge
      // ===========================================================================================
      boolean scoreHonors = this.preferences.getBoolean("scoreHonorsForRubberBridge", defaultOptions.showPoints);
      options.showPoints = scoreHonors;

      // ===========================================================================================
      // Defensive Signals
      // ===========================================================================================
      DefensiveSignalsType nsSignalType = readEnumPreference(this.preferences, "nsDefensiveSignalsType", defaultOptions.seatingA, DefensiveSignalsType.class);
      // nsDefensiveSignalsType maps to seatingA and ewDefensiveSignalsType to seatingB.
      // applySettings writes the same pairing, and both places must change together.
      options.seatingA = nsSignalType;

      DefensiveSignalsType ewSignalsType = readEnumPreference(this.preferences, "ewDefensiveSignalsType", defaultOptions.seatingB, DefensiveSignalsType.class);
      options.seatingB = ewSignalsType;

      // ===========================================================================================
      // Hand Characteristics
      // ===========================================================================================
      HandCharacteristicsType hcType = getHandCharacteristicsType();
      // Read through the public getter, so this value and the one shown by the settings screen
      // come from the same path.
      options.rotationMode = hcType;

      HandDirectionType directionType = readEnumPreference(this.preferences, "handCharacteristicsDirectionType", defaultOptions.dealer, HandDirectionType.class);
      // The pairs handCharacteristicsDirectionType↔dealer, DirectionStyleType↔openingSystem,
      // TeamType↔pairSide and TeamStyleType↔scoreTarget must match the writes in applySettings.
      options.dealer = directionType;

      HandDirectionStyleType directionStyle = readEnumPreference(this.preferences, "handCharacteristicsDirectionStyleType", defaultOptions.openingSystem, HandDirectionStyleType.class);
      options.openingSystem = directionStyle;

      HandTeamType teamType = readEnumPreference(this.preferences, "handCharacteristicsTeamType", defaultOptions.pairSide, HandTeamType.class);
      options.pairSide = teamType;

      HandTeamStyleType teamStyle = readEnumPreference(this.preferences, "handCharacteristicsTeamStyleType", defaultOptions.scoreTarget, HandTeamStyleType.class);
      options.scoreTarget = teamStyle;

      Vulnerability vulnerability = readEnumPreference(this.preferences, "fixedVulnerabilityType", defaultOptions.vulnerability, Vulnerability.class);
      options.vulnerability = vulnerability;

      return options;
   }

   // ============================================================================================
   public BidderConvention loadBidderConvention()
   {
      final CustomBidderType customType = loadCustomBidderType();
      // The preset named by customBidderType is the base; every field set below then overrides it
      // from its own key.
      BidderConvention options = new BidderConvention(customType.toBidderType());
      BridgeGameConfig defaultOptions = DefaultOptions.config;

      options.notrumpOvercallType = readEnumPreference(this.preferences, "notrumpOvercallType", defaultOptions.northSeatRules.notrumpOvercallType, NotrumpOvercallType.class);
      options.blackwoodType = readEnumPreference(this.preferences, "blackwoodType", defaultOptions.northSeatRules.blackwoodType, BlackwoodType.class);
      // Boolean keys map to two-valued enums. A missing key falls back to whether the default
      // north conventions use the "on" value; for example, a default of GAMBLING gives true.
      options.gamblingThreeNotrumpOpeningType = this.preferences.getBoolean("gamblingThreeNotrumpOpeningType", defaultOptions.northSeatRules.gamblingThreeNotrumpOpeningType == GamblingOpeningType.GAMBLING) ? GamblingOpeningType.GAMBLING : GamblingOpeningType.NATURAL;
      options.gerberType = this.preferences.getBoolean("gerberType", defaultOptions.northSeatRules.gerberType == GerberType.YES) ? GerberType.YES : GerberType.NO;
      options.michaelsCuebidType = this.preferences.getBoolean("michaelsCuebidType", defaultOptions.northSeatRules.michaelsCuebidType == MichaelsType.YES) ? MichaelsType.YES : MichaelsType.NO;
      options.unusualNotrumpType = this.preferences.getBoolean("unusualNotrumpType", defaultOptions.northSeatRules.unusualNotrumpType == UnusualNotrumpType.YES) ? UnusualNotrumpType.YES : UnusualNotrumpType.NO;
      options.jacobyTwoNotrumpType = this.preferences.getBoolean("jacobyTwoNotrumpType", defaultOptions.northSeatRules.jacobyTwoNotrumpType == JacobyTwoNotrumpType.YES) ? JacobyTwoNotrumpType.YES : JacobyTwoNotrumpType.NO;
      options.twoLevelOpenType = readEnumPreference(this.preferences, "twoLevelOpenType", defaultOptions.northSeatRules.twoLevelOpenType, TwoLevelOpenType.class);
      options.majorOpenType = readEnumPreference(this.preferences, "majorOpenType", defaultOptions.northSeatRules.majorOpenType, MajorOpenType.class);
      options.oneNotrumpOpenType = readEnumPreference(this.preferences, "oneNotrumpOpenType", defaultOptions.northSeatRules.oneNotrumpOpenType, OneNotrumpOpenType.class);
      options.twoOverOneType = this.preferences.getBoolean("twoOverOneType", defaultOptions.northSeatRules.twoOverOneType == TwoOverOneType.GAME_FORCE) ? TwoOverOneType.GAME_FORCE : TwoOverOneType.STANDARD;
      options.twoSpadesWeakMinorType = readEnumPreference(this.preferences, "twoSpadesWeakMinorType", defaultOptions.northSeatRules.twoSpadesWeakMinorType, TwoSpadesWeakMinorType.class);
      options.jacobyTransferType = this.preferences.getBoolean("jacobyTransferType", defaultOptions.northSeatRules.jacobyTransferType == JacobyTransferType.YES) ? JacobyTransferType.YES : JacobyTransferType.NO;
      options.texasTransferType = this.preferences.getBoolean("texasTransferType", defaultOptions.northSeatRules.texasTransferType == TexasTransferType.YES) ? TexasTransferType.YES : TexasTransferType.NO;
      // After the static migration this key holds an enum name. A Boolean still stored here would
      // throw inside readEnumPreference and be reset to the default.
      options.fourthSuitForcingType = readEnumPreference(this.preferences, "fourthSuitForcingType", defaultOptions.northSeatRules.fourthSuitForcingType, FourthSuitForcingType.class);
      options.newMinorForcingType = this.preferences.getBoolean("newMinorForcingType", defaultOptions.northSeatRules.newMinorForcingType == ForcingYesNo.YES) ? ForcingYesNo.YES : ForcingYesNo.NO;
      options.splinterBidsType = this.preferences.getBoolean("splinterBidsType", defaultOptions.northSeatRules.splinterBidsType == SplinterBidType.YES) ? SplinterBidType.YES : SplinterBidType.NO;
      // These five conventions fall back to false (NO) instead of to the default config.
      options.flanneryType = this.preferences.getBoolean("flanneryType", false) ? FlanneryType.YES : FlanneryType.NO;
      options.druryType = this.preferences.getBoolean("druryType", false) ? DruryType.YES : DruryType.NO;
      options.invertedMinorsType = this.preferences.getBoolean("invertedMinorsType", false) ? InvertedMinorsType.YES : InvertedMinorsType.NO;
      options.smolenType = this.preferences.getBoolean("smolenType", false) ? SmolenType.YES : SmolenType.NO;
      options.puppetStaymanType = this.preferences.getBoolean("puppetStaymanType", false) ? PuppetStaymanType.YES : PuppetStaymanType.NO;
      // Read with Enum.valueOf directly, so a missing key yields FEATURE, and a stored name that
      // matches no constant throws IllegalArgumentException out of this method.
      options.weakTwoInquiryType = WeakTwoInquiryType.valueOf(this.preferences.getString("weakTwoInquiryType", "FEATURE"));
      options.negativeDoubleType = readEnumPreference(this.preferences, "negativeDoubleType", defaultOptions.northSeatRules.negativeDoubleType, NegativeDoubleType.class);
      options.jordanTwoNotrumpType = readEnumPreference(this.preferences, "jordanTwoNotrumpType", defaultOptions.northSeatRules.jordanTwoNotrumpType, JordanTwoNotrumpType.class);
      options.oneNotrumpDoubledRunoutType = readEnumPreference(this.preferences, "oneNotrumpDoubledRunoutType", defaultOptions.northSeatRules.oneNotrumpDoubledRunoutType, OneNotrumpDoubledRunoutType.class);

      return options;
   }

   // ============================================================================================
   public CustomBidderType loadCustomBidderType()
   {
      // The fallback custom type is derived from the default north conventions' data.
      final CustomBidderType defaultBidderType = CustomBidderType.Companion.typeOf(DefaultOptions.config.northSeatRules.conventionData);
      return readEnumPreference(this.preferences, "customBidderType", defaultBidderType, CustomBidderType.class);
   }

   // ============================================================================================
   @Override
   public void applySettings(BridgeGameConfig game)
   {
      // The players and game-over keys go through a first editor and are applied before the
      // remaining keys are written through a second one.
      SharedPreferences.Editor edit = this.preferences.edit();

      // ===========================================================================================
      // Players and Game Over
      // ===========================================================================================
      edit.putString("numPlayers", String.valueOf(game.numPlayers));
      edit.putString("gameOverChoice", game.gameOverChoice.toString());
      edit.putString("handsToGameOver", String.valueOf(game.handsToGameOver));
      // Both thresholds are written, although loading rebuilds the negative one from the positive
      // value.
      edit.putString("pointsToGameOver", String.valueOf(game.pointsToGameOver));
      edit.putString("negativePointsToGameOver", String.valueOf(game.negativePointsToGameOver));
      // Any finish mode other than FINISH_EARLY_WHEN_DECIDED is stored as false and reloads as
      // ALWAYS.
      edit.putBoolean("finishEarlyWhenDetermined", (game.finishMode == FinishMode.FINISH_EARLY_WHEN_DECIDED));
      edit.putString("setLimitToGameOverType", game.setLimitToGameOverType.toString());
      edit.putString("fixedDealerType", game.fixedDealerType.toString());
      edit.apply();

      edit = this.preferences.edit();

      // ===========================================================================================
      // Game Variation
      // ===========================================================================================
      edit.putString("gameVariation", game.gameVariation.toString());

      // ===========================================================================================
      // Custom Deal
      // ===========================================================================================
      edit.putString("customDealOption", game.title);
      edit.putBoolean("biddingNorthAndSouthOnly", game.rotated);

      // ===========================================================================================
      // Rubber Bridge
      // ===========================================================================================
      edit.putBoolean("scoreHonorsForRubberBridge", game.showPoints);

      // ===========================================================================================
      // Rank and Suit Sorts
      // ===========================================================================================
      edit.putString("partnersRankSortType", defaultRankSortType.toString());
      // These keys get the class defaults, not values from game, so every call resets the
      // partners' sort settings.
      edit.putString("partnersSuitSortType", defaultSuitSortType.toString());
      edit.putString("partnersTrumpLocationType", defaultTrumpLocationType.toString());

      // ===========================================================================================
      // Defensive Signals
      // ===========================================================================================
      edit.putString("nsDefensiveSignalsType", game.seatingA.toString());
      edit.putString("ewDefensiveSignalsType", game.seatingB.toString());

      // ===========================================================================================
      // Hand Characteristics
      // ===========================================================================================
      edit.putString("handCharacteristicsType", game.rotationMode.toString());
      edit.putString("handCharacteristicsDirectionType", game.dealer.toString());
      edit.putString("handCharacteristicsDirectionStyleType", game.openingSystem.toString());
      edit.putString("handCharacteristicsTeamType", game.pairSide.toString());
      edit.putString("handCharacteristicsTeamStyleType", game.scoreTarget.toString());
      edit.putString("fixedVulnerabilityType", game.vulnerability.toString());

      // ===========================================================================================
      // Bidding
      // ===========================================================================================
      {
         final BidderType type = BidderType.Companion.typeOf(game.northSeatRules);
         final BidderType typeEw = BidderType.Companion.typeOf(game.southSeatRules);
         edit.putString("bidderType", type.toString());
         edit.putString("ewBidderType", typeEw.toString());

         // Only one set of custom convention keys exists. It is taken from the EW rules when EW is
         // CUSTOM, otherwise from the NS rules. Example: with both sides CUSTOM, EW's conventions
         // are saved and both sides reload them.
         final BidderConvention conventionOptions = (typeEw == BidderType.CUSTOM) ? game.southSeatRules : game.northSeatRules;

         edit.putString("customBidderType", CustomBidderType.Companion.typeOf(conventionOptions.conventionData).toString());
         edit.putBoolean("gamblingThreeNotrumpOpeningType", conventionOptions.gamblingThreeNotrumpOpeningType == GamblingOpeningType.GAMBLING);
         edit.putString("twoLevelOpenType", conventionOptions.twoLevelOpenType.toString());
         edit.putString("majorOpenType", conventionOptions.majorOpenType.toString());
         edit.putString("oneNotrumpOpenType", conventionOptions.oneNotrumpOpenType.toString());
         edit.putBoolean("twoOverOneType", conventionOptions.twoOverOneType == TwoOverOneType.GAME_FORCE);
         edit.putBoolean("michaelsCuebidType", conventionOptions.michaelsCuebidType == MichaelsType.YES);
         edit.putBoolean("unusualNotrumpType", conventionOptions.unusualNotrumpType == UnusualNotrumpType.YES);
         edit.putBoolean("jacobyTwoNotrumpType", conventionOptions.jacobyTwoNotrumpType == JacobyTwoNotrumpType.YES);
         edit.putString("twoSpadesWeakMinorType", conventionOptions.twoSpadesWeakMinorType.toString());
         edit.putBoolean("jacobyTransferType", conventionOptions.jacobyTransferType == JacobyTransferType.YES);
         edit.putBoolean("texasTransferType", conventionOptions.texasTransferType == TexasTransferType.YES);
         // name() is stored here and for weakTwoInquiryType because their readers match stored
         // strings with valueOf against constant names.
         edit.putString("fourthSuitForcingType", conventionOptions.fourthSuitForcingType.name());
         edit.putBoolean("newMinorForcingType", conventionOptions.newMinorForcingType == ForcingYesNo.YES);
         edit.putBoolean("splinterBidsType", conventionOptions.splinterBidsType == SplinterBidType.YES);
         edit.putBoolean("flanneryType", conventionOptions.flanneryType == FlanneryType.YES);
         edit.putBoolean("druryType", conventionOptions.druryType == DruryType.YES);
         edit.putBoolean("invertedMinorsType", conventionOptions.invertedMinorsType == InvertedMinorsType.YES);
         edit.putBoolean("smolenType", conventionOptions.smolenType == SmolenType.YES);
         edit.putBoolean("puppetStaymanType", conventionOptions.puppetStaymanType == PuppetStaymanType.YES);
         edit.putString("weakTwoInquiryType", conventionOptions.weakTwoInquiryType.name());
         edit.putString("negativeDoubleType", conventionOptions.negativeDoubleType.toString());
         edit.putString("jordanTwoNotrumpType", conventionOptions.jordanTwoNotrumpType.toString());
         edit.putString("notrumpOvercallType", conventionOptions.notrumpOvercallType.toString());
         edit.putString("blackwoodType", conventionOptions.blackwoodType.toString());
         edit.putBoolean("gerberType", conventionOptions.gerberType == GerberType.YES);
         edit.putString("oneNotrumpDoubledRunoutType", conventionOptions.oneNotrumpDoubledRunoutType.toString());
      }
      // The second editor's writes become visible in memory at once; the disk write happens later.
      edit.apply();
   }

   // ============================================================================================
   // The stored state of a daily matchpoint variant, kept in these settings' preferences.
   public SettingsPrefs getMatchpointPrefs(DealRequest request)
   {
      // Returns a new object over this instance's preferences on each call, like createHandView.
      return new SettingsPrefs(this.preferences, request);
   }

}
