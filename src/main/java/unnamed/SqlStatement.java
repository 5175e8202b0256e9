package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A prepared statement as the newer Room API has it (androidx.sqlite's SQLiteStatement: bind, then
 * step through the rows), run on Room 2.6's SupportSQLiteDatabase. Row statements (SELECT, PRAGMA,
 * WITH) are read through a cursor; any other statement runs once on the first step.
 */
public final class SqlStatement {
    public final SupportSQLiteDatabase db;
    public final String sql;
    // Bound values by index - 1; unbound places stay null.
    public final ArrayList<Object> args = new ArrayList<>();
    public Cursor cursor;

    public SqlStatement(SupportSQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public final void bindNull(int index) {
        bind(index, null);
    }

    public final void bindLong(int index, long value) {
        bind(index, value);
    }

    public final void bindText(int index, String value) {
        bind(index, value);
    }

    public final void bindString(int index, String value) {
        bind(index, value);
    }

    /**
     * Returns whether a row is ready to read; a statement that returns no rows runs here and
     * gives false.
     */
    public final boolean step() {
        String prefix = sql.trim();
        prefix = prefix.substring(0, Math.min(prefix.length(), 7)).toUpperCase(Locale.ROOT);
        if (prefix.startsWith("SELECT") || prefix.startsWith("PRAGMA") || prefix.startsWith("WITH")) {
            if (cursor == null) {
                cursor = db.query(new SimpleSQLiteQuery(sql, args.toArray()));
            }
            return cursor.moveToNext();
        }
        db.execSQL(sql, args.toArray());
        return false;
    }

    public final long getLong(int index) {
        return cursor.getLong(index);
    }

    // The first column as a double; SQL NULL reads as 0.
    public final double readDouble() {
        return cursor.getDouble(0);
    }

    public final void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
