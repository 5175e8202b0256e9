/*
 * Maps each GameType constant's ordinal to a case number from 1 to 6 so a switch can branch on
 * these numbers.
 */
package unnamed;

import com.briteren.android.bridge.db.StatisticsDatabase;

public abstract class StatisticsTypeMap {
    public static final int[] $SwitchMap$com$briteren$android$bridge$db$StatisticsDatabase$GameType;

    static {
        // Sized to the enum's constant count; slots for constants not listed below stay 0.
        int[] map = new int[StatisticsDatabase.GameType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time
        // (NoSuchFieldError) leaves its slot 0 and the remaining assignments still run. If RUBBER
        // has ordinal 0, then map[0] becomes 1.
        try {
            map[StatisticsDatabase.GameType.RUBBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StatisticsDatabase.GameType.CHICAGO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[StatisticsDatabase.GameType.MATCHPOINT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[StatisticsDatabase.GameType.DUPLICATE_TEAMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[StatisticsDatabase.GameType.BIDDING_PRACTICE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[StatisticsDatabase.GameType.PLAY_PRACTICE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$briteren$android$bridge$db$StatisticsDatabase$GameType = map;
    }
}
