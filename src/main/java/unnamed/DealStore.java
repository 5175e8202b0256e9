/*
 * The Room insert adapter for SavedDeal: createQuery supplies the SQL and bind fills its six
 * parameters from one entity, in the same order as the column list.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Inserts saved deals; column order in the query must match the bind indexes from 1 to 6.
 */
public final class DealStore extends EntityInsertAdapter {

    @Override
    public final String createQuery() {
        // OR ABORT makes a clash with an existing id fail the statement rather than replace the
        // row.
        return "INSERT OR ABORT INTO `SavedDeal` (`id`,`board_number`,`deal_string`,`description`,`timestamp`,`save`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(final SQLiteStatement statement, final Object item) {
        final SavedDeal entity = (SavedDeal) item;
        // An id of 0 lets the database generate one (nullif).
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.boardNumber);
        // Null text is bound as SQL NULL rather than passed to bindText.
        if (entity.contents == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.contents);
        }
        if (entity.description == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.description);
        }
        // The millisecond timestamp is stored as a raw long.
        statement.bindLong(5, entity.timestamp);
        // Booleans are stored as 1 or 0.
        statement.bindLong(6, entity.save ? 1L : 0L);
    }
}
