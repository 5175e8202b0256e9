/*
 * Runs one fixed statistics statement against an SQLiteConnection when invoked, chosen by
 * queryType and filtered by the game type's string form. Cases 0, 1, 2, 3, 5 and 6 return a Float
 * average of one team's points from DealStatistics. Cases 7 and 8 return an Integer row count from
 * DealStatistics or GameStatistics. Case 4 and every other value delete that game type's rows and
 * return null. Each case prepares its statement, binds the name as parameter 1, steps once and
 * closes the statement in a finally block.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.briteren.android.bridge.db.StatisticsDatabase;

import kotlin.jvm.functions.Function1;

public final class StatisticsQuery implements Function1 {
    public final byte queryType;
    public final StatisticsDatabase.GameType gameType;

    public StatisticsQuery(StatisticsDatabase.GameType gameType, byte queryType) {
        this.queryType = queryType;
        this.gameType = gameType;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // queryType selects which statistics query runs for the game type
        switch (this.queryType) {
            case 0: {
                // Averages the East-West points over all deals of the game type.
                SQLiteStatement statement = connection.prepare("SELECT AVG(totalPointsEastWestTeam) FROM DealStatistics WHERE gameType = ?");
                try {
                    String gameTypeName = this.gameType.toString();
                    // Binding SQL NULL makes gameType = ? match no row, since a comparison with
                    // NULL is never true.
                    if (gameTypeName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, gameTypeName);
                    }
                    // AVG returns one row even when no row matches, so 0.0F is used only if step()
                    // yields none. The double is narrowed to float, so 12.345678901 becomes about
                    // 12.345679.
                    return statement.step() ? (float) statement.getDouble(0) : 0.0F;
                } finally {
                    // Closing in finally runs after the return value is read, and also when
                    // binding or stepping throws.
                    statement.close();
                }
            }
            case 1: {
                // Averages the North-South points over deals declared by East or West; the letters
                // are compared exactly, so lowercase values do not match.
                SQLiteStatement statement = connection.prepare("SELECT AVG(totalPointsNorthSouthTeam) FROM DealStatistics where gameType = ? AND (declarer = 'E' OR declarer = 'W')");
                try {
                    String gameTypeName = this.gameType.toString();
                    if (gameTypeName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, gameTypeName);
                    }
                    return statement.step() ? (float) statement.getDouble(0) : 0.0F;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                // Averages the East-West points over deals declared by North or South.
                SQLiteStatement statement = connection.prepare("SELECT AVG(totalPointsEastWestTeam) FROM DealStatistics where gameType = ? AND (declarer = 'N' OR declarer = 'S')");
                try {
                    String gameTypeName = this.gameType.toString();
                    if (gameTypeName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, gameTypeName);
                    }
                    return statement.step() ? (float) statement.getDouble(0) : 0.0F;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                // Averages the North-South points over all deals of the game type, with no
                // declarer filter.
                SQLiteStatement statement = connection.prepare("SELECT AVG(totalPointsNorthSouthTeam) FROM DealStatistics WHERE gameType = ?");
                try {
                    String gameTypeName = this.gameType.toString();
                    if (gameTypeName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, gameTypeName);
                    }
                    return statement.step() ? (float) statement.getDouble(0) : 0.0F;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                SQLiteStatement statement = connection.prepare("DELETE FROM DealStatistics WHERE gameType = ?");
                try {
                    String gameTypeName = this.gameType.toString();
                    if (gameTypeName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, gameTypeName);
                    }
                    // The delete runs on this single step; its result is not read, and the case
                    // returns null.
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 5: {
                // Averages the East-West points over deals declared by the East-West side itself.
                SQLiteStatement statement = connection.prepare("SELECT AVG(totalPointsEastWestTeam) FROM DealStatistics where gameType = ? AND (declarer = 'E' OR declarer = 'W')");
                try {
                    String gameTypeName = this.gameType.toString();
                    if (gameTypeName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, gameTypeName);
                    }
                    return statement.step() ? (float) statement.getDouble(0) : 0.0F;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                // Averages the North-South points over deals declared by North or South; listing S
                // before N does not change which rows match.
                SQLiteStatement statement = connection.prepare("SELECT AVG(totalPointsNorthSouthTeam) FROM DealStatistics where gameType = ? AND (declarer = 'S' OR declarer = 'N')");
                try {
                    String gameTypeName = this.gameType.toString();
                    if (gameTypeName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, gameTypeName);
                    }
                    return statement.step() ? (float) statement.getDouble(0) : 0.0F;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM DealStatistics WHERE gameType = ?");
                try {
                    String gameTypeName = this.gameType.toString();
                    if (gameTypeName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, gameTypeName);
                    }
                    // COUNT always yields a row; the long is narrowed to int, so counts above
                    // 2147483647 would wrap.
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                // Counts rows in GameStatistics instead of DealStatistics.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM GameStatistics WHERE gameType = ?");
                try {
                    String gameTypeName = this.gameType.toString();
                    if (gameTypeName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, gameTypeName);
                    }
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            default: {
                // Deletes the game type's rows from GameStatistics, as case 4 does for
                // DealStatistics.
                SQLiteStatement statement = connection.prepare("DELETE FROM GameStatistics WHERE gameType = ?");
                try {
                    String gameTypeName = this.gameType.toString();
                    if (gameTypeName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, gameTypeName);
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
        }
    }
}
