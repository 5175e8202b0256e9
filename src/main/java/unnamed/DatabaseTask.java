/*
 * Counts the rows of GameStatistics on the given connection and returns the count as a boxed
 * Integer.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * A statistics-database block; kind 5 counts the recorded games (StatisticsDatabase imports the
 * old results only while it is 0).
 */
public final class DatabaseTask implements Function1 {
    public final byte kind;

    public DatabaseTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM GameStatistics");
        try {
            // An empty result gives 0, and the count is narrowed to int.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            // Closed in finally, so a failing step or read still releases the statement.
            statement.close();
        }
    }
}
