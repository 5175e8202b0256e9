/*
 * Maps each constant of eight enums to a small positive case number, so a switch reads the table
 * at the constant's ordinal instead of relying on the ordinal itself. All tables are filled once
 * in the static initializer and only read afterwards. Each table is indexed by the enum used in
 * its initializer, which can differ from the field name. CardOrientation indexes
 * DefensiveSignalsType, SeatingMode indexes HandCharacteristicsType, HandType indexes
 * HandDirectionStyleType, Partnership indexes Axis and DealStrength indexes HandTeamStyleType.
 */
package unnamed;

// Ordinal lookup tables used by switches over these enums
public abstract class RuleMaps
{
    public static final int[] $SwitchMap$unnamed$DealMode;
    public static final int[] $SwitchMap$unnamed$CardOrientation;
    public static final int[] $SwitchMap$unnamed$SeatingMode;
    public static final int[] $SwitchMap$unnamed$Seat;
    public static final int[] $SwitchMap$unnamed$HandType;
    public static final int[] $SwitchMap$unnamed$Partnership;
    public static final int[] $SwitchMap$unnamed$DealStrength;
    public static final int[] $SwitchMap$unnamed$Vulnerability;

    static
    {
        // Sized by values().length so every ordinal is in range; any constant not listed keeps 0,
        // which matches no case number.
        int[] dealModes = new int[DealMode.values().length];
        // Catching NoSuchFieldError lets the remaining entries still be filled if a named constant
        // is absent from the enum at run time. Worked example: switching on DealMode.DUPLICATE
        // reads dealModes[DUPLICATE.ordinal()], gets 2 and takes the second case, whatever the
        // ordinal is.
        try { dealModes[DealMode.RUBBER.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { dealModes[DealMode.DUPLICATE.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { dealModes[DealMode.BIDDING_PRACTICE.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { dealModes[DealMode.PLAY_PRACTICE.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        try { dealModes[DealMode.CHICAGO_RUBBER.ordinal()] = 5; } catch (NoSuchFieldError e) {}
        try { dealModes[DealMode.CHICAGO_DUPLICATE.ordinal()] = 6; } catch (NoSuchFieldError e) {}
        try { dealModes[DealMode.DUPLICATE_TEAMS.ordinal()] = 7; } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DealMode = dealModes;

        // Case numbers here and in the tables below follow listing order and start at 1: STANDARD
        // is 1, UPSIDE_DOWN is 2 and NONE is 3.
        int[] orientations = new int[DefensiveSignalsType.values().length];
        try { orientations[DefensiveSignalsType.STANDARD.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { orientations[DefensiveSignalsType.UPSIDE_DOWN.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { orientations[DefensiveSignalsType.NONE.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CardOrientation = orientations;

        int[] seatingModes = new int[HandCharacteristicsType.values().length];
        try { seatingModes[HandCharacteristicsType.RANDOM.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { seatingModes[HandCharacteristicsType.DIRECTION.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { seatingModes[HandCharacteristicsType.TEAM.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { seatingModes[HandCharacteristicsType.CUSTOM.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SeatingMode = seatingModes;

        // Listed as NORTH, SOUTH, EAST, WEST, so SOUTH maps to 2 regardless of where the enum
        // declares it.
        int[] seats = new int[Seat.values().length];
        try { seats[Seat.NORTH.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { seats[Seat.SOUTH.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { seats[Seat.EAST.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { seats[Seat.WEST.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Seat = seats;

        int[] handTypes = new int[HandDirectionStyleType.values().length];
        try { handTypes[HandDirectionStyleType.BEST_HAND.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { handTypes[HandDirectionStyleType.ONE_LEVEL_OPENING.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { handTypes[HandDirectionStyleType.BALANCED_FIFTEEN_TO_SEVENTEEN.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { handTypes[HandDirectionStyleType.BALANCED_TWELVE_TO_FOURTEEN.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        try { handTypes[HandDirectionStyleType.STRONG_TWO_OPENING.ordinal()] = 5; } catch (NoSuchFieldError e) {}
        try { handTypes[HandDirectionStyleType.SIX_CARD_SUIT_FIVE_TO_TEN_POINTS.ordinal()] = 6; } catch (NoSuchFieldError e) {}
        try { handTypes[HandDirectionStyleType.SIX_PLUS_CARD_SUIT_FIVE_TO_TEN_POINTS.ordinal()] = 7; } catch (NoSuchFieldError e) {}
        try { handTypes[HandDirectionStyleType.SEVEN_PLUS_CARD_SUIT_FIVE_TO_TEN_POINTS.ordinal()] = 8; } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HandType = handTypes;

        // Only two entries, so any further Axis constant would map to 0.
        int[] partnerships = new int[Axis.values().length];
        try { partnerships[Axis.NORTH_SOUTH.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { partnerships[Axis.EAST_WEST.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Partnership = partnerships;

        int[] strengths = new int[HandTeamStyleType.values().length];
        try { strengths[HandTeamStyleType.BEST_HAND.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { strengths[HandTeamStyleType.GAME_OR_BETTER.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { strengths[HandTeamStyleType.GAME_OR_BETTER2.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { strengths[HandTeamStyleType.SMALL_SLAM_OR_BETTER.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        try { strengths[HandTeamStyleType.GRAND_SLAM.ordinal()] = 5; } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DealStrength = strengths;

        int[] vulnerabilities = new int[Vulnerability.values().length];
        // DISABLED and NONE are separate entries, 1 and 2, so a switch can treat them differently.
        try { vulnerabilities[Vulnerability.DISABLED.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { vulnerabilities[Vulnerability.NONE.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { vulnerabilities[Vulnerability.NORTH_SOUTH.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { vulnerabilities[Vulnerability.EAST_WEST.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        try { vulnerabilities[Vulnerability.BOTH.ordinal()] = 5; } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Vulnerability = vulnerabilities;
    }
}
