package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.briteren.android.bridge.db.SavedDealDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved-deal screen's queries on the SavedDeal table (as Room's generated DAO runs them): all
 * deals, a search by description and date range, and clearing the deals not saved for good.
 * Lists are newest first.
 */
public final class SavedDealQueries {

    private SavedDealQueries() {
    }

    public static List<SavedDeal> loadAll() {
        return query("SELECT * FROM SavedDeal ORDER BY timestamp DESC", null, 0L, Long.MAX_VALUE);
    }

    // Deals whose description contains the text, saved from start to end (milliseconds) inclusive.
    public static List<SavedDeal> search(String description, long start, long end) {
        return query("SELECT * FROM SavedDeal WHERE description LIKE ? AND timestamp >= ? AND timestamp <= ?"
                + " ORDER BY timestamp DESC", "%" + description + "%", start, end);
    }

    public static void deleteUnsaved() {
        DBUtil.performBlocking(SavedDealDatabase.getInstance(), false, true, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM SavedDeal WHERE save = 0");
            try {
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        });
    }

    // With a pattern, binds it and the two timestamps as the search's three parameters.
    private static List<SavedDeal> query(String sql, String pattern, long start, long end) {
        return DBUtil.performBlocking(SavedDealDatabase.getInstance(), true, false, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                if (pattern != null) {
                    statement.bindText(1, pattern);
                    statement.bindLong(2, start);
                    statement.bindLong(3, end);
                }
                int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int boardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "board_number");
                int contents = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deal_string");
                int description = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int timestamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int save = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "save");
                List<SavedDeal> deals = new ArrayList<>();
                while (statement.step()) {
                    SavedDeal deal = new SavedDeal((int) statement.getLong(boardNumber), statement.getLong(timestamp),
                            statement.isNull(contents) ? null : statement.getText(contents),
                            statement.isNull(description) ? null : statement.getText(description));
                    deal.id = statement.getLong(id);
                    deal.save = statement.getLong(save) != 0;
                    deals.add(deal);
                }
                return deals;
            } finally {
                statement.close();
            }
        });
    }
}
