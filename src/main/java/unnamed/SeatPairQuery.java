/*
 * Picks one of seven fixed SQL texts by kind, binds the game type and the two strings as text
 * parameters, and runs the count on the connection that invoke receives.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.briteren.android.bridge.db.StatisticsDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Counts one game type's deals by two strings whose meaning the kind sets. Kinds 0 and 2 take a
 * declarer seat and a contract type: 0 counts the made contracts, 2 all of them. Kinds 1, 3, 4, 5
 * and 6 take a partnership's two seats and count the deals either one declared: 1 made, 3 down,
 * 4 all, 5 doubled, 6 redoubled.
 */
public final class SeatPairQuery implements Function1 {
    public final StatisticsDatabase.GameType gameType;
    public final String first;
    public final String second;
    public final byte kind;

    public SeatPairQuery(StatisticsDatabase.GameType gameType, String first, String second, byte kind) {
        this.gameType = gameType;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String sql;
        // Kind 4, and any byte without a case, falls to the default: the plain count of deals that
        // either seat declared.
        switch (kind) {
            case 0:
                sql = "SELECT COUNT(*) FROM DealStatistics WHERE gameType = ? AND declarer = ? AND contractType = ? AND made = 1";
                break;
            case 2:
                sql = "SELECT COUNT(*) FROM DealStatistics WHERE gameType = ? AND declarer = ? AND contractType = ?";
                break;
            case 1:
                // For example, kind 1 with "N" and "S" counts North-South's made contracts.
                sql = "SELECT COUNT(*) FROM DealStatistics WHERE gameType = ? AND (declarer = ? OR declarer = ?) AND made = 1";
                break;
            case 3:
                sql = "SELECT COUNT(*) FROM DealStatistics WHERE gameType = ? AND (declarer = ? OR declarer = ?) AND made = 0";
                break;
            case 5:
                sql = "SELECT COUNT(*) FROM DealStatistics WHERE gameType = ? AND (declarer = ? OR declarer = ?) AND doubled = 1";
                break;
            case 6:
                sql = "SELECT COUNT(*) FROM DealStatistics WHERE gameType = ? AND (declarer = ? OR declarer = ?) AND redoubled = 1";
                break;
            default:
                sql = "SELECT COUNT(*) FROM DealStatistics WHERE gameType = ? AND (declarer = ? OR declarer = ?)";
                break;
        }
        // obj must be an androidx SQLiteConnection; anything else throws ClassCastException.
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare(sql);
        try {
            // Parameters are numbered from 1 in SQL order, and every text keeps the same order:
            // game type, then first, then second.
            statement.bindText(1, gameType.toString());
            statement.bindText(2, first);
            statement.bindText(3, second);
            // When no row comes back the result is 0; the long count is narrowed to int and boxed.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close();
        }
    }
}
