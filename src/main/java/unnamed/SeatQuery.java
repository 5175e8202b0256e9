/*
 * Builds one count query by appending a kind's condition to a shared base text, binds the game
 * type and the seat, and runs it on the connection that invoke receives.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.briteren.android.bridge.db.StatisticsDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Counts one game type's deals declared from one seat; kind picks the count: 0 doubled,
 * 1 redoubled, 2 down, 3 made, 4 all deals.
 */
public final class SeatQuery implements Function1 {
    public final StatisticsDatabase.GameType gameType;
    public final String seat;
    public final byte kind;

    public SeatQuery(StatisticsDatabase.GameType gameType, String seat, byte kind) {
        this.gameType = gameType;
        this.seat = seat;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String condition;
        switch (kind) {
            case 0:
                condition = " AND doubled = 1";
                break;
            case 1:
                condition = " AND redoubled = 1";
                break;
            case 2:
                condition = " AND made = 0";
                break;
            case 3:
                condition = " AND made = 1";
                break;
            default:
                // Kind 4, and any other byte, adds nothing and counts every deal from the seat;
                // kind 2 with "E" adds " AND made = 0" and counts East's contracts that went down.
                condition = "";
                break;
        }
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare(
                "SELECT COUNT(*) FROM DealStatistics WHERE gameType = ? AND declarer = ?" + condition);
        try {
            statement.bindText(1, gameType.toString());
            statement.bindText(2, seat);
            // A missing row gives 0; the count is narrowed to int, and the finally below closes
            // the statement on every path.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
