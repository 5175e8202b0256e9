/*
 * Keeps two tables: events, whose rows are an id and a payload blob, and log_event_dropped, which
 * sums dropped-event counts per log source and reason. record upserts into the second table: it
 * first probes for the key's row, then either adds to the stored count or inserts a new row.
 * buildIdList renders numeric ids as one parenthesised, comma-separated SQL list.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

// Firebase transport's event store: events waiting to be sent and counts of events it dropped.
public final class EventsDatabase extends SQLiteOpenHelper {
    public EventsDatabase(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; because onUpgrade is empty, a version
        // bump leaves existing tables exactly as they are.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
        // The composite primary key lets each (log_source, reason) pair appear at most once, which
        // the probe in record relies on.
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Adds count to the events of logSource dropped for reason.
    public void record(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getWritableDatabase();
        // The reason is stored by ordinal, so reordering DropReason constants changes what
        // existing rows mean.
        String[] key = {logSource, Integer.toString(reason.ordinal())};
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
            if (cursor.getCount() > 0) {
                // Adds to the stored total instead of replacing it: recording 3 and then 4 for the
                // same key leaves 7.
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                        + " WHERE log_source = ? AND reason = ?", key);
                return;
            }
        }
        // First drop for this key: a new row starts at count.
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.ordinal());
        values.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, values);
    }

    // The events' ids as an SQL list: (1,2,3).
    public static String buildIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            // Each element must be a Number, or the cast throws ClassCastException; fractions are
            // truncated, so 2.7 becomes 2, and an empty iterable yields "()".
            sb.append(((Number) iterator.next()).longValue());
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }
}
