/*
 * Owns the process-wide Room statistics_database and maps game settings to the stored GameType. On
 * first creation it may import results from the older gameResults.db. getInstance builds the
 * database under a class lock and runs a DatabaseTask against it; only when that task yields 0
 * does it call populateStatistics, which turns each old game result into a GameStatistics row. The
 * enums are stored as their toString text, so renaming a constant changes the values that later
 * queries match against.
 */
package com.briteren.android.bridge.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AppFlags;
import unnamed.AppPreferences;
import unnamed.Axis;
import unnamed.BaseSettings;
import unnamed.BridgeGameConfig;
import unnamed.GlobalContext;
import unnamed.DatabaseTask;
import unnamed.FutureUtils;
import unnamed.GameResultsHelper;

public abstract class StatisticsDatabase extends RoomDatabase {

    public static StatisticsDatabase instance;

    /**
     * settings must be a BridgeGameConfig or the cast throws. Both Chicago variants map to
     * CHICAGO, and every unlisted game type becomes MATCHPOINT, so BIDDING_PRACTICE is never
     * returned.
     */
    public static GameType toGameType(BaseSettings settings) {
        switch (((BridgeGameConfig) settings).gameType) {
            case PLAY_PRACTICE:
                return GameType.PLAY_PRACTICE;
            case DUPLICATE_TEAMS:
                return GameType.DUPLICATE_TEAMS;
            case RUBBER:
                return GameType.RUBBER;
            case CHICAGO_DUPLICATE:
            case CHICAGO_RUBBER:
                return GameType.CHICAGO;
            default:
                return GameType.MATCHPOINT;
        }
    }

    // The statistics type of the game the settings hold now.
    public static GameType getGameType(AppPreferences preferences) {
        return toGameType(preferences.loadGameConfig());
    }

    // Moves the game results of the old gameResults.db into GameStatistics and deletes them there.
    public static void populateStatistics() {
        final AppFlags flags = AppFlags.INSTANCE;
        final Context context = GlobalContext.getContext();
        // Builds its own Room object for statistics_database instead of reading instance.
        final RoomDatabase.Builder builder = Room.databaseBuilder(GlobalContext.getContext(), StatisticsDatabase.class, "statistics_database");
        builder.allowMainThreadQueries();
        final GameStatisticsDao dao = ((StatisticsDatabase) builder.build()).gameStatisticsDao();
        // Only counts are read from the old table, so each imported game gets a fixed list: [8,6]
        // for a North-South win and [6,8] for an East-West win.
        final List<Integer> nsScores = Collections.unmodifiableList(Arrays.asList(8, 6));
        final List<Integer> ewScores = Collections.unmodifiableList(Arrays.asList(6, 8));
        for (String oldType : new String[] {"Rubber", "Team Duplicate", "Matchpoint"}) {
            GameType type;
            // Any old name other than Rubber or Team Duplicate, which here means only Matchpoint,
            // becomes MATCHPOINT.
            switch (oldType) {
                case "Rubber":
                    type = GameType.RUBBER;
                    break;
                case "Team Duplicate":
                    type = GameType.DUPLICATE_TEAMS;
                    break;
                default:
                    type = GameType.MATCHPOINT;
                    break;
            }
            for (String level : new String[] {"1", "2", "3", "4", "5", "6", "CUSTOM"}) {
                // A fresh helper is opened for each pair of type and level and closed at the end
                // of that pass.
                final SQLiteOpenHelper dbContext = new GameResultsHelper(context, "gameResults.db", null, 1, (byte) 0);
                final SQLiteDatabase database = dbContext.getWritableDatabase();
                // Rows whose result is win count as North-South wins. For example, 5 rows for
                // Rubber at level 2 with 3 wins give nsCount 3.
                final Cursor cursor1 = database.rawQuery("select count(*) from gameResults where type = ? and level = ? and result= ?", new String[] {oldType, level, "win"});
                cursor1.moveToFirst();
                final int nsCount;
                // An empty cursor leaves the count at 0 instead of reading a row that is not
                // there.
                if (cursor1.getCount() > 0 && cursor1.getColumnCount() > 0) {
                    nsCount = cursor1.getInt(0);
                } else {
                    nsCount = 0;
                }
                final Cursor cursor2 = database.rawQuery("select count(*) from gameResults where type = ? and level = ?", new String[] {oldType, level});
                cursor2.moveToFirst();
                final int ewCount;
                if (cursor2.getCount() > 0 && cursor2.getColumnCount() > 0) {
                    // Every other row counts as an East-West win, so 5 rows with 3 wins give
                    // ewCount 5 - 3 = 2.
                    ewCount = cursor2.getInt(0) - nsCount;
                } else {
                    ewCount = 0;
                }
                for (int i = 0; i < nsCount; i++) {
                    dao.insertGameStatistics(new GameStatistics(type, level, nsScores, Axis.NORTH_SOUTH));
                }
                for (int i = 0; i < ewCount; i++) {
                    dao.insertGameStatistics(new GameStatistics(type, level, ewScores, Axis.EAST_WEST));
                }
                // Removing the pair's rows from gameResults and handResults after copying them
                // means a later run finds nothing left to import for that pair.
                database.delete("gameResults", "type = ? and level = ?", new String[] {oldType, level});
                database.delete("handResults", "type = ? and level = ?", new String[] {oldType, level});
                dbContext.close();
            }
        }
    }

    /**
     * Synchronized on the class, so two threads cannot both build the instance.
     */
    public static synchronized StatisticsDatabase getInstance() {
        if (instance == null) {
            final AppFlags flags = AppFlags.INSTANCE;
            final RoomDatabase.Builder builder = Room.databaseBuilder(GlobalContext.getContext(), StatisticsDatabase.class,
                    "statistics_database");
            builder.allowMainThreadQueries();
            instance = (StatisticsDatabase) builder.build();
            // The import runs only on the call that creates instance, and only when the
            // DatabaseTask result is 0.
            if (((Integer) FutureUtils.performBlocking(((GameStatisticsDaoImpl) instance.gameStatisticsDao()).__db, true, false,
                    new DatabaseTask((byte) 5))).intValue() == 0) {
                populateStatistics();
            }
        }
        return instance;
    }

    public abstract StatisticsDao statisticsDao();

    public abstract GameStatisticsDao gameStatisticsDao();

    public enum GameType {RUBBER, CHICAGO, MATCHPOINT, DUPLICATE_TEAMS, BIDDING_PRACTICE, PLAY_PRACTICE}

    public enum ContractType {PART_SCORE, GAME, SMALL_SLAM, GRAND_SLAM}
}
