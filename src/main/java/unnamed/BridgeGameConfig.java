/*
 * Holds the settings of a bridge game and converts them to and from a colon-separated text record
 * that the engine reads and returns. The constructors either ask the engine, through
 * BridgeCppWrapper, for a record (a preset for a variation, or the engine's version of a given
 * record string) or parse a SettingsRecord directly. toString writes the same layout back. The
 * layout is a base section with the variation, game-over, claiming and level settings, then a game
 * section with the title, seat conventions, deal mode and hand-generation options, which the
 * parser reads at fixed indices. sync sends the current record to the engine and, when the reply
 * differs, copies back the fixed dealer and the game-section values.
 */
package unnamed;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.ArrayList;
import java.util.List;

public final class BridgeGameConfig extends BaseSettings {
    /**
     * Built when the class is initialised, so initialising it already makes one engine request
     * through the GameVariation constructor; the list holds that single RUBBER-based config.
     */
    public static final List DEFAULTS = Lists.listOf(new BridgeGameConfig(GameVariation.RUBBER));
    public int boardCount;
    public BidderConvention northSeatRules;
    public BidderConvention southSeatRules;
    public DealMode gameType;
    public boolean showPoints;
    /**
     * Both signal fields are written as ud, s or n in toString and read back at indices 75 and 76.
     */
    public DefensiveSignalsType seatingA;
    public DefensiveSignalsType seatingB;
    public HandCharacteristicsType rotationMode;
    /**
     * Written at index 78 of the game section; separate from the inherited fixedDealerType, which
     * sits in the base section at index 15 and can be DISABLED.
     */
    public HandDirectionType dealer;
    public HandDirectionStyleType openingSystem;
    public HandTeamType pairSide;
    public HandTeamStyleType scoreTarget;
    public Vulnerability vulnerability;
    public String title;
    public boolean rotated;

    public BridgeGameConfig(String str) {
        // Sends the given record text to the engine with the ro| prefix and builds from the reply,
        // so the result holds the engine's version of the settings rather than str itself;
        // requireSettings stops construction when the reply is empty.
        this(requireSettings(new BridgeCppWrapper().N("ro|".concat(str))));
    }

    // Parses the engine's reply; an empty reply counts as a missing record
    private static SettingsRecord requireSettings(String response) {
        SettingsRecord settingsRecord;
        // Checked before parsing so an empty reply never reaches SettingsRecords.parse.
        if (response.length() == 0) {
            settingsRecord = null;
        } else {
            settingsRecord = SettingsRecords.parse(response);
        }
        // Covers both the empty reply and a parse result of null.
        if (settingsRecord == null) {
            Errors.illegalState("Required value was null.");
            // If illegalState returns instead of throwing, throw null raises a
            // NullPointerException, so this method never returns null.
            throw null;
        }
        return settingsRecord;
    }

    public BridgeGameConfig(BridgeGameConfig bridgeGameConfig) {
        // Defaults are assigned first and every one is then overwritten from the source, so each
        // field ends up equal to the source's.
        super();
        this.numPlayers = 4;
        this.gameOverChoice = GameOverChoice.NUMBER_OF_POINTS;
        this.finishMode = FinishMode.ALWAYS;
        this.computerLevels = "1";
        this.setLimitToGameOverType = ContractLevel.NONE;
        this.fixedDealerType = DealDirection.DISABLED;
        this.gameVariation = bridgeGameConfig.gameVariation;
        this.computerCanClaim = bridgeGameConfig.computerCanClaim;
        this.gameOverChoice = bridgeGameConfig.gameOverChoice;
        this.finishMode = bridgeGameConfig.finishMode;
        this.pointsToGameOver = bridgeGameConfig.pointsToGameOver;
        this.negativePointsToGameOver = bridgeGameConfig.negativePointsToGameOver;
        this.handsToGameOver = bridgeGameConfig.handsToGameOver;
        this.roundCount = bridgeGameConfig.roundCount;
        this.computerClaimsOnFirstTrick = bridgeGameConfig.computerClaimsOnFirstTrick;
        this.computerAlwaysAcceptsClaims = bridgeGameConfig.computerAlwaysAcceptsClaims;
        this.computerLevels = bridgeGameConfig.computerLevels;
        this.numPlayers = bridgeGameConfig.numPlayers;
        this.setLimitToGameOverType = bridgeGameConfig.setLimitToGameOverType;
        this.fixedDealerType = bridgeGameConfig.fixedDealerType;
        this.rotated = bridgeGameConfig.rotated;
        this.title = bridgeGameConfig.title;
        this.boardCount = bridgeGameConfig.boardCount;
        // Only references are assigned, so both configs share the same BidderConvention objects
        // and the same title string.
        this.northSeatRules = bridgeGameConfig.northSeatRules;
        this.southSeatRules = bridgeGameConfig.southSeatRules;
        this.gameType = bridgeGameConfig.gameType;
        this.showPoints = bridgeGameConfig.showPoints;
        this.seatingA = bridgeGameConfig.seatingA;
        this.seatingB = bridgeGameConfig.seatingB;
        this.rotationMode = bridgeGameConfig.rotationMode;
        this.dealer = bridgeGameConfig.dealer;
        this.openingSystem = bridgeGameConfig.openingSystem;
        this.pairSide = bridgeGameConfig.pairSide;
        this.scoreTarget = bridgeGameConfig.scoreTarget;
        this.vulnerability = bridgeGameConfig.vulnerability;
    }

    public BridgeGameConfig(GameVariation gameVariation) {
        // Asks the engine for the record of the given variation with the rpo| prefix and parses
        // the reply; unlike the String constructor it does no empty-reply check of its own.
        this(SettingsRecords.parse(new BridgeCppWrapper().N("rpo|".concat(gameVariation.toCodeString()))));
    }

    public BridgeGameConfig(SettingsRecord settingsRecord) {
        super();
        VariantParser variantParser = new VariantParser((byte) 0);
        int i;
        long formatVersion;
        GameOverChoice gameOverChoice;
        FinishMode parsedFinishMode;
        ContractLevel parsedLevel;
        // These defaults stay in place for records whose format version is below 2, since only
        // version 2 and above carry the limit and fixed-dealer fields.
        this.numPlayers = 4;
        this.gameOverChoice = GameOverChoice.NUMBER_OF_POINTS;
        this.finishMode = FinishMode.ALWAYS;
        this.computerLevels = "1";
        this.setLimitToGameOverType = ContractLevel.NONE;
        this.fixedDealerType = DealDirection.DISABLED;

        // parse settings

        List parts = StringSplitter.split(settingsRecord.text, new String[]{":"});
        Integer.parseInt((String) parts.get(0));
        // Index 1 holds the variation code, the first base field that toString writes.
        this.gameVariation = (GameVariation) variantParser.invoke(parts.get(1));
        boolean isPaired = true;
        // An optional numeric format version follows the variation code
        if (Character.isDigit(((String) parts.get(2)).charAt(0))) {
            formatVersion = Long.parseLong((String) parts.get(2));
            i = 3;
        } else {
            formatVersion = 1L;
            i = 2;
        }
        // With i = 3, computerCanClaim is at 3, the game-over code at 4, the three game-over limits
        // at 5 to 7, the computer levels at 8, the player count at 9, roundCount at 10 and the
        // finish code at 11.
        int i2 = i + 1;
        // Only the exact text t counts as true; f or any other text gives false.
        if (!((String) parts.get(i)).equals("t")) {
            isPaired = false;
        }
        this.computerCanClaim = isPaired;
        int i3 = i + 2;
        String str2 = (String) parts.get(i2);
        // Only nh and np are accepted; any other code fails through invalidCode.
        if (StringUtil.areEqual(str2, "nh")) {
            gameOverChoice = GameOverChoice.NUMBER_OF_HANDS;
        } else if (StringUtil.areEqual(str2, "np")) {
            gameOverChoice = GameOverChoice.NUMBER_OF_POINTS;
        } else {
            Assertions.invalidCode();
            throw null;
        }
        this.gameOverChoice = gameOverChoice;
        // Each count must be a decimal integer, or Integer.parseInt throws NumberFormatException.
        this.pointsToGameOver = Integer.parseInt((String) parts.get(i3));
        this.negativePointsToGameOver = Integer.parseInt((String) parts.get(i + 3));
        this.handsToGameOver = Integer.parseInt((String) parts.get(i + 4));
        // Kept verbatim as text, not parsed.
        this.computerLevels = (String) parts.get(i + 5);
        this.numPlayers = Integer.parseInt((String) parts.get(i + 6));
        this.roundCount = Integer.parseInt((String) parts.get(i + 7));
        String str3 = (String) parts.get(i + 8);
        if (StringUtil.areEqual(str3, "pe")) {
            parsedFinishMode = FinishMode.ALWAYS;
        } else if (StringUtil.areEqual(str3, "fe")) {
            parsedFinishMode = FinishMode.FINISH_EARLY_WHEN_DECIDED;
        } else {
            Assertions.invalidCode();
            throw null;
        }
        this.finishMode = parsedFinishMode;
        // With i = 3 these two flags sit at indices 12 and 13, and only the exact text t means
        // true.
        this.computerClaimsOnFirstTrick = ((String) parts.get(i + 9)).equals("t");
        this.computerAlwaysAcceptsClaims = ((String) parts.get(i + 10)).equals("t");
        int i4 = i + 11;
        // Records below format version 2 keep the defaults set above for setLimitToGameOverType
        // and fixedDealerType.
        if (formatVersion < 2L) {
            i4 = i + 12;
        }
        // For version 2 and above the contract limit is read at i + 11 and the fixed dealer at i +
        // 12, which are indices 14 and 15 when i is 3.
        if (formatVersion >= 2L) {
            int i5 = i4 + 1;
            String str4 = (String) parts.get(i4);
            // Accepts 2 to 5, and n for no limit; any other code leaves null and fails just below.
            parsedLevel = str4.equals("2") ? ContractLevel.TWO : str4.equals("3") ? ContractLevel.THREE : str4.equals("4") ? ContractLevel.FOUR : str4.equals("5") ? ContractLevel.FIVE : str4.equals("n") ? ContractLevel.NONE : null;
            if (parsedLevel == null) {
                Assertions.invalidCode();
                throw null;
            }
            this.setLimitToGameOverType = parsedLevel;
            String string2 = (String) parts.get(i5);
            if (string2.equals("d")) {
                this.fixedDealerType = DealDirection.DISABLED;
            } else if (string2.equals("n")) {
                this.fixedDealerType = DealDirection.NORTH;
            } else if (string2.equals("e")) {
                this.fixedDealerType = DealDirection.EAST;
            } else if (string2.equals("s")) {
                this.fixedDealerType = DealDirection.SOUTH;
            } else if (string2.equals("w")) {
                this.fixedDealerType = DealDirection.WEST;
            } else {
                Assertions.invalidCode();
                throw null;
            }
        }
        // The game-section fields use fixed indices that match the layout toString writes. Index 0
        // holds the leading 15, indices 1 to 15 hold the base fields and the title starts at 16,
        // so these positions do not shift with i.
        List fields = StringSplitter.split(settingsRecord.text, new String[]{":"});
        // Undoes the substitution made in toString, where ':' in the title is stored as U+E000.
        this.title = StringText.replace((String) fields.get(16), '\uE000', ':');
        this.rotated = ((String) fields.get(17)).equals("t");
        this.boardCount = Integer.parseInt((String) fields.get(18));
        // Each convention is read from a fixed start index; the gaps from 19 to 46 and from 46 to
        // 73 leave 27 fields for each one.
        this.northSeatRules = SettingsCodec.readConvention(19, fields);
        this.southSeatRules = SettingsCodec.readConvention(46, fields);
        DealMode dealMode;

        // The codes in this switch and the ones after it must match those written in toString, or
        // a record this class writes would fail to parse here.
        switch ((String) fields.get(73)) {
            case "r":
                dealMode = DealMode.RUBBER;
                break;
            case "d":
                dealMode = DealMode.DUPLICATE;
                break;
            case "b":
                dealMode = DealMode.BIDDING_PRACTICE;
                break;
            case "p":
                dealMode = DealMode.PLAY_PRACTICE;
                break;
            case "cr":
                dealMode = DealMode.CHICAGO_RUBBER;
                break;
            case "cd":
                dealMode = DealMode.CHICAGO_DUPLICATE;
                break;
            case "dt":
                dealMode = DealMode.DUPLICATE_TEAMS;
                break;
            default:
                Assertions.invalidCode();
                throw null;
        }
        this.gameType = dealMode;
        this.showPoints = ((String) fields.get(74)).equals("t");
        // Both signal fields go through the same decoder.
        this.seatingA = SettingsCodec.parseSignals((String) fields.get(75));
        this.seatingB = SettingsCodec.parseSignals((String) fields.get(76));

        HandCharacteristicsType characteristicsType;
        switch ((String) fields.get(77)) {
            case "d":
                characteristicsType = HandCharacteristicsType.DIRECTION;
                break;
            case "t":
                characteristicsType = HandCharacteristicsType.TEAM;
                break;
            case "c":
                characteristicsType = HandCharacteristicsType.CUSTOM;
                break;
            case "r":
                characteristicsType = HandCharacteristicsType.RANDOM;
                break;
            default:
                Assertions.invalidCode();
                throw null;
        }
        this.rotationMode = characteristicsType;

        HandDirectionType directionType;
        switch ((String) fields.get(78)) {
            case "n":
                directionType = HandDirectionType.NORTH;
                break;
            case "s":
                directionType = HandDirectionType.SOUTH;
                break;
            case "e":
                directionType = HandDirectionType.EAST;
                break;
            case "w":
                directionType = HandDirectionType.WEST;
                break;
            default:
                Assertions.invalidCode();
                throw null;
        }

        this.dealer = directionType;
        String str5 = (String) fields.get(79);

        HandDirectionStyleType directionStyle;
        switch (str5) {
            case "7pcs5to10":
                directionStyle = HandDirectionStyleType.SEVEN_PLUS_CARD_SUIT_FIVE_TO_TEN_POINTS;
                break;
            case "6pcs5to10":
                directionStyle = HandDirectionStyleType.SIX_PLUS_CARD_SUIT_FIVE_TO_TEN_POINTS;
                break;
            case "bh":
                directionStyle = HandDirectionStyleType.BEST_HAND;
                break;
            case "b1214":
                directionStyle = HandDirectionStyleType.BALANCED_TWELVE_TO_FOURTEEN;
                break;
            case "b1517":
                directionStyle = HandDirectionStyleType.BALANCED_FIFTEEN_TO_SEVENTEEN;
                break;
            case "6cs5to10":
                directionStyle = HandDirectionStyleType.SIX_CARD_SUIT_FIVE_TO_TEN_POINTS;
                break;
            case "olo":
                directionStyle = HandDirectionStyleType.ONE_LEVEL_OPENING;
                break;
            case "sto":
                directionStyle = HandDirectionStyleType.STRONG_TWO_OPENING;
                break;
            default:
                Assertions.invalidCode();
                throw null;
        }
        this.openingSystem = directionStyle;

        HandTeamType teamType;
        // Only ns and ew are accepted for the pair side.
        if (StringUtil.areEqual((String) fields.get(80), "ns")) {
            teamType = HandTeamType.NORTH_SOUTH;
        } else if (StringUtil.areEqual((String) fields.get(80), "ew")) {
            teamType = HandTeamType.EAST_WEST;
        } else {
            Assertions.invalidCode();
            throw null;
        }
        this.pairSide = teamType;

        String str6 = (String) fields.get(81);
        HandTeamStyleType teamStyle;
        switch (str6) {
            case "bh":
                teamStyle = HandTeamStyleType.BEST_HAND;
                break;
            case "gob":
                teamStyle = HandTeamStyleType.GAME_OR_BETTER;
                break;
            case "gob2":
                teamStyle = HandTeamStyleType.GAME_OR_BETTER2;
                break;
            case "ssob":
                teamStyle = HandTeamStyleType.SMALL_SLAM_OR_BETTER;
                break;
            case "gs":
                teamStyle = HandTeamStyleType.GRAND_SLAM;
                break;
            default:
                Assertions.invalidCode();
                throw null;
        }
        this.scoreTarget = teamStyle;
        String str7 = (String) fields.get(82);
        Vulnerability parsedVulnerability;
        switch (str7) {
            case "d":
                parsedVulnerability = Vulnerability.DISABLED;
                break;
            case "b":
                parsedVulnerability = Vulnerability.BOTH;
                break;
            case "n":
                parsedVulnerability = Vulnerability.NONE;
                break;
            case "ns":
                parsedVulnerability = Vulnerability.NORTH_SOUTH;
                break;
            case "ew":
                parsedVulnerability = Vulnerability.EAST_WEST;
                break;
            default:
                Assertions.invalidCode();
                throw null;
        }
        this.vulnerability = parsedVulnerability;
    }

    // Lets the engine normalise the settings and adopts its values when they differ
    public final boolean sync() {
        // The engine receives the full current record; toString is called again below for the
        // comparison, so both calls must produce the same text.
        String response = new BridgeCppWrapper().N("ro|".concat(this.toString()));
        SettingsRecord record;
        if (response.length() == 0) {
            record = null;
        } else {
            record = SettingsRecords.parse(response);
        }

        if (record != null) {
            // Identical text means the engine kept every value, and nothing is changed.
            boolean equals = StringUtil.areEqual(record.text, this.toString());
            if (!equals) {
                // The reply is parsed into a temporary config. Only fixedDealerType and the
                // game-section fields from title to vulnerability are copied from it;
                // gameVariation, the game-over settings, the claiming options, levels, player and
                // round counts and setLimitToGameOverType keep their current values even when the
                // reply differs.
                BridgeGameConfig bridgeGameConfig = new BridgeGameConfig(record);
                DealDirection direction = bridgeGameConfig.fixedDealerType;
                this.fixedDealerType = direction;
                this.title = bridgeGameConfig.title;
                this.rotated = bridgeGameConfig.rotated;
                this.boardCount = bridgeGameConfig.boardCount;
                this.northSeatRules = bridgeGameConfig.northSeatRules;
                this.southSeatRules = bridgeGameConfig.southSeatRules;
                this.gameType = bridgeGameConfig.gameType;
                this.showPoints = bridgeGameConfig.showPoints;
                this.seatingA = bridgeGameConfig.seatingA;
                this.seatingB = bridgeGameConfig.seatingB;
                this.rotationMode = bridgeGameConfig.rotationMode;
                this.dealer = bridgeGameConfig.dealer;
                this.openingSystem = bridgeGameConfig.openingSystem;
                this.pairSide = bridgeGameConfig.pairSide;
                this.scoreTarget = bridgeGameConfig.scoreTarget;
                this.vulnerability = bridgeGameConfig.vulnerability;
            }
            // Returns true exactly when the engine's text differed from the current record.
            return !equals;
        }
        // Reached on an empty or unparseable reply; returns false if illegalState does not throw.
        Errors.illegalState("Required value was null.");
        return false;
    }

    @Override
    public final String toString() {
        // The game-section fields are collected and joined first; the base section is built
        // afterwards and placed before them in the final string.
        ArrayList arrayList = new ArrayList();
        // The title cannot contain ':' because ':' separates fields, so it is stored as U+E000, a
        // private-use character that no typed title holds; parsing maps it back to ':'.
        arrayList.add(StringText.replace(this.title, ':', '\uE000'));
        arrayList.add(this.rotated ? "t" : "f");
        // Values below -100000 are written as -100000, so -250000 becomes -100000 while 5 stays 5;
        // large positive values are not capped.
        arrayList.add(this.boardCount < -100000 ? "-100000" : String.valueOf(this.boardCount));
        // Each call appends one convention's fields; the parser expects the north fields to start
        // at index 19 and the south fields at 46.
        SettingsCodec.writeConvention(arrayList, this.northSeatRules);
        SettingsCodec.writeConvention(arrayList, this.southSeatRules);
        // A null enum field throws NullPointerException at the switch; each default branch runs
        // only for a constant that has no case here.
        switch (this.gameType) {
            case RUBBER:
                arrayList.add("r");
                break;
            case DUPLICATE:
                arrayList.add("d");
                break;
            case BIDDING_PRACTICE:
                arrayList.add("b");
                break;
            case PLAY_PRACTICE:
                arrayList.add("p");
                break;
            case CHICAGO_RUBBER:
                arrayList.add("cr");
                break;
            case CHICAGO_DUPLICATE:
                arrayList.add("cd");
                break;
            case DUPLICATE_TEAMS:
                arrayList.add("dt");
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        arrayList.add(this.showPoints ? "t" : "f");
        switch (this.seatingA) {
            case UPSIDE_DOWN:
                arrayList.add("ud");
                break;
            case STANDARD:
                arrayList.add("s");
                break;
            case NONE:
                arrayList.add("n");
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        switch (this.seatingB) {
            case UPSIDE_DOWN:
                arrayList.add("ud");
                break;
            case STANDARD:
                arrayList.add("s");
                break;
            case NONE:
                arrayList.add("n");
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        switch (this.rotationMode) {
            case RANDOM:
                arrayList.add("r");
                break;
            case DIRECTION:
                arrayList.add("d");
                break;
            case TEAM:
                arrayList.add("t");
                break;
            case CUSTOM:
                arrayList.add("c");
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        switch (this.dealer) {
            case NORTH:
                arrayList.add("n");
                break;
            case SOUTH:
                arrayList.add("s");
                break;
            case EAST:
                arrayList.add("e");
                break;
            case WEST:
                arrayList.add("w");
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        switch (this.openingSystem) {
            case ONE_LEVEL_OPENING:
                arrayList.add("olo");
                break;
            case STRONG_TWO_OPENING:
                arrayList.add("sto");
                break;
            case SIX_CARD_SUIT_FIVE_TO_TEN_POINTS:
                arrayList.add("6cs5to10");
                break;
            case SIX_PLUS_CARD_SUIT_FIVE_TO_TEN_POINTS:
                arrayList.add("6pcs5to10");
                break;
            case SEVEN_PLUS_CARD_SUIT_FIVE_TO_TEN_POINTS:
                arrayList.add("7pcs5to10");
                break;
            case BEST_HAND:
                arrayList.add("bh");
                break;
            case BALANCED_TWELVE_TO_FOURTEEN:
                arrayList.add("b1214");
                break;
            case BALANCED_FIFTEEN_TO_SEVENTEEN:
                arrayList.add("b1517");
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        switch (this.pairSide) {
            case NORTH_SOUTH:
                arrayList.add("ns");
                break;
            case EAST_WEST:
                arrayList.add("ew");
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        // BEST_HAND is written as bh both here and for openingSystem; the parser tells them apart
        // by index, 81 here and 79 for openingSystem.
        switch (this.scoreTarget) {
            case GAME_OR_BETTER:
                arrayList.add("gob");
                break;
            case GAME_OR_BETTER2:
                arrayList.add("gob2");
                break;
            case SMALL_SLAM_OR_BETTER:
                arrayList.add("ssob");
                break;
            case GRAND_SLAM:
                arrayList.add("gs");
                break;
            case BEST_HAND:
                arrayList.add("bh");
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        // Vulnerability is the last game field, read back at index 82.
        switch (this.vulnerability) {
            case DISABLED:
                arrayList.add("d");
                break;
            case NONE:
                arrayList.add("n");
                break;
            case BOTH:
                arrayList.add("b");
                break;
            case NORTH_SOUTH:
                arrayList.add("ns");
                break;
            case EAST_WEST:
                arrayList.add("ew");
                break;
            default:
                Assertions.unreachable();
                return null;
        }

        String gameFields = CollectionUtils.joinToString(arrayList, ":", null, null, null, 62);
        ArrayList mutableList = new ArrayList();
        mutableList.add(this.gameVariation.toCodeString());
        // Writes format version 3 as the third field. The parser therefore sees a digit, sets i to
        // 3 and, because 3 is at least 2, reads the contract limit and fixed dealer written at the
        // end of this section.
        mutableList.add("3");
        mutableList.add(this.computerCanClaim ? "t" : "f");
        // Any choice other than NUMBER_OF_HANDS is written as np.
        mutableList.add(this.gameOverChoice == GameOverChoice.NUMBER_OF_HANDS ? "nh" : "np");
        // The three game-over counts use the same -100000 floor as boardCount, each clamped on its
        // own.
        mutableList.add((this.pointsToGameOver < -100000) ? "-100000" : String.valueOf(this.pointsToGameOver));
        mutableList.add((this.negativePointsToGameOver < -100000) ? "-100000" : String.valueOf(this.negativePointsToGameOver));
        mutableList.add((this.handsToGameOver < -100000) ? "-100000" : String.valueOf(this.handsToGameOver));
        // Written as given, so a level list containing ':' would shift every later field when
        // parsed.
        mutableList.add(this.computerLevels);
        // The player and round counts are written without a floor.
        mutableList.add(String.valueOf(this.numPlayers));
        mutableList.add(String.valueOf(this.roundCount));

        String string2;
        switch (this.finishMode) {
            case ALWAYS:
                string2 = "pe";
                break;
            case FINISH_EARLY_WHEN_DECIDED:
                string2 = "fe";
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        mutableList.add(string2);

        mutableList.add(this.computerClaimsOnFirstTrick ? "t" : "f");
        mutableList.add(this.computerAlwaysAcceptsClaims ? "t" : "f");

        String string3;
        // Written at index 14; it is read back only because the version field written above is 3.
        switch (this.setLimitToGameOverType) {
            case NONE:
                string3 = "n";
                break;
            case TWO:
                string3 = "2";
                break;
            case THREE:
                string3 = "3";
                break;
            case FOUR:
                string3 = "4";
                break;
            case FIVE:
                string3 = "5";
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        mutableList.add(string3);

        // string3 is reused for the fixed-dealer code, written at index 15.
        switch (this.fixedDealerType) {
            case DISABLED:
                string3 = "d";
                break;
            case NORTH:
                string3 = "n";
                break;
            case SOUTH:
                string3 = "s";
                break;
            case EAST:
                string3 = "e";
                break;
            case WEST:
                string3 = "w";
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        mutableList.add(string3);

        String baseFields = CollectionUtils.joinToString(mutableList, ":", null, null, null, 62);
        // The result is the leading 15, then the base section, then the game section. That puts 15
        // at index 0, the base fields at 1 to 15 and the game fields from 16 onward, where the
        // record constructor reads them at fixed positions.
        return "15:" + baseFields + ":" + gameFields;
    }
}
