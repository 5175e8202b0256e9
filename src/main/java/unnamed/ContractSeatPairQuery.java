/*
 * Runs one COUNT query on the connection it is invoked with, filtering by game type, either of two
 * declarers and a contract type, and returns the count as an int.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.briteren.android.bridge.db.StatisticsDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Counts one game type's contracts of one type declared by either seat of a partnership; kind 0
 * counts them all, 1 only the made ones.
 */
public final class ContractSeatPairQuery implements Function1 {
    public final StatisticsDatabase.GameType gameType;
    public final String first;
    public final String second;
    public final String contractType;
    public final byte kind;

    public ContractSeatPairQuery(StatisticsDatabase.GameType gameType, String first, String second,
            String contractType, byte kind) {
        this.gameType = gameType;
        this.first = first;
        this.second = second;
        this.contractType = contractType;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String sql = "SELECT COUNT(*) FROM DealStatistics WHERE gameType = ? AND (declarer = ? OR declarer = ?) AND contractType = ?";
        // Kind 1 adds the made = 1 filter; any other kind counts every matching row.
        if (kind == 1) {
            sql += " AND made = 1";
        }
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare(sql);
        try {
            // Parameters are bound by position, 1 to 4, in the order the placeholders appear in
            // the SQL.
            statement.bindText(1, gameType.toString());
            statement.bindText(2, first);
            statement.bindText(3, second);
            statement.bindText(4, contractType);
            // COUNT always yields one row; the 0 fallback covers a step that returns no row.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            // The statement is closed even when binding or stepping throws.
            statement.close();
        }
    }
}
